/*
 * Shows the result of a face liveness check and, for a fresh capture, uploads the face image and
 * submits its URL for real-person verification. jump passes a status code and a Base64 image to
 * initView. initView either shows the timeout screen at once or decodes the image and starts
 * uploadImage. The uploaded URL goes to ImageToServer, which sends it to the presenter along with
 * the user's id and token, and onSuccess and onError then redraw the screen. The type field ties
 * these together: it starts from the intent, becomes 4 on success or 2 on failure, and decides
 * what btn_sure does.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.MainActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class FaceCalledActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_icon_type)
    ImageView ivIconType;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type_desc)
    TextView tvTypeDesc;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Read once in initView; ImageToServer needs its id and token, and onSuccess marks it as
     * photo-verified and saves it back.
     */
    private LoginBean userInfoBean;

    private String imageStr;

    private int type = 3; //1超时 2失败 3上传中 4成功

    /**
     * Kept so onDestroy can dispose the upload and stop its callbacks.
     */
    private Disposable uploadDisposable;

    /**
     * The extras are read back in initView, with type defaulting to 3. For example, a finished
     * check calls jump(ctx, 3, image) to upload, while a timeout calls jump(ctx, 1, "") to show
     * the timeout text.
     */
    public static void jump(Context context, final int type, final String imageBaseStr) {
        Intent intent = new Intent();
        intent.setClass(context, FaceCalledActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageBaseStr", imageBaseStr);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_facecalled_layout;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("真人认证");
        tvTopRight.setText("跳过");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        imageStr = getIntent().getStringExtra("imageBaseStr");
        type = getIntent().getIntExtra("type", 3);

        // Attached before uploadImage runs, because the upload's callback reaches mPresenter
        // through ImageToServer.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        byte[] bytes = Base64Utils.decode(imageStr, Base64.NO_WRAP);

        // Case 1 paints the timeout state in red and offers another try, and case 3 keeps the
        // layout's own look while the upload runs; case 2 and any other value change nothing here.
        switch (type) {
            case 1:
                tvTypeTitle.setText("认证超时");
                tvTypeDesc.setText("请保持面部在框内，并按指示做动作");
                btnSure.setText("再来一次");
                tvTypeTitle.setTextColor(Color.parseColor("#E22B60"));
                tvTypeDesc.setTextColor(Color.parseColor("#E22B60"));
                ivIconType.setImageResource(R.mipmap.mianrongshibai);
                break;
            case 2:
                break;
            case 3:
                uploadImage(bytes);
                break;
        }


    }

    /**
     * 上传图片至服务器
     *
     * @param bytes
     */

    private void uploadImage(byte[] bytes) {
        // doOnNext passes each non-null result's URL to ImageToServer, so the success handler in
        // subscribe has nothing left to do; an upload error goes to onError, which shows the
        // failed state.
        uploadDisposable = UpLoadUtils.upLoadFilebt(this, bytes, QinNiusYunUtils.ICON).doOnNext(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo s) throws Exception {

                if (s != null) {
                    ImageToServer(s.getUrl());
                }
            }
        }).subscribe(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo s) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable.getMessage());
            }
        });
    }

    /**
     * Disposing stops a late upload result from reaching ImageToServer or onError after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }



    /**
     * With no login info it sends nothing, and the screen keeps its uploading look. Otherwise the
     * sign is the MD5 of the user id.
     */
    private void ImageToServer(String icon_url) {
        if (userInfoBean == null) return;
        BaseModel model = new BaseModel();

        model.setImgURl(icon_url);

        model.setUserId(userInfoBean.getAppUser().getId());

        model.setToken(userInfoBean.getAppUser().getToken());

        model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));

        mPresenter.face_renzheng(model);
    }

    /**
     * Back restarts the liveness check and closes this screen. Skip opens MainActivity only from
     * the dialog's second button, because the first button has no listener.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                startActivity(new Intent(this, FaceLivenessExpActivity.class));
                finish();
                break;
            case R.id.tv_top_right:
                ViewsUtils.showTwoButtonDialog(this, "温馨提示", "真人认证通过后将获得特殊图标哦，部分功能也需要认证通过后才能使用哦！", "取消", "跳过", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(FaceCalledActivity.this, MainActivity.class));
                    }
                });
                break;

            // After success (4), this opens MainActivity when the renzheng_tag_new preference is
            // empty and otherwise stores success in it. After failure (2) or timeout (1), it
            // restarts the liveness check. Every path, including type 3, finishes this screen.
            case R.id.btn_sure:
                if (type == 4) {
                    String tag = SPutils.getData("renzheng_tag_new", "").toString();
                    if (TextUtils.isEmpty(tag)) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        SPutils.putData("renzheng_tag_new", "success");
                    }
                } else if (type == 2) {
                    startActivity(new Intent(this, FaceLivenessExpActivity.class));
                } else if (type == 1) {
                    startActivity(new Intent(this, FaceLivenessExpActivity.class));
                }
                finish();

                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns early once the views are unbound, because unbind sets tvTopRight to null. The redraw
     * is posted with runOnUiThread, so it runs on the main thread whatever thread the reply comes
     * on.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
        if (tvTopRight == null) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only status 200 counts as verified. This branch shows the success state, hides
                // back, saves the real-photo flag and sets type to 4, so btn_sure can move on.
                if (loginBeanBaseObjectBean.getStatus() == 200) {
                    tvTypeTitle.setText("认证成功");
                    tvTypeDesc.setText("您已完成真人认证，快去体验吧");
                    ivIconType.setImageResource(R.mipmap.renzhengchenggong);
                    btnSure.setText("完成");
                    ivTopBack.setVisibility(View.GONE);
                    userInfoBean.getUserDesc().setAuthRealPhoto(1);
                    SPutils.saveLoginInfo(userInfoBean);
                    type = 4;
                } else {
                    showFailed();
                }
            }
        });


    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> userTypeInfoBeanBaseObjectBean) {

    }

    /**
     * The upload's error handler also calls this, passing the throwable's message, which is not
     * displayed.
     */
    @Override
    public void onError(String message) {
        if (tvTopRight == null) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showFailed();
            }
        });
    }

    /**
     * The failed state: 认证失败 and its text in red, the failed icon, and btn_sure offering the face verification again.
     */
    private void showFailed() {
        tvTypeTitle.setText("认证失败");
        tvTypeDesc.setText("人脸认证失败请重新认证人脸，如果还无法识别请点击“跳过”进入软件个人中心重新上传认证！");
        tvTypeTitle.setTextColor(Color.parseColor("#E22B60"));
        tvTypeDesc.setTextColor(Color.parseColor("#E22B60"));
        ivIconType.setImageResource(R.mipmap.mianrongshibai);
        btnSure.setText("人脸认证");
        type = 2;
    }
}
