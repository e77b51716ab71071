/*
 * Runs the last step of sign-up as a five-page questionnaire inside one screen, then submits the
 * registration and logs the new account in. Tapping next on pages one to four checks that page's
 * choice, raises pageType, replays the running counter with a new figure and slides the next page
 * in through setPageView and setAnmimor. On page five both text fields must be filled before
 * register completes the shared registerBean and sends it through UserPresenter. The presenter
 * reports back through onSuccess by tag: a successful register reply starts a login, and a
 * successful login stores the session and navigates onward.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RunningTextView;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import utils.AnimaUtils;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * Acts as the presenter's view: initView creates and attaches a UserPresenter, and its results
 * come back through onError and onSuccess.
 */
public class RegisterPicActivity extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    @BindView(R.id.cv_card11)
    CardView cvCard11;
    @BindView(R.id.iv_isselect11)
    ImageView ivIsselect11;
    @BindView(R.id.cv_card12)
    CardView cvCard12;
    @BindView(R.id.iv_isselect12)
    ImageView ivIsselect12;
    @BindView(R.id.cv_card13)
    CardView cvCard13;
    @BindView(R.id.iv_isselect13)
    ImageView ivIsselect13;
    @BindView(R.id.cv_card21)
    CardView cvCard21;
    @BindView(R.id.iv_isselect21)
    ImageView ivIsselect21;
    @BindView(R.id.cv_card22)
    CardView cvCard22;
    @BindView(R.id.iv_isselect22)
    ImageView ivIsselect22;
    @BindView(R.id.cv_card23)
    CardView cvCard23;
    @BindView(R.id.iv_isselect23)
    ImageView ivIsselect23;
    @BindView(R.id.cv_card31)
    CardView cvCard31;
    @BindView(R.id.iv_isselect31)
    ImageView ivIsselect31;
    @BindView(R.id.cv_card32)
    CardView cvCard32;
    @BindView(R.id.iv_isselect32)
    ImageView ivIsselect32;
    @BindView(R.id.tv_register_tag1)
    TextView tvRegisterTag1;
    @BindView(R.id.tv_register_tag2)
    TextView tvRegisterTag2;
    @BindView(R.id.tv_register_tag3)
    TextView tvRegisterTag3;
    @BindView(R.id.tv_register_tag4)
    TextView tvRegisterTag4;
    @BindView(R.id.tv_register_tag5)
    TextView tvRegisterTag5;
    @BindView(R.id.tv_next)
    RoundTextView tvNext;
    @BindView(R.id.tv_runing_num)
    RunningTextView tvRuningNum;
    @BindView(R.id.et_comefrom)
    EditText etComefrom;
    @BindView(R.id.et_yaoqiu)
    EditText etYaoqiu;
    @BindView(R.id.probar)
    ProgressBar probar;
    @BindView(R.id.ll_register_pic1)
    LinearLayout llRegisterPic1;
    @BindView(R.id.rb_tieba)
    RadioButton rbTieba;
    @BindView(R.id.rb_douyin)
    RadioButton rbDouyin;
    @BindView(R.id.rb_pengyou)
    RadioButton rbPengyou;
    @BindView(R.id.rb_zhihu)
    RadioButton rbZhihu;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.ll_register_pic2)
    LinearLayout llRegisterPic2;
    @BindView(R.id.ll_register_pic3)
    LinearLayout llRegisterPic3;
    @BindView(R.id.ll_register_pic4)
    LinearLayout llRegisterPic4;
    @BindView(R.id.ll_register_pic5)
    LinearLayout llRegisterPic5;
    @BindView(R.id.et_jinji)
    EditText etJinji;
    /**
     * Gate for the next button, true once the current page has had a card tapped. It starts true,
     * so page one needs no card tap, and onClick resets it to false after each page change; page
     * five skips this check.
     */
    private boolean isClik = true;
    /**
     * Current page, from 1 to 5; only the next button changes it, by one step per tap, and nothing
     * lowers it.
     */
    private int pageType = 1;
    /**
     * Slide distance in pixels for page transitions; the 720 default stands only until initView
     * replaces it with the screen width.
     */
    private int width=720;

    private String yaoqiu="";
    private String jinji="";
    private String likeType="";
    /**
     * Source label chosen on page one; while it is empty the user cannot leave page one, and
     * register sends it as the XiaoImg field.
     */
    private String comefromStr="";

    /**
     * Starts this screen with a plain intent and no extras, so everything it submits comes from
     * registerBean and from the pages themselves.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, RegisterPicActivity.class));
    }

    @Override
    public void initView() {
        // The presenter must be attached before any click can reach register or login, since both
        // requests go through it.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        width=ViewsUtils.getScreenWidth(this);

        // The counter starts from a zero format and animates up to the first page's figure; each
        // later page replays it with a smaller literal.
        tvRuningNum.setFormat("0");
        tvRuningNum.playNumber(562086);

        // Wires the page-one source buttons so that a choice sets comefromStr.
        setSelecte();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_register_pic1;
    }

    /**
     * Handles the card rows and the next button. Each card tap shows its own tick, hides the ticks
     * of the other cards in its row so at most one shows per row, and sets isClik so next is
     * allowed.
     */
    @OnClick({R.id.cv_card11, R.id.cv_card12, R.id.cv_card13, R.id.cv_card21, R.id.cv_card22, R.id.cv_card23, R.id.cv_card31, R.id.cv_card32, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_card11:
                isClik = true;
                ivIsselect11.setVisibility(View.VISIBLE);
                ivIsselect12.setVisibility(View.GONE);
                ivIsselect13.setVisibility(View.GONE);
                break;
            case R.id.cv_card12:
                isClik = true;
                ivIsselect11.setVisibility(View.GONE);
                ivIsselect12.setVisibility(View.VISIBLE);
                ivIsselect13.setVisibility(View.GONE);
                break;
            case R.id.cv_card13:
                isClik = true;
                ivIsselect12.setVisibility(View.GONE);
                ivIsselect11.setVisibility(View.GONE);
                ivIsselect13.setVisibility(View.VISIBLE);
                break;
            case R.id.cv_card21:
                isClik = true;
                ivIsselect22.setVisibility(View.GONE);
                ivIsselect23.setVisibility(View.GONE);
                ivIsselect21.setVisibility(View.VISIBLE);
                // Only the second row of cards records a value; taps in the other rows change the
                // ticks and isClik alone.
                likeType="性感火辣";
                break;
            case R.id.cv_card22:
                isClik = true;
                ivIsselect23.setVisibility(View.GONE);
                ivIsselect21.setVisibility(View.GONE);
                ivIsselect22.setVisibility(View.VISIBLE);
                likeType="窈窕淑女";
                break;
            case R.id.cv_card23:
                isClik = true;
                ivIsselect22.setVisibility(View.GONE);
                ivIsselect21.setVisibility(View.GONE);
                ivIsselect23.setVisibility(View.VISIBLE);
                likeType="微胖肉感";
                break;
            case R.id.cv_card31:
                isClik = true;
                ivIsselect31.setVisibility(View.VISIBLE);
                ivIsselect32.setVisibility(View.GONE);
                break;
            case R.id.cv_card32:
                isClik = true;
                ivIsselect31.setVisibility(View.GONE);
                ivIsselect32.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_next:
                // Page one cannot be left until one of the source buttons has set comefromStr.
                if(pageType==1&&TextUtils.isEmpty(comefromStr)){
                    showToast("请选择！");
                    return;
                }
                // Typed text on page one, when present, replaces the button label as the source.
                if(pageType==1&&!TextUtils.isEmpty(etComefrom.getText())){
                    comefromStr=etComefrom.getText().toString();
                }
                // Pages two to four need a card tap since the last page change; page five is
                // exempt and is checked on its two text fields instead.
                if(!isClik&&pageType!=5) {
                    showToast("选择后才能下一步哦");
                    return;
                }
                yaoqiu=etYaoqiu.getText().toString();
                jinji=etJinji.getText().toString();
                // On the final page both fields must be non-empty; then a progress dialog opens
                // and register sends the request. pageType stays at 5, so after a failed reply the
                // user is still on this page and can tap next again.
                if (pageType==5) {
                    if(TextUtils.isEmpty(etYaoqiu.getText())){
                        showToast("请填写要求");
                        return;
                    }
                    if(TextUtils.isEmpty(etJinji.getText())){
                        showToast("还有最后一项需填写哦");
                        return;
                    }
                    ViewsUtils.showprogress(this);
                    register();
                    return;
                }
                // Worked example: on page two a tap raises pageType to 3, the counter plays
                // 163794, setPageView slides page two out and page three in at 50% progress, and
                // isClik drops to false so page three needs its own card tap.
                pageType += 1;
                if (pageType == 2) {
                    tvRuningNum.playNumber(396821);
                } else if(pageType ==3 ){
                    tvRuningNum.playNumber(163794);
                }else if(pageType == 4){
                    tvRuningNum.playNumber(10422);
                }else if(pageType == 5){
                    tvRuningNum.playNumber(4627);
                }
                setPageView();
                isClik=false;
                break;
        }
    }

    /**
     * Applies the look of the current pageType: the progress value, the page slide and the
     * highlighted step tag. Progress runs 1, 25, 50, 75 and 100 across the five pages.
     */
    private void setPageView() {
        switch (pageType) {
            case 1:
                probar.setProgress(1, true);
                llRegisterPic1.setVisibility(View.VISIBLE);
                llRegisterPic2.setVisibility(View.GONE);
                llRegisterPic3.setVisibility(View.GONE);
                llRegisterPic4.setVisibility(View.GONE);
                break;
            case 2:
                probar.setProgress(25, true);
                setAnmimor(llRegisterPic1, llRegisterPic2);
                // Marks the newly reached step tag with the orange border and text colour; earlier
                // tags keep the colour they were given, so the tags fill in from first to last.
                tvRegisterTag2.setBackgroundResource(R.drawable.shape_orange20_broder_bg);
                tvRegisterTag2.setTextColor(Color.parseColor("#FFC61D"));
                break;
            case 3:
                probar.setProgress(50, true);
                setAnmimor(llRegisterPic2, llRegisterPic3);
                tvRegisterTag3.setBackgroundResource(R.drawable.shape_orange20_broder_bg);
                tvRegisterTag3.setTextColor(Color.parseColor("#FFC61D"));
                break;
            case 4:
                probar.setProgress(75, true);
                setAnmimor(llRegisterPic3, llRegisterPic4);
                tvRegisterTag4.setTextColor(Color.parseColor("#FFC61D"));
                tvRegisterTag4.setBackgroundResource(R.drawable.shape_orange20_broder_bg);
                break;
            case 5:
                probar.setProgress(100,true);
                setAnmimor(llRegisterPic4, llRegisterPic5);
                tvRegisterTag5.setTextColor(Color.parseColor("#FFC61D"));
                tvRegisterTag5.setBackgroundResource(R.drawable.shape_orange20_broder_bg);
            default:
                break;
        }
    }

    /**
     * Slides view1 out to the left and view2 in from the right at the same moment, with width as
     * the distance and 400 as the first value for both. view2 becomes visible when its animation
     * starts and view1 is hidden only when its own ends, so both pages show during the slide.
     */
    private void setAnmimor(final View view1, final View view2) {
        AnimaUtils.setAnimationX(view1, 400, 0,-width,new Animator.AnimatorListener(){
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        AnimaUtils.setAnimationX(view2, 400,width,0,new Animator.AnimatorListener(){
            @Override
            public void onAnimationStart(Animator animator) {
                view2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Closes the progress dialog opened before register, so the user can retry from page five.
        ViewsUtils.dismissdialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // Drops the reply when the bound views are null, so a callback that arrives late touches
        // no UI.
        if(tvRegisterTag2==null){
            return;
        }
        // Tag 28 is the register reply and tag 1001 the login reply; replies with any other tag
        // are ignored.
        if (data.getTag() == 28) {
            if (data.getStatus() == 200) {
                ViewsUtils.dismissdialog();
                // A successful register stores the isregister flag and at once logs in with the
                // device ID and the phone number and password held in registerBean; that reply
                // comes back here with tag 1001.
                SPutils.putInt_start("isregister", 1);
                mPresenter.login(PermissionUtil.getAndroidID(this), registerBean.getPhoneNum(), registerBean.getPassword());
            } else {
                ViewsUtils.dismissdialog();
                showToast(data.getMsg());
            }

        } else if (data.getTag() == 1001) {
            if (data.getStatus() == 200) {
                LoginBean loginbean = data.getData();
                // The token and login info are saved before the connection call and the navigation
                // that follow.
                SPutils.putData("app_token", loginbean.getAppUser().getToken());
                SPutils.saveLoginInfo(loginbean);
                Baseapplicton.conectRong();
                // Opens the payment screen only when all three values are 1: the user's sex,
                // Global.isOnline and the config's isRegisterMoney; any other case goes to the
                // main screen, and either way this screen then finishes.
                if (data.getData().getAppUser().getSex() == 1&& Global.isOnline() == 1&&
                        Global.getGlobalConfig().getIsRegisterMoney()==1) {
                    ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                } else {
                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                }
                finish();
            } else {
                // A failed login keeps the user on this screen with a message; the progress dialog
                // was already closed in the register branch.
                showToast("登录异常请退出软件重新登录");
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }




    /**
     * Makes the five source buttons act as one choice: each listener stores its own label in
     * comefromStr and unchecks the other four, so the last one tapped wins.
     */
    private void setSelecte() {
        rbTieba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comefromStr="贴吧";
                rbDouyin.setChecked(false);
                rbOther.setChecked(false);
                rbPengyou.setChecked(false);
                rbZhihu.setChecked(false);
            }
        });
        rbDouyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comefromStr="抖音";
                rbTieba.setChecked(false);
                rbOther.setChecked(false);
                rbPengyou.setChecked(false);
                rbZhihu.setChecked(false);
            }
        });
        rbOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comefromStr="其他";
                rbDouyin.setChecked(false);
                rbTieba.setChecked(false);
                rbPengyou.setChecked(false);
                rbZhihu.setChecked(false);
            }
        });
        rbPengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comefromStr="朋友介绍";
                rbDouyin.setChecked(false);
                rbOther.setChecked(false);
                rbTieba.setChecked(false);
                rbZhihu.setChecked(false);
            }
        });
        rbZhihu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comefromStr="知乎";
                rbDouyin.setChecked(false);
                rbOther.setChecked(false);
                rbPengyou.setChecked(false);
                rbTieba.setChecked(false);
            }
        });
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 120) {
                if(Baseapplicton.getActivity(LoginselectActivity.class.getSimpleName())!=null)
                    Baseapplicton.getActivity(LoginselectActivity.class.getSimpleName()).finish();
                if(Baseapplicton.getActivity(RegisterUserInfoActivity.class.getSimpleName())!=null)
                    Baseapplicton.getActivity(RegisterUserInfoActivity.class.getSimpleName()).finish();
                if(Baseapplicton.getActivity(RegisterPhoneActivity.class.getSimpleName())!=null)
                    Baseapplicton.getActivity(RegisterPhoneActivity.class.getSimpleName()).finish();
                if(Baseapplicton.getActivity(RegisterAutoActivity.class.getSimpleName())!=null)
                    Baseapplicton.getActivity(RegisterAutoActivity.class.getSimpleName()).finish();
                finish();
            }
        }
    };

    /**
     * 注册
     */
    private void register() {
        // Fills the remaining registration fields from constants, the page-one source and the
        // device ID before the request is signed.
        registerBean.setComeFrom(BuildConfigs.COMFROM);
        registerBean.setMobile("2");
        registerBean.setSysNum(BuildConfigs.SYSNUM);
        registerBean.setXiaoImg(comefromStr);
        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));
        // The sign is the MD5 of sex, nick, age, city and check code joined in that order, so
        // those fields must be set on registerBean before this line and must not change after it.
        registerBean.setSign(MD5Util.getMD5Code(registerBean.getSex() + registerBean.getNick() +
                registerBean.getAge() + registerBean.getCity() + registerBean.getCheckCode()));
        // A default head image is set only when no head image was set earlier.
        if (TextUtils.isEmpty(registerBean.getUserHeads()))
            registerBean.setUserHeads("https://images.example/quntongzhi2.png");
        // The reply arrives in onSuccess with tag 28, or in onError when the request fails.
        mPresenter.register(registerBean);
    }
}
