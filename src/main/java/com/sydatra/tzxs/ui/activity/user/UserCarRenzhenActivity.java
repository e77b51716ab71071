/*
 * Collects two photos for a vehicle-owner verification and submits them. Each image view opens a
 * single-image gallery picker with its own request code, and onActivityResult sends the pick to
 * uploadImage or uploadImage2. Those store the returned URL, plus the bucket for the first photo,
 * in fields. Submit requires both URLs, then builds a BaseModel with them, empty card number and
 * name, type "2", an MD5 sign of the user id, token and id, and sends it through
 * UserPresenter.cardRenzhen. A tag-62 reply with status 200 resets AuthenticationActivity.stataId
 * to 0 and closes the screen.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

/**
 * Describe :车主认证
 */
public class UserCarRenzhenActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.btn_submit)
    RoundTextView btnSubmit;
    @BindView(R.id.giv_user_card_pic1)
    GlideImageView givUserCardPic1;
    @BindView(R.id.giv_user_card_pic2)
    GlideImageView givUserCardPic2;

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;
    /**
     * Read from SPutils in initView. Submit dereferences its app user for id and token, so it must
     * be present by then.
     */
    private LoginBean userinfo;

    private Intent intent;
    /**
     * Taken from the launching intent's "pagetag" extra, defaulting to 1 when absent.
     */
    private int type = 1;

    /**
     * cardPic holds the first photo's upload URL. cardpicKey holds the second photo's upload URL,
     * not a storage key.
     */
    private String cardPic, cardpicKey;
    /**
     * Bucket name returned for the first photo only; the second upload records no bucket.
     */
    private String cardPicbuk;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usercarrenzhen;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("车主认证");

        userinfo = SPutils.getLoginInfo();

        mPresenter = new UserPresenter();
        mPresenter.attachView(this);


        type = getIntent().getIntExtra("pagetag", 1);
        intent = getIntent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Ignores replies after the views were released, or when no reply object arrived.
        if (tvTopTitle == null || bean == null) {
            return;
        }

        switch (bean.getTag()) {

            case 62://车主认证
                if (bean.getStatus() == 200) {
                    // Sets the shared static field on AuthenticationActivity to 0 before showing
                    // success and finishing.
                    AuthenticationActivity.stataId = 0;
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.giv_user_card_pic1, R.id.giv_user_card_pic2,
            R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            // The request code decides which photo a pick fills: PictureConfig.CHOOSE_REQUEST for
            // the first view, 121 for the second.
            case R.id.giv_user_card_pic1://行驶证照片
                openPic(PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.giv_user_card_pic2://车辆照片
                openPic(121);
                break;

            case R.id.btn_submit:
                // Both checks test only the stored upload URLs, so a pick whose upload has not
                // returned yet still counts as missing.
                if (TextUtils.isEmpty(cardPic)) {
                    showToast("请上传行驶证照片");
                    return;
                }

                if (TextUtils.isEmpty(cardpicKey)) {
                    showToast("请上传车辆照片");
                    return;
                }

                BaseModel baseModel = new BaseModel();
                baseModel.setCardImg(cardPic);
                baseModel.setCardImgBucket(cardPicbuk);
                baseModel.setCardImgKey(cardpicKey);
                baseModel.setCardNum("");
                baseModel.setName("");
                baseModel.setType("2");
                // The sign is the MD5 of the user id as decimal text, e.g. id 42 gives MD5("42").
                baseModel.setSign(MD5Util.getMD5Code(userinfo.getAppUser().getId() + ""));
                baseModel.setToken(userinfo.getAppUser().getToken());
                baseModel.setUserId(userinfo.getAppUser().getId());
                mPresenter.cardRenzhen(baseModel);

                break;

        }
    }


    /**
     * Limits the picker to one compressed image loaded through Glide. The result comes back to
     * onActivityResult with the given code.
     */
    public void openPic(int code) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .forResult(code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so earlier uploads stay in place.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://行驶证照片
                    if (data == null) {
                        return;
                    }

                    uploadImage(PictureSelector.obtainMultipleResult(data));
                    break;

                case 121://车辆照片
                    uploadImage2(PictureSelector.obtainMultipleResult(data));
                    break;

            }
        }
    }


    /**
     * For each picked item the upload path is chosen in order: the compressed path, else the
     * Android Q copy path, else the real path. After the upload, only the first returned file is
     * used. It is shown in the first image view and its URL and bucket are stored. An empty result
     * leaves the fields unchanged.
     */
    private void uploadImage(List<LocalMedia> mselected) {
        //七牛上传
        List<String> strings = new ArrayList<>();
        if (mselected != null) {
            for (int a = 0; a < mselected.size(); a++) {
                if (!TextUtils.isEmpty(mselected.get(a).getCompressPath())) {
                    strings.add(mselected.get(a).getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(mselected.get(a).getAndroidQToPath())) {
                        strings.add(mselected.get(a).getAndroidQToPath());
                    } else {
                        strings.add(mselected.get(a).getRealPath());
                    }
                }
            }
        }

        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, strings, new Consumer<List<UploadFileInfo<String>>>() {
            @Override
            public void accept(List<UploadFileInfo<String>> list) throws Exception {
                if (list.size() == 0) {
                    return;
                }
                UploadFileInfo<String> upFile = list.get(0);
                givUserCardPic1.load(upFile.getUrl());
                cardPic = upFile.getUrl();
                cardPicbuk = upFile.getBucket();
            }
        });

    }

    /**
     * Mirrors uploadImage for the second photo. It uses the same path fallback, keeps only the
     * first result, and stores just the URL in cardpicKey.
     */
    private void uploadImage2(List<LocalMedia> mselected) {
        //七牛上传
        List<String> strings = new ArrayList<>();
        if (mselected != null) {
            for (int a = 0; a < mselected.size(); a++) {
                if (!TextUtils.isEmpty(mselected.get(a).getCompressPath())) {
                    strings.add(mselected.get(a).getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(mselected.get(a).getAndroidQToPath())) {
                        strings.add(mselected.get(a).getAndroidQToPath());
                    } else {
                        strings.add(mselected.get(a).getRealPath());
                    }
                }
            }
        }

        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, strings, new Consumer<List<UploadFileInfo<String>>>() {
            @Override
            public void accept(List<UploadFileInfo<String>> list) throws Exception {
                if (list.size() == 0) {
                    return;
                }
                UploadFileInfo<String> upFile = list.get(0);
                givUserCardPic2.load(upFile.getUrl());
                cardpicKey = upFile.getUrl();
            }
        });

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

}
