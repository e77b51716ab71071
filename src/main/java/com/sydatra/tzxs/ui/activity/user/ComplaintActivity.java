/*
 * Lets the user file a complaint against another user: a reason, some text and up to three images,
 * sent through the presenter. The target's id and name arrive as intent extras from Jump. The
 * reason comes back from ComplaitReasonActivity through onActivityResult, and the images come from
 * the PictureSelector gallery. On submit, any picked images are uploaded first, and the upload
 * callback stores the returned URLs in uploadFileInfos. That callback then calls complaint(),
 * which builds the BaseModel. Without images, complaint() runs at once with uploadFileInfos set to
 * null. The server reply comes back through onSuccess.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.ImageAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import utils.GlideEngine;
import utils.MD5Util;
import utils.SPutils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * 投诉
 */
public class ComplaintActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.gv_image)
    GridView gvImage;
    @BindView(R.id.tv_reason_type)
    TextView tvReasonType;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    /**
     * Backs the image grid; it holds the same list object as mediaList until the gallery result
     * replaces it.
     */
    private ImageAdapter adapter;
    private LoginBean userInfoBean;
    /**
     * Identify the user being complained about; they are read from the extras set by Jump and also
     * feed the request signature.
     */
    private String targeId, targeName;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    /**
     * Starts empty and is filled only by the reason picker's result, so submitting is refused
     * until a reason has been chosen.
     */
    private String reasonStr = "";
    /**
     * The picked images; a new gallery result replaces the whole list rather than adding to it.
     */
    private List<LocalMedia> mediaList;
    /**
     * URLs of the uploaded images, set by the upload callback just before complaint() runs; it is
     * null when there are no images to send.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;

    /**
     * The extra keys "targeId" and "targeName" must match the ones initView reads back.
     */
    public static void Jump(Activity activity, String targeId, String targeName) {
        Intent intent = new Intent();
        intent.putExtra("targeId", targeId);
        intent.putExtra("targeName", targeName);
        intent.setClass(activity, ComplaintActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        tvTopTitle.setText("举报");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopRight.setText("提交");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        // The stored login is needed later, because complaint() takes the initiator's id, nick,
        // phone and token from getAppUser().
        userInfoBean = SPutils.getLoginInfo();
        targeId = getIntent().getStringExtra("targeId");
        targeName = getIntent().getStringExtra("targeName");
        // The presenter is created and attached here, before any submit can call
        // mPresenter.complant.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mediaList = new ArrayList<>();
        adapter = new ImageAdapter(this, mediaList, 0);
        // The limit of three matches maxSelectNum in openpic and the three image slots filled in
        // complaint().
        adapter.setMaxNum(3);
        adapter.setData(mediaList);
        adapter.setAddListhener(new ImageAdapter.OnItemAddListhener() {
            @Override
            public void addClick() {
                openpic();
            }
        });
        adapter.setOnImglickListhener(new ImageAdapter.OnImglickListhener() {
            @Override
            public void onImgClick(int position) {
                reveiew(position);
            }
        });
        // Removes the entry from the list the field points to now, then hands the list back to the
        // adapter so the grid redraws.
        adapter.setDeleteListhener(new ImageAdapter.OnItemDeleteListhener() {
            @Override
            public void delete(int position) {
                mediaList.remove(position);
                adapter.setData(mediaList);
            }
        });
        gvImage.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Only replies tagged 11 are handled here; replies with other tags are ignored.
        if (bean.getTag() == 11) {
            // Status 200 closes the screen; any other status shows the server's message and keeps
            // the form open for another try.
            if (bean.getStatus() == 200) {
                finish();
                showToast("提交成功");
            } else {
                showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.ll_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            // Checks the reason first, then the text. With images it uploads them and submits from
            // the callback; without images it submits at once.
            case R.id.tv_top_right:
                if (TextUtils.isEmpty(reasonStr)) {
                    showToast("投诉原因不能为空哦！");
                    return;
                }
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                if (mediaList != null && mediaList.size() > 0) {
                    uploadImage();
                } else {
                    // Clears URLs from an earlier upload, so they are not sent if every image has
                    // since been deleted.
                    uploadFileInfos = null;
                    complaint();
                }
                break;
            case R.id.ll_reason:
                Intent intent = new Intent(this, ComplaitReasonActivity.class);
                // The request code 10 is not checked on return; the result is recognised by result
                // code 100 alone.
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is what ComplaitReasonActivity sets on confirm, and the chosen text
        // comes back under "content".
        if (resultCode == 100) {
            String reason = data.getStringExtra("content");
            reasonStr = reason;
            tvReasonType.setText(reason);
        }

        // Because openpic passes the current list as selectionData, the returned list still holds
        // the earlier picks along with any new ones.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data == null) {
                return;
            }
            mediaList = PictureSelector.obtainMultipleResult(data);
            adapter.setData(mediaList);
        }
    }

    /**
     * Fills the request from the form, the target and the stored login, then sends it through the
     * presenter; the reply arrives in onSuccess.
     */
    private void complaint() {
        BaseModel baseModel = new BaseModel();
        baseModel.setComplainedId(targeId);
        baseModel.setComplainedName(targeName);
        baseModel.setContent(tvContent.getText().toString());
        baseModel.setDevice(0);
        if (uploadFileInfos != null) {
            // Maps the URLs to the slots in order. For example, two uploads set image1 and image2
            // and leave image3 unset; any other count sets no image.
            switch (uploadFileInfos.size()) {
                case 1:
                    baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                    break;
                case 2:
                    baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                    baseModel.setImage2(uploadFileInfos.get(1).getUrl());
                    break;
                case 3:
                    baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                    baseModel.setImage2(uploadFileInfos.get(1).getUrl());
                    baseModel.setImage3(uploadFileInfos.get(2).getUrl());
                    break;
            }
        }
        baseModel.setInitiatorId(userInfoBean.getAppUser().getId());
        baseModel.setInitiatorName(userInfoBean.getAppUser().getNick());
        baseModel.setPhone(userInfoBean.getAppUser().getPhoneNum());
        baseModel.setReason(reasonStr);
        // The signature is the MD5 of the initiator id joined to the target id; for an id of 7 and
        // a target of 42, it hashes "742".
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        mPresenter.complant(baseModel);
    }

    public void openpic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionData(mediaList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens a full-screen preview of the current list at the tapped position, with downloading
     * turned off.
     */
    public void reveiew(int position) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mediaList);
    }

    /**
     * Collects one local path per picked image and uploads them all, and complaint() runs only
     * after the upload returns.
     */
    private void uploadImage() {
        List<String> imageList = new ArrayList<>();
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                // Uses the Android Q copy path when the item has one, and falls back to the real
                // path when it is empty.
                if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath())) {
                    imageList.add(mediaList.get(i).getAndroidQToPath());
                } else {
                    imageList.add(mediaList.get(i).getRealPath());
                }

            }
        }

        // The lambda parameter hides the field, so the field is reached through
        // this.uploadFileInfos.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, imageList, uploadFileInfos -> {
            // An empty upload result ends the flow here: no complaint is sent and no message is
            // shown.
            if (uploadFileInfos.size() == 0) {
                return;
            }
            this.uploadFileInfos = uploadFileInfos;
            complaint();
        });
    }

}
