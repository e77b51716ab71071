/*
 * Runs the photo step of real-person verification. The user picks one image from the gallery, and
 * it is uploaded to cloud storage. The upload's key, bucket and URL are then sent with a checksum
 * to the presenter. Either the picture or the submit button opens the picker, whose result returns
 * through onActivityResult and is passed to uploadImage. The presenter's answer arrives in
 * onSuccess: a tagged success moves on to the liveness screen, and any other status shows the
 * server message in a dialog. The login data read in initView supplies the user id and token for
 * the request.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class RealUserRZActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_pic_view)
    GlideImageView ivPicView;
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.tv_sub_rz)
    TextView tvSubRz;

    /**
     * Login snapshot read once in initView; uploadImage reads the user id and token from it, so it
     * must be loaded before any upload completes.
     */
    private LoginBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realuser_rz;
    }

    @Override
    public void initView() {
        userInfo = SPutils.getLoginInfo();
        tvTopTitle.setText("真人认证");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);

        // attachView(this) lets the presenter deliver results to this activity's UserContract.View
        // methods, such as onSuccess and hideLoading.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        PermissionUtil.initPermission(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog that uploadImage opens just before calling subRengzhen.
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // Returns early when the bound views are null (unbind() clears them), so a late response
        // does not touch the screen.
        if (tvTopTitle == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // Handling is moved onto the main thread because it shows toasts and dialogs and starts an
        // activity.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only the response tagged 44 is handled here; results with other tags delivered
                // to this view are ignored.
                if (data.getTag() == 44) {

                    if(data.getStatus()==200){
                        //提交成功之后状态
                        showToast("照片识别成功");
                        // Leaves a marker in shared preferences before opening
                        // FaceLivenessExpActivity; finish() then removes this screen, so back does
                        // not return to the photo step.
                        SPutils.putData("renzheng_tag_new","ishome");
                        startActivity(new Intent(RealUserRZActivity.this,FaceLivenessExpActivity.class));
                        finish();
                    }else{
                        DialogUtils.getInstance().showDialogOneButton(RealUserRZActivity.this,data.getMsg(),"知道了");

                    }
                }
            }
        });

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_pic_view, R.id.iv_top_back, R.id.tv_sub_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_pic_view:
                openPic();
                break;
            // The submit button does the same as tapping the picture: a new photo is chosen, and
            // submission follows automatically once its upload finishes.
            case R.id.tv_sub_rz:
                openPic();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are ignored unless the picker returned RESULT_OK with its own request code, so a
        // cancelled pick leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                uploadImage(selectList);
            }
        }
    }

    /**
     * Opens the gallery for images only, capped at one selection with compression on; the request
     * code ties the result to the branch in onActivityResult.
     */
    public void openPic() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量
                .isCompress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Builds a list of local file paths from the picked media, uploads them, and submits only the
     * first uploaded file.
     */
    private void uploadImage(List<LocalMedia> selectList) {
        ArrayList<String> imagePath = new ArrayList<>();
        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                // Prefers the compressed copy, then the Android Q copy, then the real path; with
                // compression on and a compressed path present, that path is uploaded rather than
                // the original.
                if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                    imagePath.add(selectList.get(i).getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(selectList.get(i).getAndroidQToPath())) {
                        imagePath.add(selectList.get(i).getAndroidQToPath());
                    } else {
                        imagePath.add(selectList.get(i).getRealPath());
                    }
                }

            }
        }

        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, imagePath, new Consumer<List<UploadFileInfo<String>>>() {
            @Override
            public void accept(List<UploadFileInfo<String>> dataBeans) throws Exception {
                // An empty result means nothing was uploaded, so no request is sent and no
                // progress dialog appears.
                if (dataBeans.size() == 0) {
                    return;
                }
                UploadFileInfo<String> uploadFileInfo = dataBeans.get(0);
                // Key, user id, bucket and URL are joined in exactly this order before hashing, as
                // the note below records; changing the order or any field changes the checksum.
                String sign = MD5Util.getMD5Code(uploadFileInfo.getKey() + userInfo.getAppUser().getId() + uploadFileInfo.getBucket() + uploadFileInfo.getUrl());

                BaseModel basemodel = new BaseModel();
                //sign=MD5(imageKey+cuid+imageBucket+imageAddr)
                basemodel.setSign(sign);
                basemodel.setImageAddr(uploadFileInfo.getUrl());
                basemodel.setImageBucket(uploadFileInfo.getBucket());
                basemodel.setImageKey(uploadFileInfo.getKey());
                basemodel.setToken(userInfo.getAppUser().getToken());
                basemodel.setUserId(userInfo.getAppUser().getId());


                // Shows the uploaded image from its remote URL before the server has judged it.
                ivPicView.load(uploadFileInfo.getUrl());

                // The dialog stays up until hideLoading dismisses it after subRengzhen answers.
                ViewsUtils.showprogress(RealUserRZActivity.this,"照片分析中...");
                mPresenter.subRengzhen(basemodel);
            }
        });
    }

}
