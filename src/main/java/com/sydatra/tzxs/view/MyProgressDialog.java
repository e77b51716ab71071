/*
 * Builds a modal loading dialog that shows a spinning image and a message. The static factory
 * inflates the layout, starts the rotation animation and sets the text. It then wraps the result
 * in a Dialog with the loading_dialog style that the back key cannot cancel. A dismiss listener
 * stops the animation when the dialog closes.
 */
package com.sydatra.tzxs.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydatra.tzxs.R;

//自定义的加载框

public class MyProgressDialog {

    private String message; //加载中的文字
    private ImageView ivProgress; //扇形的
    private TextView tvProgress; //加载中的文字


    public MyProgressDialog(Context context, String message) {
        this.message=message;
    }

    /**
     * Each call makes a new Dialog with its own animation. It returns the dialog without showing
     * it, so the caller must call show() and later dismiss().
     */
    public static Dialog createLoadingDialog(Context context, String message){
        // 首先得到整个View
        final View view = LayoutInflater.from(context).inflate(R.layout.view_progress_dialog, null);
        // 获取整个布局
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.dialog_view);
        //扇形
        ImageView ivProgress = (ImageView) view.findViewById(R.id.ivProgress);
        //加载中文字
        TextView tvProgress = (TextView) view.findViewById(R.id.tvProgress);

        //为扇形 添加动画
        final Animation animRotate = AnimationUtils.loadAnimation(context, R.anim.custom_progress_dialog);
        //开始 动画
        ivProgress.startAnimation(animRotate);
        //加载中文字 添加文字
        tvProgress.setText(message);

        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        //设置连 返回键都不能取消加载框
        loadingDialog.setCancelable(false);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        //关闭动画
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Cancelling here stops the rotation started above once the dialog is dismissed, so it
            // does not keep running after the dialog closes.
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Cancels the animation started for this dialog.
                animRotate.cancel();
            }
        });
        return loadingDialog;

    }

}
