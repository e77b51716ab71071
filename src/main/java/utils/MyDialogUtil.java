/*
 * Builds AlertDialogs in the bottom_dialog theme around a view from the caller, then centers and
 * sizes their windows as a fraction of the screen. The show variants call show() before resizing,
 * createSmallDialog sizes without showing, and createDialog leaves sizing to the caller. Widths
 * use integer arithmetic as screen width × step1 / step2, so step2 must not be zero.
 */
package utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.sydatra.tzxs.R;

public class MyDialogUtil {
    public static AlertDialog showDialog(Context context, View v) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setView(v);
        AlertDialog d = dialog.create();
        d.show();
        setDialogStyle(d);
        return d;
    }
    /**
     * A step1/step2 of 1/1 gives the full screen width.
     */
    public static AlertDialog showDialogMachParent(Context context, View v) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setView(v);
        AlertDialog d = dialog.create();
        d.show();
        setDialogStyle(d,1,1);
        return d;
    }
    public static AlertDialog createDialog(Context context, View v) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setView(v);
        return dialog.create();
    }
    public static AlertDialog createSmallDialog(Context context, View v) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setView(v);
        AlertDialog d = dialog.create();
        // The dialog's own create() runs before sizing. It is returned unshown at half the screen
        // width, e.g. 540 on a 1080-wide screen.
        d.create();
        setDialogStyle(d,1, 2);
        return d;
    }

    public static AlertDialog.Builder getDialog(Context context){
        return new AlertDialog.Builder(context, R.style.bottom_dialog);
    }

    public static void setDialogStyle(AlertDialog create) {
        //获取当前Activity上的Dialog对应的Window
        Window window = create.getWindow();
        //获取当前Dialog的布局属性
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setGravity(17);
            // Three quarters of the display width, e.g. 1080 × 3 / 4 = 810, while the height wraps
            // the content.
            windowLayoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth() * 3 / 4; // 宽度
        //WindowManager.LayoutParams.WRAP_CONTENT 让对话框高度尽量窄
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口的布局属性
        window.setAttributes(windowLayoutParams);
    } public static void setDialogStyle(AlertDialog create,int step1,int step2) {
        //获取当前Activity上的Dialog对应的Window
        Window window = create.getWindow();
        //获取当前Dialog的布局属性
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setGravity(17);
        // Multiplying before dividing keeps precision: 1080 × 1 / 2 gives 540, where dividing
        // first would give 1 / 2 = 0.
        windowLayoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth() *step1 / step2; // 宽度
        //WindowManager.LayoutParams.WRAP_CONTENT 让对话框高度尽量窄
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口的布局属性
        window.setAttributes(windowLayoutParams);
    } public static void setDialogStyle(AlertDialog create,int step1,int step2,int step3,int step4) {
        //获取当前Activity上的Dialog对应的Window
        Window window = create.getWindow();
        //获取当前Dialog的布局属性
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setGravity(17);
        windowLayoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth() *step1 / step2; // 宽度
        // Here the height is also a screen fraction, step3 / step4, instead of wrapping the
        // content.
        windowLayoutParams.height = window.getWindowManager().getDefaultDisplay().getHeight() *step3 / step4; // 高度
        //设置窗口的布局属性
        window.setAttributes(windowLayoutParams);
    }
}
