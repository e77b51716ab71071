/*
 * Shows a logged-in user the contact details of another user, either by asking the server for them
 * or by paying diamonds, and picks the dialog from the viewer's VIP state and the server's status
 * code. showWXDialog is the entry point: it either opens the VIP dialog or calls lookWx, which
 * sends a signed BaseModel and reports back through LookWxLisener. Several dialog buttons then
 * lead to wechartpay, which sends the payment request and shows its result. Dialog work is posted
 * with runOnUiThread, and the progress dialog from ViewsUtils is dismissed in the result
 * callbacks.
 */
package utils;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.update.AppUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 查看微信
 */
public class WXUtils {

    /**
     * freetime is only read in the 407 branch to show the remaining free views; priceBean supplies
     * the diamond prices shown in the paid dialogs.
     */
    public  static  void showWXDialog( BaseActivity activity,int freetime,String otherId, BaseBean priceBean){
        // Precedence makes this (online == 1 and vipState < newVipRed) or vipState == 7. Example:
        // online 1, vipState 2, newVipRed 3 opens the VIP dialog. vipState 7 opens it whatever
        // isOnline returns.
        if (Global.isOnline()==1&&UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState()<Global.getGlobalConfig().getNewVipRed()||UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState()==7){
            DialogUtils.getInstance().showDialogVIP(activity, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        // Pays directly without first asking the server, which the other path does
                        // through lookWx.
                        case R.id.btn_dia_open:
                            tDialog.dismiss();
                            wechartpay(activity, otherId);
                            break;
                        case R.id.btn_open_vip://开通vip
                            // Routes to the VIP page and leaves the dialog open.
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                            break;
                        case R.id.iv_dialog_close://关闭
                            tDialog.dismiss();
                            break;
                    }
                }
            });
        }else {
            // This progress dialog is closed by dismissdialog at the end of onSuccess, or by
            // lookWx's onError and onComplete.
            ViewsUtils.showprogress(activity, "正在获取联系方式...");

            // Read once here and used later in the 407 branch to compare the viewer's VIP state.
            LoginBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
            lookWx(otherId,new LookWxLisener() {
                @Override
                public void onSuccess(BaseObjectBean<BaseBean> model) {
                    // Each dialog goes through runOnUiThread, so it appears on the UI thread
                    // whichever thread delivers the result.
                    if (model!=null&&model.getStatus()==200) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogShowWX(activity,model.getData().getWechatNum(),model.getData().getQqnum());
                            }
                        });
                    } else if (model!=null&&model.getStatus()==403){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogType3(activity, false, holder -> {
                                    holder.setText(R.id.tv_page_hint, Html.fromHtml("对方还未设置联系方式哦！"));
                                    holder.getView(R.id.tv_right).setVisibility(View.GONE);
                                    holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                    holder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                }, (holder, view1, dialog1) -> {
                                    if (view1.getId() == R.id.tv_left) {//确定
                                        dialog1.dismiss();
                                    }
                                });
                            }
                        });
                    }else if (model!=null&&model.getStatus()==406||Global.isOnline()==0){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogType3(activity, false, holder -> {
                                    holder.setText(R.id.tv_page_hint, Html.fromHtml("对方不允许查看联系方式！"));
                                    holder.getView(R.id.tv_right).setVisibility(View.GONE);
                                    holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                    holder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                }, (holder, view1, dialog1) -> {
                                    if (view1.getId() == R.id.tv_left) {//确定
                                        dialog1.dismiss();
                                    }
                                });
                            }
                        });
                    }
                    else if (model!=null&&model.getStatus()==407){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With free views left, the viewer confirms before wechartpay; the
                                // dialog text shows the remaining count.
                                if (freetime >0) {
                                    ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "今日剩余" + freetime + "次免费查看机会，是否继续？", "取消", "查看",
                                            null, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    wechartpay(activity,otherId);
                                                }
                                            });
                                } else {
                                    // VIP states above 1 see the getLookWechatVipDia price with a
                                    // risk notice. Other viewers see the getLookWechatDia price
                                    // and can choose to become a member instead.
                                    if (userInfoBean.getAppUser().getVipState()>1){
                                        DialogUtils.getInstance().showLookWx(activity, R.mipmap.wechat_popover_icon, "查看联系方式需支付"+priceBean.getLookWechatVipDia()+"钻石", "风险提示：如其他用户在任何场合以陪玩、送礼进行诱导打赏、私下交易、请谨慎判断，以防人身或财产安全损失。请您注意财产安全，谨防网络诈骗。如果您遇到其他用户有此违规行为。欢迎您联系客服进行举报。此外，您在第三方平台与其他用户产生的任何风险与财产损失与平台无关。",
                                                "支付",(holder1, view1, dialog1) -> {
                                                    switch (view1.getId()) {
                                                        case R.id.btn_dialog_sure:
                                                            dialog1.dismiss();
                                                            wechartpay(activity,otherId);
                                                            break;
                                                        case R.id.iv_dialog_close:
                                                            dialog1.dismiss();
                                                            break;
                                                    }
                                                });
                                    }else {
                                        DialogUtils.getInstance().TowButtonDialog(activity, R.mipmap.wechat_popover_icon,
                                                "查看联系方式需支付"+priceBean.getLookWechatDia()+"钻石",
                                                "成为会员每天赠送免费次数！看的更多哦！", "直接支付","成为会员", (holder1, view1, dialog1) -> {
                                                    switch (view1.getId()) {
                                                        case R.id.btn_dialog_left:
                                                            dialog1.dismiss();
                                                            wechartpay(activity,otherId);
                                                            break;
                                                        case R.id.btn_dialog_right:
                                                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                                                            dialog1.dismiss();
                                                            break;
                                                        case R.id.iv_dialog_close://关闭
                                                            dialog1.dismiss();
                                                            break;
                                                    }
                                                });
                                    }
                                }
                            }
                        });

                    }
                    // Runs straight away on the calling thread, so the progress dialog can close
                    // before the posted dialogs appear. A status not covered above shows nothing
                    // beyond this dismissal.
                    ViewsUtils.dismissdialog();
                }

                @Override
                public void erorr(Throwable e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewsUtils.showToast("获取联系方式失败，请稍后重试");
                        }
                    });
                }
            });
        }
    }



    /**
     * 支付钻石查看联系方式
     */
    private static void wechartpay(BaseActivity activity, String id) {
        // The sign is the MD5 of the user id joined with the other user's id. Example: ids "12"
        // and "34" hash the string "1234". Mobile is always set to 2, and the app version code is
        // sent as well.
        ViewsUtils.showprogress(activity);
        BaseModel model = new BaseModel();
        model.setOtherId(id);
        model.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        model.setAppVersion(AppUtils.getVersionCode(activity));
        model.setMobile(2);
        model.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId() + id));
        model.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        RetrofitClient.getInstance().getApi().wx_diapay(model).subscribe(new Observer<BaseObjectBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                // A null activity skips all handling, including the dismissal below, though
                // onComplete still dismisses.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (baseObjectBean!=null&&baseObjectBean.getStatus()==200){
                            // Expects data text with at least two comma-separated parts. Example:
                            // "abc,123" shows "abc" and "123" as the two contact fields.
                            String [] b = baseObjectBean.getData().toString().split(",");
                            DialogUtils.getInstance().showDialogShowWX(activity, b[0],b[1]);
                        }else if (baseObjectBean.getStatus() == 405) {
                            ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                }
                            });
                        } else {
                            // The "" + prefix turns a null message into the text "null" instead of
                            // passing null to the toast.
                            ViewsUtils.showToast("" + baseObjectBean.getMsg());
                        }
                        ViewsUtils.dismissdialog();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewsUtils.showToast("网络异常，请稍后再试");
                        ViewsUtils.dismissdialog();
                    }
                });
            }

            @Override
            public void onComplete() {
                // Runs after onNext, so the progress dialog may be dismissed here before the
                // posted Runnable dismisses it again.
                ViewsUtils.dismissdialog();
            }

        });
    }

    /**
     * 查看微信
     */
    private static void lookWx(String otherId, LookWxLisener callBack) {
        // Uses the same signing scheme as wechartpay, without the app version.
        LoginBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + otherId));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setMobile(2);
        model.setOtherId(otherId);
        RetrofitClient.getInstance().getApi().lookwx(model).subscribe(new Observer<BaseObjectBean<BaseBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseObjectBean<BaseBean> baseObjectBaseBean) {
                // Every delivered model is passed on unchanged; showWXDialog decides what each
                // status means.
                callBack.onSuccess(baseObjectBaseBean);
            }

            @Override
            public void onError(Throwable e) {
                // The listener is told first, then the progress dialog is closed, so erorr runs
                // while the dialog is still showing.
                callBack.erorr(e);
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }

        });
    }



    /**
     * onSuccess receives the server reply for any status, and erorr receives request failures from
     * onError.
     */
    public interface LookWxLisener {
        void onSuccess(BaseObjectBean<BaseBean> model);
        void erorr(Throwable e);
    }

}
