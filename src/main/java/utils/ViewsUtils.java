/*
 * Shows and hides a progress dialog kept in a static field, shows toasts from any thread, logs,
 * builds a two-button dialog whose buttons close it before running their listener, and opens
 * PictureSelector's preview with the Glide engine. Each showprogress replaces the tracked dialog.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.view.MyProgressDialog;

import java.util.List;

/**
 * Static UI helpers: one app-wide progress dialog, toasts, logs, a two-button dialog and picture preview.
 */
public class ViewsUtils {

    /**
     * Holds the dialog, and with it the Activity it was created for, until dismissdialog clears
     * the reference.
     */
    private static Dialog progressDialog;

    public static void showprogress(Context context) {
        showprogress(context, "加载中...");
    }

    public static void showprogress(Context context, String msg) {
        // An earlier dialog is dismissed first, so overlapping loads share one indicator and the
        // first dismissdialog hides it.
        dismissdialog();
        // Showing a dialog on a finishing activity fails with a bad window token, so none is
        // created then.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = MyProgressDialog.createLoadingDialog(context, msg);
        progressDialog.show();
    }

    public static void dismissdialog() {
        // Network callbacks and the main thread both dismiss (e.g. onComplete and the UI update of
        // one request), so the field is read once.
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when it was not showing, so a second dismiss does nothing.
        progressDialog = null;
    }

    public static void showToast(String msg) {
        // A Toast needs a Looper thread; from a background thread the call reposts itself to the
        // main thread and returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        // The application context keeps no activity referenced while the toast is on screen.
        Toast.makeText(Baseapplicton.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String msg) {
        showLog(Global.LOG_TAG, msg);
    }

    public static void showLog(String tag, String msg) {
        // String.valueOf logs a null message as "null" rather than passing null to Log.d.
        Log.d(tag, String.valueOf(msg));
    }

    public static void showTwoButtonDialog(Context context, String title, String content, String leftText, String rightText,
                                           View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, null)
                .create();
        // getButton returns null until the dialog is shown, so the listeners are attached after
        // show().
        dialog.show();
        setButton(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftListener);
        setButton(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightListener);
    }

    private static void setButton(Dialog dialog, Button button, View.OnClickListener listener) {
        // Replacing the button's click listener removes AlertDialog's own auto-dismiss, so the
        // dialog is dismissed here before the caller's listener runs.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public static void reveiew(Context context, int position, List<LocalMedia> medias) {
        // context must be an Activity or the cast throws; position indexes medias, and saving from
        // the preview is turned off.
        PictureSelector.create((Activity) context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, medias);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String notNull(String str) {
        // Also maps the literal text "null", as produced by concatenating a null value, to "".
        return TextUtils.isEmpty(str) || "null".equals(str) ? "" : str;
    }
}
