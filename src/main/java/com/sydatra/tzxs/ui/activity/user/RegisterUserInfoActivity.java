/*
 * Collects the profile details for a new account (nickname, sex, age, avatar, optional WeChat/QQ
 * numbers and optional ID-card data) into the registration bean inherited from the base activity.
 * Tapping "next" validates the form and asks the presenter to check the nickname. The presenter
 * answers through onSuccess, which tells the nickname check, the register call (tag 28) and the
 * login call (tag 1001) apart by tag, so the flow runs check, then register, then login. Gallery
 * picks and ID-card results return through onActivityResult and write straight into the same bean.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundLinearLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import utils.GlideEngine;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class RegisterUserInfoActivity extends RegisterBaseActivty <UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.giv_user_header)
    GlideImageView givUserHeader;
    @BindView(R.id.iv_header_add)
    ImageView ivHeaderAdd;
    @BindView(R.id.rll_sex_boy)
    RoundLinearLayout rllSexBoy;
    @BindView(R.id.rll_sex_girl)
    RoundLinearLayout rllSexGirl;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_sex_layout)
    LinearLayout llSexLayout;
    @BindView(R.id.et_wx_num)
    EditText etWxNum;
    @BindView(R.id.et_qq_num)
    EditText etQqNum;

    @BindView(R.id.tv_sex_tag)
    TextView tvSexTag;
    @BindView(R.id.tv_age_tag)
    TextView tvAgeTag;
    @BindView(R.id.tv_nick_tag)
    TextView tvNickTag;
    @BindView(R.id.tv_def_header)
    TextView tvDefHeader;
    @BindView(R.id.iv_girl_gou)
    ImageView ivGirlGou;
    @BindView(R.id.iv_boy_gou)
    ImageView ivBoyGou;
    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;
    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;
    @BindView(R.id.tv_shenfenrenzheng)
    TextView tvShenfenrenzheng;
    @BindView(R.id.tv_num_tag)
    TextView tvNumTag;
    @BindView(R.id.switch_btn_wechart)
    Switch switchBtnWechart;
    @BindView(R.id.cl_other_num_layout)
    ConstraintLayout clOtherNumLayout;
    /**
     * Age picker, built on the first call to selectAge and reused after that.
     */
    private OptionsPickerView pvOptionsAge;
    private List<Integer> pvOptionsAgeList;
    /**
     * Last gallery selection; while it is null, tapping the avatar opens no preview.
     */
    private List<LocalMedia> picUrl;

    /**
     * Default avatar for sex 1, given as URL, storage key and bucket; the three are always copied
     * into the bean together so its head URL, key and bucket match.
     */
    private String header_boy = "https://cdn-host.example/9a742984ba09600263fbd3e4079d9b27";
    private String header_boy_key = "9a742984ba09600263fbd3e4079d9b27";
    private String header_boy_buk = "lovealbum";
    /**
     * Default avatar for sex 2, copied into the bean the same way as the sex-1 set.
     */
    private String header_gril = "https://cdn-host.example/e1ec12109791eb84ab116eaff5e1e79e";
    private String header_gril_key = "e1ec12109791eb84ab116eaff5e1e79e";
    private String header_gril_buk = "lovealbum";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they stay null until this runs.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        tvTopTitle.setText("完善基础资料");
        tvTopRight.setText("下一步");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // Sex starts at 1, which matches the default avatar loaded on the next line.
        registerBean.setSex(1);
        givUserHeader.loadCircle(header_boy);
       mPresenter = new UserPresenter();
       // Attaching this view lets presenter results come back to onSuccess and onError.
       mPresenter.attachView(this);
        pvOptionsAgeList = new ArrayList<>();
        // Ages 18 to 100 inclusive, 83 entries, so picker index 0 maps to age 18.
        for (int i = 18; i < 101; i++) {
            pvOptionsAgeList.add(i);
        }

        if (Global.getGlobalConfig().getIsAuthIdCard() == 1){
            tvShenfenrenzheng.setVisibility(View.VISIBLE);
        }
        // The default-avatar button is shown only when the online flag is 1.
        if (Global.isOnline() == 1) {
            tvDefHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_userinfo;
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.iv_header_add, R.id.rll_sex_boy,R.id.tv_def_header,
            R.id.rll_sex_girl, R.id.tv_age, R.id.tv_shenfenrenzheng,R.id.giv_user_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right://下一步
                if (TextUtils.isEmpty(etNick.getText())) {
                    showToast("请输入昵称");
                    return;
                }
                // An age of 0 means the picker was never confirmed, since every listed age is at
                // least 18.
                if (registerBean.getAge() == 0) {
                    showToast("请选择年龄");
                    return;
                }
                // Blank fields are stored as null so the social-account check below treats them as
                // missing.
                if (!TextUtils.isEmpty(etWxNum.getText())) {
                    registerBean.setWechatNum(etWxNum.getText().toString());
                } else {
                    registerBean.setWechatNum(null);
                }
                if (!TextUtils.isEmpty(etQqNum.getText())) {
                    registerBean.setQq(etQqNum.getText().toString());
                } else {
                    registerBean.setQq(null);
                }
                // Sex 2 must give at least one social account; sex 1 may leave both empty.
                if (registerBean.getSex() == 2){
                    if (TextUtils.isEmpty(registerBean.getWechatNum()) && TextUtils.isEmpty(registerBean.getQq())){
                        showToast("社交账号必须填写一个哦");
                        return;
                    }

                }

                // If no avatar was uploaded or chosen, the default for the current sex is filled
                // in so the bean never reaches registration without a head URL from this path.
                if (TextUtils.isEmpty(registerBean.getUserHeads())){
                    if (registerBean.getSex() == 1){
                        registerBean.setUserHeads(header_boy);
                        registerBean.setHeadBucket(header_boy_buk);
                        registerBean.setHeadKey(header_boy_key);
                    }else {
                        registerBean.setUserHeads(header_gril);
                        registerBean.setHeadBucket(header_gril_buk);
                        registerBean.setHeadKey(header_gril_key);
                    }
                }

                ViewsUtils.showprogress(this,"昵称检测中...");
                BaseModel model = new BaseModel();
                model.setNick(etNick.getText().toString());
                // The result comes back through onSuccess with a tag other than 28 or 1001, which
                // continues the flow.
                mPresenter.checkNick(model);
                break;
            case R.id.iv_header_add:
                openpic();
                break;
            case R.id.rll_sex_boy:
                // The preview switches to the other default avatar only while no avatar is stored;
                // a stored upload or default is left as it is.
                if (TextUtils.isEmpty(registerBean.getUserHeads())){
                    givUserHeader.loadCircle(header_boy);
                }
                ivBoyGou.setImageResource(R.mipmap.gou_black);
                ivGirlGou.setImageResource(R.mipmap.gou_white);
                tvSexBoy.setTextColor(Color.parseColor("#333333"));
                tvSexGirl.setTextColor(Color.parseColor("#666666"));
                registerBean.setSex(1);
                break;
            case R.id.rll_sex_girl:
                if (TextUtils.isEmpty(registerBean.getUserHeads())){
                    givUserHeader.loadCircle(header_gril);
                }
                ivBoyGou.setImageResource(R.mipmap.gou_white);
                ivGirlGou.setImageResource(R.mipmap.gou_black);
                tvSexBoy.setTextColor(Color.parseColor("#666666"));
                tvSexGirl.setTextColor(Color.parseColor("#333333"));
                registerBean.setSex(2);
                break;
            case R.id.tv_age:
                selectAge();
                break;
            case R.id.tv_shenfenrenzheng:
                // Request code 102 routes the returned ID-card data to the matching branch in
                // onActivityResult.
                startActivityForResult(new Intent(RegisterUserInfoActivity.this, UserCardRenzhenActivity.class)
                        .putExtra("pagetag", 2), 102);
                break;
            case R.id.giv_user_header:
                // Preview needs a previous gallery pick; with none, the tap does nothing.
                if (picUrl != null)
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, picUrl);
                break;
            case R.id.tv_def_header:
                // Stores the sex-matching default avatar without changing the preview, and only if
                // no avatar is already stored.
                if (TextUtils.isEmpty(registerBean.getUserHeads())){
                    if (registerBean.getSex() == 1){
                        registerBean.setUserHeads(header_boy);
                        registerBean.setHeadBucket(header_boy_buk);
                        registerBean.setHeadKey(header_boy_key);
                    }else {
                        registerBean.setUserHeads(header_gril);
                        registerBean.setHeadBucket(header_gril_buk);
                        registerBean.setHeadKey(header_gril_key);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the bean unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 相册选取裁剪回调
                    if (data == null) return;
                    ArrayList<String> urls = new ArrayList<>();
                    picUrl = PictureSelector.obtainMultipleResult(data);

                    ViewsUtils.showLog("url1===>" + picUrl.get(0).getCutPath());
                    ViewsUtils.showLog("url2===>" + picUrl.get(0).getAndroidQToPath());
                    ViewsUtils.showLog("url3===>" + picUrl.get(0).getRealPath());

                    // Picks the best local path: the cropped file first, then the Android Q copy,
                    // then the original path. Example: an empty crop path with a non-empty Q path
                    // uploads the Q path.
                    if (TextUtils.isEmpty(picUrl.get(0).getCutPath())) {
                        if (TextUtils.isEmpty(picUrl.get(0).getAndroidQToPath())) {
                            givUserHeader.loadCircle(picUrl.get(0).getRealPath());
                            urls.add(picUrl.get(0).getRealPath());
                        } else {
                            givUserHeader.loadCircle(picUrl.get(0).getAndroidQToPath());
                            urls.add(picUrl.get(0).getAndroidQToPath());
                        }
                    } else {
                        givUserHeader.loadCircle(picUrl.get(0).getCutPath());
                        urls.add(picUrl.get(0).getCutPath());
                    }
                    //上传头像
                    UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, urls, new Consumer<List<UploadFileInfo<String>>>() {
                        @Override
                        public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                            if (uploadFileInfos.size() == 0) {
                               showToast("头像上传失败，请重新选择");
                               return;
                            }
                            UploadFileInfo<String> info = uploadFileInfos.get(0);
                            String finalUrl = info.getUrl();
                            registerBean.setUserHeads(finalUrl);
                            registerBean.setHeadBucket(info.getBucket());
                            registerBean.setHeadKey(info.getKey());
                        }
                    });
                    break;
                // Copies the name, number and image references returned by the ID-card screen;
                // missing extras become null in the bean.
                case 102://认证信息
                    if (data == null)return;
                    registerBean.setName(data.getStringExtra("nameStr"));
                    registerBean.setCardNum(data.getStringExtra("numStr"));
                    registerBean.setIdCardImg(data.getStringExtra("imageUrl"));
                    registerBean.setIdCardImgBucket(data.getStringExtra("imageBk"));
                    registerBean.setIdCardImgKey(data.getStringExtra("imagekey"));
                    break;
            }
        }
    }

    private void selectAge() {
        if (pvOptionsAge == null) {
            // The listener reads by index into the same list used by setPicker, so index 1 stores
            // age 19 in both the label and the bean.
            pvOptionsAge = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvAge.setText(String.valueOf(pvOptionsAgeList.get(options1)));
                    registerBean.setAge(pvOptionsAgeList.get(options1));
                }
            }).setTitleText("年龄").setCyclic(true, true, true).build();
            pvOptionsAge.setPicker(pvOptionsAgeList);
            // Opens on the first entry, age 18.
            pvOptionsAge.setSelectOptions(0);
        }
        pvOptionsAge.show();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Tag 28 is the register reply; on success the user is logged in at once with the phone
        // number and password already held in the bean.
        if (bean.getTag() == 28) {
            if (bean.getStatus() == 200) {
                ViewsUtils.dismissdialog();
                ViewsUtils.showprogress(this, "注册成功，正在构建您的专属主页");
                mPresenter.login(PermissionUtil.getAndroidID(this), registerBean.getPhoneNum(), registerBean.getPassword());
            } else {
                showToast(bean.getMsg());
            }
        } else if (bean.getTag() == 1001) {
            if (bean.getStatus() == 200) {
                LoginBean loginBean = bean.getData();
                SPutils.putData("app_token", loginBean.getAppUser().getToken());
                SPutils.saveLoginInfo(loginBean);
                Baseapplicton.conectRong();
                //去支付
                if (loginBean.getAppUser().getSex() == 1 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                    ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                } else {
                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                }
                finish();
            } else {
                showToast("登录异常请退出软件重新登录");
            }

        } else {
            if (bean.getStatus() == 200) {
                registerBean.setNick(etNick.getText().toString());
                if (!TextUtils.isEmpty(etWxNum.getText())) {
                    registerBean.setWechatNum(etWxNum.getText().toString());
                }
                if (!TextUtils.isEmpty(etQqNum.getText())) {
                    registerBean.setQq(etQqNum.getText().toString());
                }
                // A checked switch stores wechat state "2", an unchecked one "1".
                if (switchBtnWechart.isChecked()) {
                    registerBean.setWechatState("2");
                } else {
                    registerBean.setWechatState("1");
                }
                // Sex 2 continues on the card-info screen and does not call register here.
                if (registerBean.getSex() == 2) {//女
                    ARouter.getInstance()
                            .build("/ui/user/EditCardInfoActivity")
                            .navigation();
                } else {
                    ViewsUtils.dismissdialog();
                    // Sex 1 goes through the picture screen when both flags are 1; otherwise it
                    // registers directly from here.
                    if (Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterPic() == 1) {
                        RegisterPicActivity.jump(this);
                    } else {
                        ViewsUtils.showprogress(this, "昵称已通过，正在生成您的专属信息...");
                        register();
                    }
                }
            } else {
                showToast(bean.getMsg());
            }
        }
    }

    private void register() {
        // Fills in fixed build values and the device ID before signing and sending the bean.
        registerBean.setComeFrom(BuildConfigs.COMFROM);
        registerBean.setMobile("2");
        registerBean.setSysNum(BuildConfigs.SYSNUM);
        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));
        // The signature is the MD5 of sex, nick, age, city and check code joined as text. Example:
        // sex 1, nick "a", age 20, city "X", code "5" hashes "1a20X5".
        registerBean.setSign(MD5Util.getMD5Code(registerBean.getSex() + registerBean.getNick() + registerBean.getAge() + registerBean.getCity() + registerBean.getCheckCode()));
        // Last fallback, used only if the head URL is still empty at this point.
        if (TextUtils.isEmpty(registerBean.getUserHeads())){
            registerBean.setUserHeads("https://cdn-host.example/quntongzhi2.png");
        }
        mPresenter.register(registerBean);
    }

    @Override
    public void onError(String msg) {
        // Closes any progress dialog opened earlier in the flow before showing the message.
        ViewsUtils.dismissdialog();
        showToast(msg);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    public void openpic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
