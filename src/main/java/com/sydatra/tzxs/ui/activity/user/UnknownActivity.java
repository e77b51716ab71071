/*
 * Runs a five-step sign-up questionnaire on one screen and then submits the collected answers for
 * registration. Tapping an option card records the choice and restyles the cards of that step.
 * Each next button checks that its step has a choice, then hides every step panel except the
 * following one. The last step reads two text fields, fills the inherited registerBean and hands
 * it to UserPresenter. Replies come back through onSuccess or onError: a tag 28 success starts a
 * login with the same phone number and password, and a tag 1001 success stores the session and
 * opens the next screen.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;

import java.util.List;

import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;

public class UnknownActivity extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    /**
     * Step 1 source cards. The tapped card gets the dark background #282828 and the other four get
     * the light #DFDFDF, so only one card looks selected at a time.
     */
    @BindView(R.id.ll_tieba)
    RadiusRelativeLayout llTieba;
    @BindView(R.id.ll_tiktok)
    RadiusRelativeLayout llTiktok;
    @BindView(R.id.ll_zhihu)
    RadiusRelativeLayout llZhihu;
    @BindView(R.id.ll_friends)
    RadiusRelativeLayout llFriends;
    @BindView(R.id.ll_other)
    RadiusRelativeLayout llOther;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.edt_requirement)
    RadiusEditText edtRequirement;
    @BindView(R.id.edt_do)
    RadiusEditText edtDo;

    /**
     * Card images for steps 2 to 4. A selected card shows the resource without the trailing 2, and
     * the other cards in its step show the variant ending in 2.
     */
    @BindView(R.id.iv_changqiguanxi)
    ImageView ivChangqiguanxi;
    @BindView(R.id.iv_duanqiguanxi)
    ImageView ivDuanqiguanxi;
    @BindView(R.id.iv_yuehuichuyou)
    ImageView ivYuehuichuyou;
    @BindView(R.id.iv_manzhuxuqiu)
    ImageView ivManzhuxuqiu;
    @BindView(R.id.iv_changqipeiban)
    ImageView ivChangqipeiban;
    @BindView(R.id.iv_xingganhuola)
    ImageView ivXingganhuola;
    @BindView(R.id.iv_yaotiaoshunv)
    ImageView ivYaotiaoshunv;
    @BindView(R.id.iv_weipangrougan)
    ImageView ivWeipangrougan;

    @BindView(R.id.rl_changqiguanxi)
    RadiusRelativeLayout rlChangqiguanxi;
    @BindView(R.id.rl_duanqiguanxi)
    RadiusRelativeLayout rlDuanqiguanxi;
    @BindView(R.id.rl_yuehuichuyou)
    RadiusRelativeLayout rlYuehuichuyou;
    @BindView(R.id.rl_manzhuxuqiu)
    RadiusRelativeLayout rlManzhuxuqiu;
    @BindView(R.id.rl_changqipeiban)
    RadiusRelativeLayout rlChangqipeiban;
    @BindView(R.id.rl_xingganhuola)
    RadiusRelativeLayout rlXingganhuola;
    @BindView(R.id.rl_yaotiaoshunv)
    RadiusRelativeLayout rlYaotiaoshunv;
    @BindView(R.id.rl_weipangrougan)
    RadiusRelativeLayout rlWeipangrougan;


    /**
     * Step panels. Each successful next-button tap sets one panel VISIBLE and the other four GONE.
     */
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step3)
    LinearLayout llStep3;
    @BindView(R.id.ll_step4)
    LinearLayout llStep4;
    @BindView(R.id.ll_step5)
    LinearLayout llStep5;


    private boolean isClik = true;
    /**
     * Current step from 1 to 5, starting at 1. The next buttons update it, but only the step 1
     * check reads it.
     */
    private int pageType = 1;
    private int width = 720;
    /**
     * Filled from the two step 5 text fields when tv_next5 is tapped, and sent as hobby and
     * signature.
     */
    private String yaoqiu = "";
    private String jinji = "";
    /**
     * likeType is set by the step 3 cards. comefromStr is set by the step 1 cards and is empty
     * until one is tapped, which is what blocks leaving step 1.
     */
    private String likeType = "";
    private String comefromStr = "";
    /**
     * Each flag turns true once a card in its step is tapped and is never reset. is2, is3 and is4
     * gate the next buttons of steps 2, 3 and 4.
     */
    private boolean is1 = false;
    private boolean is2 = false;
    private boolean is3 = false;
    private boolean is4 = false;

    /**
     * Starts this screen from any Context with a plain explicit intent and no extras.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, UnknownActivity.class));
    }

    @Override
    public void initView() {
        tvTopTitle.setText("");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // The presenter is created and attached here so that its replies to register and login
        // reach onSuccess and onError on this activity.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handler to this activity's views. The fields
        // stay null until this runs.
        ButterKnife.bind(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unknown;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onError(String message) {
        // Closes the progress dialog opened at step 5 so a failed request does not leave it on
        // screen.
        ViewsUtils.dismissdialog();
        showToast(message);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {
        // The tag tells which request the reply belongs to, and status 200 marks success. Replies
        // with any other tag are ignored.
        if (loginBean.getTag() == 28) {
            if (loginBean.getStatus() == 200) {
                ViewsUtils.dismissdialog();
                // Logs in with the device's Android ID and the phone number and password already
                // held in registerBean, so the user is signed in right after registering.
                mPresenter.login(PermissionUtil.getAndroidID(UnknownActivity.this), registerBean.getPhoneNum(), registerBean.getPassword());
            } else {
                ViewsUtils.dismissdialog();
                showToast(loginBean.getMsg());
            }
        } else if (loginBean.getTag() == 1001) {
            if (loginBean.getStatus() == 200) {
                LoginBean loginBean1 = loginBean.getData();
                // The token is stored under "app_token" before the full login info is saved and
                // the Rong connection is made.
                SPutils.putData("app_token", loginBean1.getAppUser().getToken());
                SPutils.saveLoginInfo(loginBean1);
                Baseapplicton.conectRong();
                // Opens the pay route only when the user's sex is 1, Global.isOnline() is 1 and
                // the global config's isRegisterMoney is 1. Any other combination goes to the main
                // screen.
                if (loginBean1.getAppUser().getSex() == 1 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                    ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                } else {
                    ARouter.getInstance()
                            .build("/ui/MainActivity")
                            .navigation();
                }

                // Closes the questionnaire on either route, so pressing back does not return to
                // it.
                finish();
            } else {
                // The progress dialog was already closed in the tag 28 branch, so only a toast is
                // shown here.
                showToast("登录异常请退出软件重新登录");
            }
        }

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> userTypeListBaseBean) {

    }

    @OnClick({R.id.iv_top_back, R.id.rl_changqiguanxi, R.id.ll_tiktok, R.id.ll_zhihu, R.id.ll_friends, R.id.tv_next1, R.id.rl_duanqiguanxi, R.id.rl_yuehuichuyou, R.id.tv_next2, R.id.ll_other, R.id.rl_manzhuxuqiu, R.id.rl_changqipeiban, R.id.tv_next4, R.id.rl_xingganhuola, R.id.rl_yaotiaoshunv, R.id.rl_weipangrougan, R.id.tv_next3, R.id.tv_next5, R.id.ll_tieba})
    public void onViewClicked(View view) {
        // Card taps only record a choice and restyle their step, while the next buttons validate
        // and switch panels.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            // Step 2 cards are mutually exclusive. Only the images and is2 change, and no value
            // from this step is stored for registration.
            case R.id.rl_changqiguanxi:
                is2 = true;
                ivDuanqiguanxi.setImageResource(R.mipmap.bg_duanqiguanxi2);
                ivChangqiguanxi.setImageResource(R.mipmap.bg_changqiguanxi);
                ivYuehuichuyou.setImageResource(R.mipmap.bg_yuehuichuyou2);
                break;
            case R.id.rl_duanqiguanxi:
                is2 = true;
                ivDuanqiguanxi.setImageResource(R.mipmap.bg_duanqiguanxi);
                ivChangqiguanxi.setImageResource(R.mipmap.bg_changqiguanxi2);
                ivYuehuichuyou.setImageResource(R.mipmap.bg_yuehuichuyou2);
                break;
            case R.id.rl_yuehuichuyou:
                is2 = true;
                ivDuanqiguanxi.setImageResource(R.mipmap.bg_duanqiguanxi2);
                ivChangqiguanxi.setImageResource(R.mipmap.bg_changqiguanxi2);
                ivYuehuichuyou.setImageResource(R.mipmap.bg_yuehuichuyou);
                break;

            // Step 4 works like step 2. Its two cards swap images and set is4.
            case R.id.rl_manzhuxuqiu:
                is4 = true;
                ivManzhuxuqiu.setImageResource(R.mipmap.bg_manzhuxuqiu);
                ivChangqipeiban.setImageResource(R.mipmap.bg_changqipeiban2);
                break;
            case R.id.rl_changqipeiban:
                is4 = true;
                ivManzhuxuqiu.setImageResource(R.mipmap.bg_manzhuxuqiu2);
                ivChangqipeiban.setImageResource(R.mipmap.bg_changqipeiban);
                break;

            // Step 3 cards store their label in likeType and set is3, which unlocks tv_next3.
            case R.id.rl_xingganhuola:
                likeType = "性感火辣";
                is3 = true;
                ivXingganhuola.setImageResource(R.mipmap.bg_xingganhuola);
                ivYaotiaoshunv.setImageResource(R.mipmap.bg_yaotiaoshunv2);
                ivWeipangrougan.setImageResource(R.mipmap.bg_weipangrougan2);
                break;
            case R.id.rl_yaotiaoshunv:
                likeType = "窈窕淑女";
                is3 = true;
                ivXingganhuola.setImageResource(R.mipmap.bg_xingganhuola2);
                ivYaotiaoshunv.setImageResource(R.mipmap.bg_yaotiaoshunv);
                ivWeipangrougan.setImageResource(R.mipmap.bg_weipangrougan2);
                break;
            case R.id.rl_weipangrougan:
                likeType = "微胖肉感";
                is3 = true;
                ivXingganhuola.setImageResource(R.mipmap.bg_xingganhuola2);
                ivYaotiaoshunv.setImageResource(R.mipmap.bg_yaotiaoshunv2);
                ivWeipangrougan.setImageResource(R.mipmap.bg_weipangrougan);
                break;

            // Step 1 cards store their label in comefromStr, which register later sends as the
            // source, and recolour all five cards.
            case R.id.ll_tieba:
                comefromStr = "贴吧";
                is1 = true;
                llTieba.getDelegate().setBackgroundColor(Color.parseColor("#282828"));
                llTiktok.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llZhihu.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llFriends.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llOther.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.ll_zhihu:
                comefromStr = "知乎";
                is1 = true;
                llTieba.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));

                llTiktok.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llZhihu.getDelegate().setBackgroundColor(Color.parseColor("#282828"));
                llFriends.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llOther.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.ll_tiktok:
                comefromStr = "抖音";
                is1 = true;
                llTieba.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));

                llTiktok.getDelegate().setBackgroundColor(Color.parseColor("#282828"));
                llZhihu.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llFriends.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llOther.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.ll_friends:
                comefromStr = "朋友介绍";
                is1 = true;
                llTieba.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llTiktok.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llZhihu.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llFriends.getDelegate().setBackgroundColor(Color.parseColor("#282828"));
                llOther.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.ll_other:
                comefromStr = "其他";
                is1 = true;
                llTieba.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llTiktok.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llZhihu.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llFriends.getDelegate().setBackgroundColor(Color.parseColor("#DFDFDF"));
                llOther.getDelegate().setBackgroundColor(Color.parseColor("#282828"));
                break;
            case R.id.tv_next1:
                if (pageType == 1) {
                    // This check runs only while pageType is 1, its starting value, and it tests
                    // comefromStr rather than is1.
                    if (TextUtils.isEmpty(comefromStr)) {
                        showToast("请选择！");
                        return;
                    }
                }
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.GONE);
                llStep5.setVisibility(View.GONE);
                pageType = 2;
                // Each step puts its own fixed count text in the title bar.
                tvTopTitle.setText("396821个待筛选用户");
                break;
            case R.id.tv_next2:
                // If no card in step 2 was tapped, a toast is shown and the panels stay as they
                // are.
                if (is2) {
                    llStep1.setVisibility(View.GONE);
                    llStep2.setVisibility(View.GONE);
                    llStep3.setVisibility(View.VISIBLE);
                    llStep4.setVisibility(View.GONE);
                    llStep5.setVisibility(View.GONE);
                    pageType = 3;
                    tvTopTitle.setText("163794个待筛选用户");
                } else {
                    showToast("请选择！");
                }
                break;
            case R.id.tv_next3:
                if (is3) {
                    llStep1.setVisibility(View.GONE);
                    llStep2.setVisibility(View.GONE);
                    llStep3.setVisibility(View.GONE);
                    llStep4.setVisibility(View.VISIBLE);
                    llStep5.setVisibility(View.GONE);
                    pageType = 4;
                    tvTopTitle.setText("10422个待筛选用户");
                } else {
                    showToast("请选择！");
                }
                break;
            case R.id.tv_next4:
                if (is4) {
                    llStep1.setVisibility(View.GONE);
                    llStep2.setVisibility(View.GONE);
                    llStep3.setVisibility(View.GONE);
                    llStep4.setVisibility(View.GONE);
                    llStep5.setVisibility(View.VISIBLE);
                    pageType = 5;
                    tvTopTitle.setText("4627个待筛选用户");
                } else {
                    showToast("请选择！");
                }
                break;
            case R.id.tv_next5:
                // Both fields are read on every tap and must be non-empty. The requirement field
                // is checked first, so an empty requirement field is reported before an empty
                // second field.
                yaoqiu = edtRequirement.getText().toString();
                jinji = edtDo.getText().toString();
                if (TextUtils.isEmpty(yaoqiu)) {
                    showToast("请填写要求");
                    return;
                }
                if (TextUtils.isEmpty(jinji)) {
                    showToast("还有最后一项需填写哦");
                    return;
                }
                // The progress dialog opened here is closed by onError or by the tag 28 branch of
                // onSuccess.
                ViewsUtils.showprogress(UnknownActivity.this);
                register();
                break;

        }

    }

    /**
     * Completes the inherited registerBean, which earlier sign-up screens are expected to have
     * filled with sex, nick, age, city, check code, phone number and password, then sends it.
     */
    private void register() {
        registerBean.setComeFrom(BuildConfigs.COMFROM);
        registerBean.setMobile("2");
        registerBean.setSysNum(BuildConfigs.SYSNUM);
        registerBean.setXiaoImg(comefromStr);//来源
        registerBean.setHobby(yaoqiu);//要求
        registerBean.setSignature(jinji);
        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));
        // The sign is the MD5 of five fields joined in a fixed order. For example, sex 1, nick
        // "a", age 20, city "x" and check code "1234" give "1a20x1234" before hashing, so changing
        // the order or any value changes the sign.
        registerBean.setSign(MD5Util.getMD5Code(registerBean.getSex() + registerBean.getNick() + registerBean.getAge() + registerBean.getCity() + registerBean.getCheckCode()));
        // A default avatar address is filled in only when no head image was set earlier.
        if (TextUtils.isEmpty(registerBean.getUserHeads())) {
            registerBean.setUserHeads("https://images.example/quntongzhi2.png");
        }
        // The reply arrives asynchronously in onSuccess or onError, where a tag 28 success
        // continues with the login.
        mPresenter.register(registerBean);
    }
}
