/*
 * Collects a real name, an ID number and a handheld ID photo. The photo button opens a picker for
 * one compressed image. onActivityResult passes the result to uploadImage, which uploads it and
 * stores the first file's url, bucket and key while showing the image. Submit checks the three
 * inputs in order. With the "pagetag" extra at its default of 1, it sends a BaseModel to the
 * presenter and waits for onSuccess. With any other value, it hands the values back to the caller
 * through setResult and finishes.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.flyco.roundview.RoundTextView;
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
import utils.SPutils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class UserCardRenzhenActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;
    @BindView(R.id.giv_user_card_pic)
    GlideImageView givUserCardPic;
    @BindView(R.id.btn_update_pic)
    RoundTextView btnUpdatePic;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_card_num)
    EditText etUserCardNum;
    @BindView(R.id.btn_submit)
    RoundTextView btnSubmit;


    private LoginBean userinfo;
    /**
     * Url, bucket and key of the last uploaded photo, set together in the upload callback; an
     * empty cardPic blocks submit.
     */
    private String cardPic, cardPicbuk, cardpicKey;
    /**
     * Defaults to 1, which submits directly to the server; any other "pagetag" value returns the
     * data to the caller instead.
     */
    private int type = 1;
    /**
     * The launching intent, reused as the result intent, so any extras already on it go back along
     * with the new ones.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usercardrenzhen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("身份认证");
        userinfo = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        // The presenter must be attached before submit can call cardRenzhen.
        mPresenter.attachView(this);

        type = getIntent().getIntExtra("pagetag", 1);
        intent = getIntent();

    }

    @OnClick({R.id.iv_top_back, R.id.btn_submit, R.id.tv_top_right, R.id.btn_update_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_update_pic:
                openPic();
                break;
            case R.id.btn_submit:
                // Checks run in the order name, number, photo; the first failure shows a toast and
                // stops the submit.
                if (TextUtils.isEmpty(etUserName.getText())) {
                    //真实姓名为空
                    showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(etUserCardNum.getText())) {
                    //身份证号码为空
                    showToast("请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(cardPic)) {
                    //身份证照片为空
                    showToast("请上传手持身份证照");
                    return;
                }

                if (type == 1) {
                    BaseModel baseModel = new BaseModel();
                    baseModel.setCardImg(cardPic);//身份证照片
                    baseModel.setCardImgBucket(cardPicbuk);//身份证照片
                    baseModel.setCardImgKey(cardpicKey);//身份证照片
                    baseModel.setCardNum(etUserCardNum.getText().toString());//身份证号码
                    baseModel.setName(etUserName.getText().toString());//真实姓名
                    baseModel.setType("1");
                    // The sign is the MD5 of the user id joined with the typed name; for example,
                    // id 42 and name "abc" hash the string "42abc" through MD5Util.getMD5Code.
                    baseModel.setSign(MD5Util.getMD5Code(userinfo.getAppUser().getId() + etUserName.getText()));
                    baseModel.setToken(userinfo.getAppUser().getToken());
                    baseModel.setUserId(userinfo.getAppUser().getId());
                    // The reply comes back through onSuccess, which reacts only when its tag is
                    // 62.
                    mPresenter.cardRenzhen(baseModel);
                } else {
                    // The caller reads "nameStr", "numStr", "imageUrl", "imageBk" and "imagekey"
                    // from the returned intent.
                    intent.putExtra("nameStr", etUserName.getText().toString());
                    intent.putExtra("numStr", etUserCardNum.getText().toString());
                    intent.putExtra("imageUrl", cardPic);
                    intent.putExtra("imageBk", cardPicbuk);
                    intent.putExtra("imagekey", cardpicKey);
                    setResult(RESULT_OK, intent);
                    finish();
                }


                break;
        }
    }

    /**
     * Limits the gallery to one image and requests compression; the result returns under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void openPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)   //是否压缩图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null data intent is ignored, which leaves any earlier photo in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data == null) {
                        return;
                    }
                    uploadImage(PictureSelector.obtainMultipleResult(data));
                    break;

            }
        }
    }


    /**
     * For each item, the path used is the compressed path if set, else the AndroidQ copy path,
     * else the real path. A null list uploads an empty list.
     */
    private void uploadImage(List<LocalMedia> pathList) {
        ArrayList<String> paths = new ArrayList<>();
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                if (!TextUtils.isEmpty(pathList.get(i).getCompressPath())) {
                    paths.add(pathList.get(i).getCompressPath());
                } else if (!TextUtils.isEmpty(pathList.get(i).getAndroidQToPath())) {
                    paths.add(pathList.get(i).getAndroidQToPath());
                } else {
                    paths.add(pathList.get(i).getRealPath());
                }
            }
        }
        // Only the first uploaded file is used; an empty result leaves the previous photo and its
        // three fields unchanged.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, paths, new Consumer<List<UploadFileInfo<String>>>() {
            @Override
            public void accept(List<UploadFileInfo<String>> t) throws Exception {
                if (t.size() == 0) {
                    return;
                }
                UploadFileInfo<String> info = t.get(0);
                // The preview and the stored url, bucket and key are updated together, so submit
                // always sends the photo on screen.
                givUserCardPic.load(info.getUrl());
                cardPic = info.getUrl();
                cardPicbuk = info.getBucket();
                cardpicKey = info.getKey();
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
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {
        // Handles only tag-62 replies while the views are bound. Status 200 resets
        // AuthenticationActivity.stataId to 0, shows a toast and closes; any other status shows
        // the server message.
        if (tvTopTitle != null && baseObjectBean != null && baseObjectBean.getTag() == 62) {
            if (baseObjectBean.getStatus() == 200) {
                AuthenticationActivity.stataId = 0;
                showToast("提交成功");
                finish();
            } else {
                showToast(baseObjectBean.getMsg());
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseObjectBean) {

    }

    @Override
    public void onError(String msg) {

    }
}
