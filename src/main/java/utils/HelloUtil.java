/*
 * Shows a greeting-picker dialog, fills it with phrases fetched from the server and hands the
 * tapped phrase to a caller's listener, plus helpers for the app's notification permission.
 * sayHello opens the dialog and stores it in a static field; the dialog's bind and refresh
 * callbacks call gethellodata, which requests the list with the logged-in user's id, token and an
 * MD5 sign, and on success sethelloContent rebuilds the phrase buttons. A button tap reports its
 * text and dismisses the stored dialog, so buttons rely on sayHello having run first.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.view.MyTextView;
import com.sydatra.tzxs.view.WrapLayout;
import com.timmy.tdialog.TDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.R;

import java.util.List;

public class HelloUtil {
    /**
     * Holds the dialog from the most recent sayHello; phrase buttons dismiss whatever is stored
     * here when tapped.
     */
    private static TDialog dialog;

    public static void sayHello(BaseActivity context, SayHelloListhener listhener1){
        ViewsUtils.showLog("...........");
        // The first lambda runs when the dialog's views are bound and loads the phrases into the
        // layout with id content; the second handles clicks inside the dialog.
        dialog= DialogUtils.getInstance().showDialogHello(context, viewHolder -> {
            gethellodata(context,viewHolder.getView(R.id.content),listhener1);
        }, (viewHolder, view, dialog) -> {
            // Only the refresh icon triggers a reload; other clicks in the dialog are ignored
            // here.
            if (view.getId() == com.sydatra.tzxs.R.id.iv_refresh) {
                gethellodata(context,viewHolder.getView(R.id.content),listhener1);
            }
        });
    }

    private static void sethelloContent(Context context, WrapLayout hell_content, List<BaseBean> list, SayHelloListhener listhener1) {
        // Cleared first so that a refresh replaces the phrases instead of appending a second copy.
        hell_content.removeAllViews();
        for (int i=0;i<list.size();i++){
            MyTextView titleTv;
            // The button background depends on the logged-in user's sex value: 1 picks one
            // drawable, every other value the other.
            if(SPutils.getLoginInfo().getAppUser().getSex()==1){
                titleTv = new MyTextView(context, list.get(i).getContent(), com.sydatra.tzxs.R.drawable.shape_bule_bg, 5,"#ffffff", 0);
            }else {
                titleTv = new MyTextView(context, list.get(i).getContent(), com.sydatra.tzxs.R.drawable.shape_sex_age_bg, 5,"#ffffff", 0);
            }
            titleTv.setOnClickListener(v -> {
                if (listhener1 != null) {
                    // The listener receives the button's own text, and the dialog closes whether
                    // or not a listener was given.
                    listhener1.isOk(titleTv.getTextStr());
                }
                dialog.dismiss();
            });
            hell_content.addView(titleTv);
        }
    }

    private static void gethellodata(Context context, WrapLayout hell_content, SayHelloListhener listhener1) {
        BaseModel baseModel=new BaseModel();
        // The sign is the MD5 of the user id, sent together with the same id and the stored token.
        baseModel.setSign(MD5Util.getMD5Code(SPutils.getLoginInfo().getAppUser().getId()));
        baseModel.setToken(SPutils.getLoginInfo().getAppUser().getToken());
        baseModel.setUserId(SPutils.getLoginInfo().getAppUser().getId());

        RetrofitClient.getInstance().getApi().getHelloData(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new Observer<BaseObjectBean<List<BaseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseObjectBean<List<BaseBean>> response) {
                        // Only status 200 fills the dialog; any other status shows the server's
                        // message as a toast and leaves the current buttons in place.
                        if (response!=null && response.getStatus()==200){
                            sethelloContent(context,hell_content,response.getData(),listhener1);
                        } else {
                            ViewsUtils.showToast(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures show a fixed toast and do not change the
                        // dialog contents.
                        ViewsUtils.showToast("获取打招呼失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    public static boolean checkNotifySetting(Activity context) {
        //获取状态
        boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (isOpened) {
            return true;
        }
        return false;
    }

    public static void openPrimiss(Activity context)
    {
        try {
            PackageManager localPackageManager = context.getPackageManager();
            Intent intent = new Intent();
            //打开应用的通知设置界面
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName(context));
            intent.putExtra("android.intent.extra.CHANNEL_ID", localPackageManager.getApplicationInfo(getPackageName(context), 0).uid);
            intent.putExtra("app_package", getPackageName(context));
            intent.putExtra("app_uid", localPackageManager.getApplicationInfo(getPackageName(context), 0).uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //打开应用的详细界面
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(context), null));
            context.startActivity(localIntent);
        }

    }


    /**
     * Returns the package name as read back through PackageManager, or null if that lookup throws.
     */
    public synchronized static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Callback that receives the text of the greeting the user tapped.
     */
    public interface SayHelloListhener {
        void isOk(String content);
    }
}
