/*
 * Drives the launch screen: on first start it shows an agreement dialog and waits for the user to
 * accept; on later starts it goes straight to fetching global configuration through MainPresenter.
 * The presenter answers through onSuccess or onError. Those either ask for location permissions
 * and take a one-time location fix, or go directly to starNext. Once starNext is reached, it waits
 * one second and then picks the next screen from the stored login info and the Global config. The
 * "isfist_home_start" preference, set to 1 when the user accepts, is what tells a first start from
 * a later one.
 */
package com.sydatra.tzxs.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.FristAddDynamicActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mob.MobSDK;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

import utils.DialogUtils;
import utils.LoactionUtil;
import utils.SPutils;
import utils.ViewsUtils;

public class StartActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public void initView() {
        // A stored value of 0, which is also the default when nothing is stored, means the
        // agreement has not been accepted yet.
        if (SPutils.getInt_start("isfist_home_start", 0) == 0) {
            DialogUtils.getInstance().showDialogAgreement(this, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        // Both agreement links open WebActivity through ARouter with the "title"
                        // and "web_url" extras that its injector reads.
                        case R.id.tv_yhxy:
                            ARouter.getInstance().build("/ui/WebActivity")
                                    .withString("title", "用户协议")
                                    .withString("web_url",  "https://www.agreements.example/share/X_B/user")
                                    .navigation();
                            break;
                        case R.id.tv_yszc:
                            ARouter.getInstance().build("/ui/WebActivity")
                                    .withString("title", "隐私协议")
                                    .withString("web_url",  "https://www.agreements.example/share/X_B/privacy")
                                    .navigation();
                            break;
                        // Declining closes the dialog and the activity without ever requesting
                        // config.
                        case R.id.tv_disagree:
                            tDialog.dismiss();
                            finish();
                            break;
                        // Accepting starts the other SDKs and then saves the flag, so later
                        // launches skip this dialog. It then sends the same config request as the
                        // else branch.
                        case R.id.tv_agree:
                            tDialog.dismiss();
                            Baseapplicton.instance().initOtherSDK();
                            SPutils.putInt_start("isfist_home_start", 1);
                            getGlobalData();
                            break;
                    }
                }
            });
        } else {
            getGlobalData();
        }
    }

    private void getGlobalData() {
        // The presenter is created and attached only here, so no presenter callback can arrive
        // before the agreement step has finished.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The request carries the app version code as id, the system number, a fixed type "36" and
        // mobile 2.
        BaseModel model = new BaseModel();
        model.setId("" + AppUtils.getVersionCode(this));
        //系统号
        model.setSysNum(BuildConfigs.SYSNUM);
        model.setType("36");
        model.setMobile(2);
        mPresenter.getGlobal(model);
    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {
        // Only status 200 stores the data in Global; any other status shows a toast but still
        // carries on with the branch below.
        if (bean.getStatus() == 200) {
            ViewsUtils.showLog("===> get global success");
            Global.setGlobalConfig(bean.getData());
        } else {
            showToast("基础配置获取失败，请关闭进程重新进入");
        }
        // Location is requested only when data is present and Global reports online mode 1;
        // otherwise the flow goes straight to the delayed hand-off.
        if (bean.getData() != null && Global.isOnline() == 1) {
            requestLocation();
        } else {
            starNext();
        }
    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void showLoading() {
        ViewsUtils.showLog("showLoading");
    }

    @Override
    public void hideLoading() {
        ViewsUtils.showLog("hideLoading");

    }

    @Override
    public void onError(String msg) {
        ViewsUtils.showLog("onError==>" + msg);
        // On error the first-start flag picks the path: 0 requests location, and any other value
        // continues to starNext.
        if (SPutils.getInt_start("isfist_home_start", 0) == 0) {
            requestLocation();
        } else {
            starNext();
        }
    }

    /**
     * Reports policy consent to MobSDK, then posts enterHomeActivity with a 1000 ms delay, so the
     * splash stays visible for about a second on every path that reaches here.
     */
    private void starNext() {
        MobSDK.submitPolicyGrantResult(true);
        SPutils.getInt_start(BuildConfigs.FIRST_OPEN, 0);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                enterHomeActivity();
            }
        }, 1000);
    }

    /**
     * The checks run in order and the first match wins; each branch finishes this activity, so
     * Back does not return to the splash. For example, sex 1, registerPay 1, online 1 and oneSend
     * "0" fails the second check and lands on FristAddDynamicActivity.
     */
    private void enterHomeActivity() {
        if (SPutils.getLoginInfo() == null) {
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            finish();
            return;
        }
        // Global.getGlobalConfig is read only after isOnline has matched 1, because && is
        // evaluated left to right and stops at the first false.
        if (SPutils.getLoginInfo().getAppUser().getSex() == 1 && SPutils.getLoginInfo().getAppUser().getRegisterPay() == 0 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
            ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
            finish();
            return;
        }
        // getOneSend must return non-null here, since equals is called on it directly.
        if (Global.isOnline() == 1 && SPutils.getLoginInfo().getAppUser().getOneSend().equals("0") && SPutils.getLoginInfo().getAppUser().getSex() == 1) {
            startActivity(new Intent(this, FristAddDynamicActivity.class));
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        ViewsUtils.showLog("===> start main");
        startActivity(intent);
        finish();
    }

    /**
     * Asks for coarse, fine and background location. Only a grant tries to locate; a denial, or an
     * exception while starting the fix, still moves the launch on to starNext.
     */
    private void requestLocation() {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_BACKGROUND_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        try {
                            location();
                        }catch (Exception e){
                            e.printStackTrace();
                            starNext();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        starNext();
                    }
                });
    }

    /**
     * 获取当前地址
     */
    private void location() {
        try {
            // Requests a fix with argument 2 from LoactionUtil. Error code 0 counts as success and
            // saves the province and city under "current_province" and "current_city". starNext
            // runs whether the fix succeeded, failed or came back null.
            LoactionUtil.getInstance().loaction(2, new LoactionUtil.LocationSuccess() {
                @Override
                public void onLocationSuccess(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            SPutils.putData("current_province", aMapLocation.getProvince());
                            SPutils.putData("current_city", aMapLocation.getCity());
                        }

                    }
                    starNext();
                }
            });
        }catch (Exception e){
            // An exception while starting the request still continues the launch.
            starNext();
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

}
