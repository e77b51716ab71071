/*
 * Collects a new user's profile (avatar, nickname, age, sex, area, WeChat/QQ, optional identity
 * data) into the inherited registerBean, then drives a chain of presenter calls whose results all
 * return through onSuccess, told apart by tag. Tag 65 carries a suggested nickname. Tapping next
 * validates the form and calls checkNick; a passing check either hands off to another screen or
 * calls register(). A successful register (tag 28) triggers login, and a successful login (tag
 * 1001) stores the session and opens the next page. The province/city lists, the pickers and
 * registerBean are shared state used by initView, the click handlers and the callbacks.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.Manifest;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RegisterBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundRelativeLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import utils.AnimaUtils;
import utils.GlideEngine;
import utils.LoactionUtil;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * Implements UserContract.View so the UserPresenter attached in initView reports back through
 * onSuccess, onError and the loading hooks.
 */
public class RegisterUserInfoActivity2 extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_header_add)
    ImageView ivHeaderAdd;
    @BindView(R.id.giv_user_header)
    GlideImageView givUserHeader;
    @BindView(R.id.tv_def_header)
    TextView tvDefHeader;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.iv_suiji)
    ImageView ivSuiji;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rll_sex_boy)
    RoundRelativeLayout rllSexBoy;
    @BindView(R.id.rll_sex_girl)
    RoundRelativeLayout rllSexGirl;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;


    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;
    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;


    /**
     * Ages 18 through 100 inclusive, so picker index i maps to age 18 + i; index 0 is 18 and index
     * 82 is 100.
     */
    private List<Integer> pvOptionsAgeList;
    /**
     * Both pickers are built lazily on first use and then reused, so later shows keep the previous
     * selection.
     */
    private OptionsPickerView pvOptionsAge;
    private OptionsPickerView pvOptionsRegion;
    /**
     * Parallel lists: the city list at index i belongs to the province at index i, which lets the
     * region picker link its two columns.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;
    @BindView(R.id.tv_nick_tag)
    TextView tvNickTag;
    @BindView(R.id.et_wx_num)
    EditText etWxNum;
    @BindView(R.id.ll_sex_layout)
    LinearLayout llSexLayout;
    @BindView(R.id.cl_other_num_layout)
    LinearLayout clOtherNumLayout;
    @BindView(R.id.iv_boy_gou)
    ImageView ivBoyGou;
    /**
     * URL, key and bucket of the default avatar for sex 1; the three values describe one stored
     * image and are always copied together into registerBean.
     */
    private String header_boy = "https://photos.example/9a742984ba09600263fbd3e4079d9b27";
    private String header_boy_key = "9a742984ba09600263fbd3e4079d9b27";
    private String header_boy_buk = "photos";
    /**
     * Default avatar triple for sex 2, used the same way as the sex 1 triple.
     */
    private String header_gril = "https://photos.example/e1ec12109791eb84ab116eaff5e1e79e";
    private String header_gril_key = "e1ec12109791eb84ab116eaff5e1e79e";
    private String header_gril_buk = "photos";
    @BindView(R.id.iv_girl_gou)
    ImageView ivGirlGou;
    @BindView(R.id.switch_btn_wechart)
    Switch switchBtnWechart;
    @BindView(R.id.tv_num_tag)
    TextView tvNumTag;
    @BindView(R.id.tv_age_tag)
    TextView tvAgeTag;
    @BindView(R.id.tv_sex_tag)
    TextView tvSexTag;
    @BindView(R.id.et_qq_num)
    EditText etQqNum;
    @BindView(R.id.tv_shenfenrenzheng)
    TextView tvShenfenrenzheng;
    /**
     * Last chosen area, filled from saved preferences, a location fix or the region picker, and
     * mirrored into registerBean each time.
     */
    private String province;
    private String city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_userinfo2;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("完善基础资料");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // The bean may arrive empty from an earlier step; creating it here keeps every later
        // setter call from failing.
        if (registerBean == null) {
            registerBean = new RegisterBean();
        }
        // Sex starts at 1, which matches the sex 1 avatar previewed on the next line.
        registerBean.setSex(1);
        givUserHeader.loadCircle(header_boy);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        pvOptionsAgeList = new ArrayList<>();
        // Bounds 18 and 101 give 83 entries; a chosen age is therefore never 0, which the
        // next-button check relies on.
        for (int i = 18; i < 101; i++) {
            pvOptionsAgeList.add(i);
        }
        //开启身份认证
        if (Global.getGlobalConfig().getIsAuthIdCard() == 1) {
            tvShenfenrenzheng.setVisibility(View.VISIBLE);
        }
        //在线模式
        if (Global.isOnline() == 1) {
            tvDefHeader.setVisibility(View.VISIBLE);
        }
        //读取本地的省市plist
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();
                NSArray rootDict;
                // try-with-resources closes the asset stream as soon as parsing ends, even if the
                // parse throws.
                try (InputStream cityIn = getAssets().open("city.plist")) {
                    rootDict = (NSArray) PropertyListParser.parse(cityIn);
                }
                for (int i = 0; i < rootDict.count(); i++) {
                    // Each root element is a dictionary; only its first key is read as the
                    // province name, so each entry is expected to hold a single province.
                    NSDictionary NSprovince = (NSDictionary) rootDict.objectAtIndex(i);
                    String[] keys = NSprovince.allKeys();
                    pvOptionsRegionProvinceList.add(keys[0]);
                    // toJavaObject turns the plist array into Object[], and each element's
                    // toString() becomes one city name.
                    Object[] NScities = (Object[]) NSprovince.objectForKey(keys[0]).toJavaObject();
                    List<String> cityList = new ArrayList<>();
                    for (Object NScity : NScities) {
                        cityList.add(NScity.toString());
                    }
                    pvOptionsRegionCityList.add(cityList);
                }
            }
        }).subscribe();
        //我们获取最后定位的地址
        String current_province = (String) SPutils.getData("current_province", "");
        String current_city = (String) SPutils.getData("current_city", "");
        if (!TextUtils.isEmpty(current_province) && !TextUtils.isEmpty(current_city)) {
            province = current_province;
            city = current_city;
            tvArea.setText(province + "-" + city);
            registerBean.setProvince(province);
            registerBean.setCity(city);
        }
        // Requests a suggested nickname; the answer comes back in onSuccess under tag 65.
        mPresenter.getNick();
        ivSuiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dice icon plays a click animation and asks for a fresh suggestion, which
                // overwrites the nickname field.
                AnimaUtils.setAnnimorClickSize(ivSuiji);
                mPresenter.getNick();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {
        // The tag says which presenter call produced this result: 28 register, 1001 login, 65
        // nickname suggestion, and anything else is handled as the nickname check.
        if (baseObjectBean.getTag() == 28) {
            if (baseObjectBean.getStatus() == 200) {
                // Registration passed, so the device is marked as registered and the same phone
                // number and password are used to log in; that result returns as tag 1001.
                SPutils.putInt_start("isregister", 1);
                ViewsUtils.dismissdialog();
                ViewsUtils.showprogress(RegisterUserInfoActivity2.this, "注册成功，正在构建您的专属主页");
                mPresenter.login(PermissionUtil.getAndroidID(this), registerBean.getPhoneNum(), registerBean.getPassword());
            } else {
                showToast(baseObjectBean.getMsg());
            }
        } else if (baseObjectBean.getTag() == 1001) {
            if (baseObjectBean.getStatus() == 200) {
                LoginBean loginBean = baseObjectBean.getData();
                // The token is saved before the login info and the messaging connection, so both
                // can read the new session.
                SPutils.putData("app_token", loginBean.getAppUser().getToken());
                SPutils.saveLoginInfo(loginBean);
                Baseapplicton.conectRong();
                //充值引导页面
                if (loginBean.getAppUser().getSex() == 1 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                    ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                } else {
                    ARouter.getInstance().build("/ui/MainActivity").navigation();
                }
                finish();
            } else {
                showToast("登录异常请退出软件重新登录");
            }
        } else if (baseObjectBean.getTag() == 65) {
            // Fills both the field and the bean, so a user who never edits the suggestion still
            // sends it.
            if (baseObjectBean.getStatus() == 200) {
                etNick.setText(baseObjectBean.getData().getNick());
                registerBean.setNick(baseObjectBean.getData().getNick());
            } else {
                showToast(baseObjectBean.getMsg());
            }
        } else {
            // Reached after checkNick. Nick, WeChat and QQ are copied again because the fields may
            // have changed since the next button was tapped.
            if (baseObjectBean.getStatus() == 200) {

                registerBean.setNick(etNick.getText().toString());
                if (!TextUtils.isEmpty(etWxNum.getText())) {
                    registerBean.setWechatNum(etWxNum.getText().toString());
                }
                if (!TextUtils.isEmpty(etQqNum.getText())) {
                    registerBean.setQq(etQqNum.getText().toString());
                }
                // The switch maps to WeChat state "2" when checked and "1" when not.
                if (switchBtnWechart.isChecked()) {
                    registerBean.setWechatState("2");
                } else {
                    registerBean.setWechatState("1");
                }
                //判断是否是女性
                if (registerBean.getSex() == 2) {
                    ARouter.getInstance().build("/ui/user/EditCardInfoActivity").navigation();
                } else {
                    ViewsUtils.dismissdialog();
                    //线上模式才能注册的时候提交照片
                    if (Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterPic() == 1) {
                        RegisterPicActivity.jump(this);
                    } else {
                        ViewsUtils.showprogress(RegisterUserInfoActivity2.this, "昵称已通过，正在生成您的专属信息...");
                        register();
                    }
                }

            } else {
                showToast(baseObjectBean.getMsg());
            }
        }
    }

    /**
     * Fills the fixed source, platform ("2"), system and device fields, signs the bean and sends
     * it; the result returns as tag 28.
     */
    private void register() {
        registerBean.setComeFrom(BuildConfigs.COMFROM);
        registerBean.setMobile("2");
        registerBean.setSysNum(BuildConfigs.SYSNUM);
        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));
        // The sign is MD5 over sex + nick + age + city + checkCode joined in that order; sex 1,
        // nick "A", age 20, city "X", checkCode "123" hashes "1A20X123". A null part is joined as
        // the text "null", and any change in order changes the hash.
        String md5Code = MD5Util.getMD5Code(registerBean.getSex() + registerBean.getNick() + registerBean.getAge() + registerBean.getCity() + registerBean.getCheckCode());
        registerBean.setSign(md5Code);
        // Fallback avatar URL used only when no head was chosen or set by default.
        if (TextUtils.isEmpty(registerBean.getUserHeads())) {
            registerBean.setUserHeads("https://photos.example/quntongzhi2.png");
        }
        mPresenter.register(registerBean);
    }


    @Override
    public void onError(String error) {
        // Any failure closes the progress dialog so the form can be used again, then shows the
        // message.
        ViewsUtils.dismissdialog();
        showToast(error);
    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseObjectBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * Holds the most recent gallery selection.
     */
    private List<LocalMedia> picUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the bean keeps its earlier values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 102 comes from the identity button; it copies the name, ID number and
                // the ID image URL, bucket and key into the bean.
                case 102:
                    if (data != null) {
                        registerBean.setName(data.getStringExtra("nameStr"));
                        registerBean.setCardNum(data.getStringExtra("numStr"));
                        registerBean.setIdCardImg(data.getStringExtra("imageUrl"));
                        registerBean.setIdCardImgBucket(data.getStringExtra("imageBk"));
                        registerBean.setIdCardImgKey(data.getStringExtra("imagekey"));
                    }
                    break;
                // Selection is single-mode, so only element 0 is read. The path is chosen in order
                // of preference: cropped, then the Android Q copy, then the real path.
                case PictureConfig.CHOOSE_REQUEST:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> urls = new ArrayList<>();
                    picUrl = PictureSelector.obtainMultipleResult(data);
                    ViewsUtils.showLog("url1===>" + picUrl.get(0).getCutPath());
                    ViewsUtils.showLog("url2===>" + picUrl.get(0).getAndroidQToPath());
                    ViewsUtils.showLog("url3===>" + picUrl.get(0).getRealPath());
                    if (!TextUtils.isEmpty(picUrl.get(0).getCutPath())) {
                        givUserHeader.loadCircle(picUrl.get(0).getCutPath());
                        urls.add(picUrl.get(0).getCutPath());
                    } else if (!TextUtils.isEmpty(picUrl.get(0).getAndroidQToPath())) {
                        givUserHeader.loadCircle(picUrl.get(0).getAndroidQToPath());
                        urls.add(picUrl.get(0).getAndroidQToPath());
                    } else {
                        givUserHeader.loadCircle(picUrl.get(0).getRealPath());
                        urls.add(picUrl.get(0).getRealPath());
                    }
                    // The preview shows the local file at once, but the bean's head fields change
                    // only when the upload returns at least one entry; an empty result leaves the
                    // earlier head in place and asks the user to pick again.
                    UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, urls, new Consumer<List<UploadFileInfo<String>>>() {
                        @Override
                        public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                            if (uploadFileInfos.size() == 0) {
                                showToast("头像上传失败，请重新选择");
                                return;
                            }
                            UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                            registerBean.setUserHeads(fileInfo.getUrl());
                            registerBean.setHeadBucket(fileInfo.getBucket());
                            registerBean.setHeadKey(fileInfo.getKey());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Asks for coarse, fine and background location together; location() runs only when they are
     * granted, and a denial does nothing.
     */
    private void requestLocation() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                 location();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        });
    }

    private void location() {
        try {
            LoactionUtil.getInstance().loaction(2, new LoactionUtil.LocationSuccess() {
                @Override
                public void onLocationSuccess(AMapLocation location) {
                    // A null fix is ignored, so the area text and the bean keep their previous
                    // values.
                    if (location == null) {
                        return;
                    }
                    province = location.getProvince();
                    city = location.getCity();
                    tvArea.setText(province + "-" + city);
                    registerBean.setProvince(province);
                    registerBean.setCity(city);
                }
            });
        } catch (Exception e) {
            // A failure to start locating is reported as a request to enable location permission.
            showToast();
            e.printStackTrace();
        }

    }

    /**
     * Wraps the toast in runOnUiThread so it can be shown from any thread; any exception it throws
     * is logged, not propagated.
     */
    private void showToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    showToast("请打开定位权限");
                } catch (Exception e) {
                    ViewsUtils.showLog(e.getMessage());
                }
            }
        });

    }

    /**
     * One handler for every bound click; the id chooses the action.
     */
    @OnClick({R.id.rll_sex_boy, R.id.rll_sex_girl, R.id.tv_age, R.id.tv_area, R.id.iv_top_back, R.id.iv_header_add, R.id.giv_user_header, R.id.tv_def_header, R.id.tv_next, R.id.tv_shenfenrenzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.giv_user_header:
            case R.id.iv_header_add:
                openpic();
                break;
            case R.id.tv_def_header:
                //给与默认的头像
                if (TextUtils.isEmpty(registerBean.getUserHeads())) {
                    if (registerBean.getSex() == 1) {
                        registerBean.setUserHeads(header_boy);
                        registerBean.setHeadBucket(header_boy_buk);
                        registerBean.setHeadKey(header_boy_key);
                    } else {
                        registerBean.setUserHeads(header_gril);
                        registerBean.setHeadBucket(header_gril_buk);
                        registerBean.setHeadKey(header_gril_key);
                    }
                }
                break;
            case R.id.tv_age:
                //选择年龄的地方
                selectAge();
                break;
            case R.id.rll_sex_girl:
                // Choosing sex 2 hides the random-nickname button and swaps the preview only while
                // no avatar is set; an uploaded head stays on screen.
                ivSuiji.setVisibility(View.GONE);
                ivBoyGou.setVisibility(View.GONE);
                ivGirlGou.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(registerBean.getUserHeads())) {
                    givUserHeader.loadCircle(header_gril);
                }
                tvSexBoy.setTextColor(Color.parseColor("#666666"));
                tvSexGirl.setTextColor(Color.parseColor("#333333"));
                registerBean.setSex(2);
                break;
            case R.id.rll_sex_boy:
                // Mirrors the sex 2 branch: sex 1 shows the random-nickname button and the sex 1
                // preview when no avatar is set.
                if (TextUtils.isEmpty(registerBean.getUserHeads())) {
                    givUserHeader.loadCircle(header_boy);
                }
                ivSuiji.setVisibility(View.VISIBLE);
                ivBoyGou.setVisibility(View.VISIBLE);
                ivGirlGou.setVisibility(View.GONE);
                tvSexBoy.setTextColor(Color.parseColor("#333333"));
                tvSexGirl.setTextColor(Color.parseColor("#666666"));
                registerBean.setSex(1);
                break;
            case R.id.tv_area:
                //选择地址的地方
                if (Global.isOnline() == 1) {

                    requestLocation();
                } else {
                    if (pvOptionsRegion == null) {
                        ViewsUtils.showLog("size1==> " + pvOptionsRegionProvinceList.size());
                        ViewsUtils.showLog("size2==> " + pvOptionsRegionCityList.size());
                        pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int i, int i1, int i2, View view) {
                                // i indexes the province and i1 the city within it; i2 is unused
                                // because only two columns are set.
                                province = pvOptionsRegionProvinceList.get(i);
                                city = pvOptionsRegionCityList.get(i).get(i1);

                                tvArea.setText(province + "-" + city);
                                registerBean.setProvince(province);
                                registerBean.setCity(city);
                            }
                        }).setTitleText("地区").setCyclic(true, true, true).build();
                        pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);
                        pvOptionsRegion.setSelectOptions(0, 0);
                    }
                    pvOptionsRegion.show();
                }
                break;
            case R.id.tv_next:
                // Nickname and age are required; age 0 means the age picker was never confirmed.
                if (TextUtils.isEmpty(etNick.getText())) {
                    showToast("请输入昵称");
                    return;
                }
                if (registerBean.getAge() == 0) {
                    showToast("请选择年龄");
                    return;
                }
                // Empty fields are written as null so values left from an earlier attempt are
                // cleared.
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
                // Sex 2 must supply at least one of WeChat or QQ.
                if (registerBean.getSex() == 2 && TextUtils.isEmpty(registerBean.getWechatNum()) && TextUtils.isEmpty(registerBean.getQq())) {
                    showToast("社交账号必须填写一个哦");
                    return;
                }
                // Applies the same default avatar rule as the default-header button, so the bean
                // always has a head before the check.
                if (TextUtils.isEmpty(registerBean.getUserHeads())) {
                    if (registerBean.getSex() == 1) {
                        registerBean.setUserHeads(header_boy);
                        registerBean.setHeadBucket(header_boy_buk);
                        registerBean.setHeadKey(header_boy_key);
                    } else {
                        registerBean.setUserHeads(header_gril);
                        registerBean.setHeadBucket(header_gril_buk);
                        registerBean.setHeadKey(header_gril_key);
                    }
                }
                ViewsUtils.showprogress(this, "昵称检测中...");
                BaseModel baseModel = new BaseModel();
                baseModel.setNick(etNick.getText().toString());
                // Sends only the nickname for checking; the rest of the flow continues in
                // onSuccess under the fallback tag.
                mPresenter.checkNick(baseModel);
                break;
            case R.id.tv_shenfenrenzheng:
                // pagetag 2 is passed to the identity screen, and request code 102 must match the
                // case in onActivityResult.
                startActivityForResult(new Intent(this, UserCardRenzhenActivity.class).putExtra("pagetag", 2), 102);
                break;
        }
    }


    //年龄选择
    private void selectAge() {
        // i is an index into pvOptionsAgeList, so the label and the bean get the real age, not the
        // index.
        if (pvOptionsAge == null) {
            pvOptionsAge = new OptionsPickerBuilder(RegisterUserInfoActivity2.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int i, int i1, int i2, View view) {
                    tvAge.setText(String.valueOf(pvOptionsAgeList.get(i)));
                    registerBean.setAge(pvOptionsAgeList.get(i));


                }
            }).setTitleText("年龄").setCyclic(true, true, true).build();
            pvOptionsAge.setPicker(pvOptionsAgeList);
            // Starts on index 0, which is age 18.
            pvOptionsAge.setSelectOptions(0);
        }
        pvOptionsAge.show();
    }

    /**
     * Opens the gallery for one image with a 1:1 crop that can be freely adjusted; the result
     * arrives in onActivityResult under CHOOSE_REQUEST.
     */
    public void openpic() {
        PictureSelector.create(RegisterUserInfoActivity2.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
