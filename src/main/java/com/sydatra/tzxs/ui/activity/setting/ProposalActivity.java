/*
 * Lets a user type feedback, attach one to three screenshots from the gallery and submit them.
 * initView fills the header, restores an unsent draft from SPutils, attaches the presenter and
 * wires the ImageAdapter callbacks to the gallery picker, preview and delete. Submitting needs
 * non-empty text and at least one image; uploadImage uploads the local files, keeps the returned
 * upload records and passes setParm's BaseModel to mPresenter.yijianfankui, whose result arrives
 * in onSuccess. mediaList is shared by the adapter, the picker and the upload, and leaving with
 * text offers to keep or discard the draft under CONTENTKEY.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * 意见反馈界面
 */

public class ProposalActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.gv_image)
    GridView gvImage;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ImageAdapter adapter;
    /**
     * Current selection; replaced on each picker result and edited in place by the adapter's
     * delete callback.
     */
    private List<LocalMedia> mediaList;
    /**
     * Upload records in the order UpLoadUtils returned them; set just before setParm reads it.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;
    private LoginBean userInfoBean;
    /**
     * SPutils key for the unsent draft text; an empty string means no draft.
     */
    private static final String CONTENTKEY = "FEEDCONTENTKEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ProposalActivity_ViewBinding and registers the
        // @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTopTitle.setText("意见反馈");
        tvTopRight.setText("退款申请");
        // The stored value is shown through toString, so a cleared draft (empty string) leaves the
        // box empty.
        if (SPutils.getData(CONTENTKEY, "") != null)
            tvContent.setText(SPutils.getData(CONTENTKEY, "").toString());
        tvTopRight.setTextColor(Color.parseColor("#333333"));
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // Read once here; setParm later reads id, token, nick and phone from this bean.
        userInfoBean = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mediaList = new ArrayList<>();
        // The adapter starts with the same list instance; the limit of 3 matches maxSelectNum in
        // openpic.
        adapter = new ImageAdapter(this, mediaList, 0);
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
            public void onImgClick(int postion) {
                reveiew(postion);
            }
        });
        adapter.setDeleteListhener(new ImageAdapter.OnItemDeleteListhener() {
            @Override
            public void delete(int i) {
                // Removes from whichever list mediaList currently is, then re-sets it so the grid
                // redraws.
                mediaList.remove(i);
                adapter.setData(mediaList);
            }
        });
        gvImage.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Empty text leaves at once; otherwise the system back is skipped and only the dialog's
        // buttons finish the activity.
        if (TextUtils.isEmpty(tvContent.getText())) {
            super.onBackPressed();
            return;
        }
        eixt();
    }

    private void eixt() {
        if (TextUtils.isEmpty(tvContent.getText())) {
            return;
        }
        // The first listener discards the draft by storing an empty string, the second stores the
        // current text; both then finish.
        ViewsUtils.showTwoButtonDialog(this, "温馨提示", "是否保存编辑内容", "不保存", "保存", v -> {
            SPutils.putData(CONTENTKEY, "");
            finish();
        }, v -> {
            SPutils.putData(CONTENTKEY, tvContent.getText().toString());
            finish();
        });
    }


    @Override
    public void onError(String e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // A null view field means the bindings were cleared, so a result arriving after teardown
        // is ignored.
        if (tvTopRight == null) {
            return;
        }
        if (bean != null && bean.getStatus() == 200) {
            showToast("提交成功，我们将尽快处理！");
            // Clearing the draft keeps the submitted text from being restored on the next visit.
            SPutils.putData(CONTENTKEY, "");
            finish();
        } else {
            ViewsUtils.showLog("msg===>" + bean.getMsg() + "code==>" + bean.getStatus());
            showToast("" + bean.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proposal_layout;
    }


    @OnClick({R.id.iv_top_back, R.id.btn_submit,R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right:
                startActivity(new Intent(this, ReFunActivity.class));
                break;
            case R.id.iv_top_back:
                if (TextUtils.isEmpty(tvContent.getText())) {
                    finish();
                    break;
                }
                eixt();
                break;
            // Checks run in order: with text but no images, the second toast shows and nothing is
            // uploaded.
            case R.id.btn_submit:
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("内容不能为空哦！");
                    break;
                }
                if (mediaList == null || mediaList.size() < 1) {
                    showToast("至少上传1张截图哦！");
                    break;
                }
                uploadImage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in openpic.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) {
                return;
            }
            // openpic passes the current list as preselected, so this is the whole new selection,
            // not an addition; adapter and delete callback now use this list.
            mediaList = PictureSelector.obtainMultipleResult(data);
            adapter.setData(mediaList);
        }
    }

    public void openpic() {
        // Opens an image-only gallery limited to 3 items; the result comes back through
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionData(mediaList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void reveiew(int position) {
        // position indexes into mediaList, the same list the grid shows, so preview and grid stay
        // aligned.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mediaList);
    }

    private void uploadImage() {
        // Each selected item adds exactly one path, preferring getAndroidQToPath when it is
        // non-empty, so filepath keeps mediaList's size and order.
        ArrayList<String> filepath = new ArrayList<>();
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath()))
                    filepath.add(mediaList.get(i).getAndroidQToPath());
                else filepath.add(mediaList.get(i).getRealPath());
            }
        }
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, filepath, uploadFileInfos -> {
            // An empty result returns silently: no request is sent and no message is shown.
            if (uploadFileInfos.size() == 0) {
                return;
            }
            ProposalActivity.this.uploadFileInfos = uploadFileInfos;
            // Submission happens only after the upload callback, so setParm always sees this
            // call's upload records.
            mPresenter.yijianfankui(setParm());
        });
    }

    /**
     * The sign is the MD5 of the user id. Image fields follow the upload count: two records set
     * image1 and image2, while a count of 0 or above 3 sets none.
     */
    private BaseModel setParm() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setContent(tvContent.getText().toString());
        baseModel.setInitiatorId(userInfoBean.getAppUser().getId());
        baseModel.setInitiatorName(userInfoBean.getAppUser().getNick());
        baseModel.setPhone(userInfoBean.getAppUser().getPhoneNum());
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
        return baseModel;
    }

}
