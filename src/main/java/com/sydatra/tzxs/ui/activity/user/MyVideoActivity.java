/*
 * Shows the signed-in user's uploaded videos in a pull-to-refresh list and lets the user play,
 * delete or upload a video. The list starts from the cached login profile. Deletes and uploads go
 * through UserPresenter as signed BaseModel requests, and their replies arrive in onSuccess. A
 * successful reply re-fetches the profile with getUserInfo, and the profile reply replaces mList
 * and the saved login info. An upload runs as a chain: openVideo starts the picker with request
 * code 2, onActivityResult picks a file path, and upLoadVideo sends the file to storage and then
 * registers its key with the server.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.BaseRecyclerAdapter;
import com.sydatra.tzxs.adapter.VideoListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.UserVideosBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.functions.Consumer;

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
 * Implements UserContract.View so that UserPresenter can report results back through onSuccess and
 * the loading hooks.
 */
public class MyVideoActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_myvideo_num)
    TextView tvMyvideoNum;
    @BindView(R.id.tv_tag4)
    TextView tvTag4;
    @BindView(R.id.tv_money_vip)
    TextView tvMoneyVip;
    @BindView(R.id.tv_tag6)
    TextView tvTag6;
    @BindView(R.id.tv_money_nor)
    TextView tvMoneyNor;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_uploac)
    RoundTextView rtvUploac;


    /**
     * Backing list shared with the adapter. It is cleared and refilled in place when the profile
     * reloads, so adapter positions index straight into it.
     */
    private List<UserVideosBean> mList;
    /**
     * Cached login profile. It supplies the user id and token for every request, and each profile
     * reply replaces it.
     */
    private LoginBean userInfo;
    private VideoListAdapter adapter;
    /**
     * Storage uploader used only by upLoadVideo.
     */
    private UpLoadUtils uploadFile;


    @Override
    public void initView() {
        tvTopTitle.setText("我的视频");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // A login profile with an app user must already be stored, because later calls read
        // getAppUser() without a null check.
        userInfo = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        // Seeding from the cached videos fills the screen before any network call. A null list
        // leaves the screen empty until a refresh.
        if (null != userInfo.getUserVideos())
            mList.addAll(userInfo.getUserVideos());
        adapter = new VideoListAdapter(mList);
        adapter.setData(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is offered, and the whole list comes back in one profile reply,
        // so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        uploadFile = new UpLoadUtils();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-fetches the whole profile, and hideLoading ends the refresh
                // animation.
                getUserInfo();
            }
        });
        adapter.setDeleteListner(new VideoListAdapter.OnVideoDeleteListner() {
            @Override
            public void delete(int postion) {
                // The delete request is sent only from the confirm button. The cancel button gets
                // a null listener and simply closes the dialog.
                ViewsUtils.showTwoButtonDialog(MyVideoActivity.this, "温馨提示", "您确定要删除该视频么？", "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseModel baseModel = new BaseModel();
                        // postion is read when the user confirms, not when the dialog opens. The
                        // sign is the MD5 code of the expression userId + videoId.
                        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + mList.get(postion).getId()));
                        baseModel.setToken(userInfo.getAppUser().getToken());
                        baseModel.setUserId(userInfo.getAppUser().getId());
                        baseModel.setVideoId(mList.get(postion).getId());
                        mPresenter.deleteVideo(baseModel);
                    }
                });
            }
        });
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Tapping a row plays that entry's video address in PlayVideoActivity.
                PlayVideoActivity.jump(MyVideoActivity.this, mList.get(position).getVideo());
            }
        });
    }

    /**
     * Requests the full profile, signed with the MD5 code of the user id alone. The tag 9 branch
     * of onSuccess consumes the returned profile.
     */
    private void getUserInfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        mPresenter.getMyInfo(baseModel);
    }


    /**
     * Ends both the refresh animation and any progress dialog. The null check skips both once the
     * view fields have been cleared by unbind.
     */
    @Override
    public void hideLoading() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @OnClick({R.id.iv_top_back, R.id.rtv_uploac})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.rtv_uploac:
                // The limit is checked against the cached profile. With 3 videos, size 3 > 2, so
                // the toast shows and the picker never opens.
                if (null != userInfo && null != userInfo.getUserVideos() && userInfo.getUserVideos().size() > 2) {
                    showToast("目前最多只能上传3个视频哦");
                    return;
                }
                openVideo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means the picker returned nothing. A null title view means the views are
        // already unbound.
        if (null == data || null == tvTopTitle)
            return;
        switch (requestCode) {
            // Request code 2 matches forResult(2) in openVideo.
            case 2:
                // Only the first entry is used, which is enough since the picker allows one
                // selection.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 优先使用 Android Q 沙盒路径，其次真实路径
                if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                    upLoadVideo(selectList.get(0).getAndroidQToPath());
                } else if (!TextUtils.isEmpty(selectList.get(0).getRealPath())) {
                    upLoadVideo(selectList.get(0).getRealPath());
                } else {
                    showToast("没有获取到当前视频的地址，请换其他视频试试");
                }
                break;
        }
    }


    /**
     * 打开单独视频文件选择页面
     */
    public void openVideo() {
        // Lets the user pick a single video between 5 and 300 seconds long, with thumbnails loaded
        // through Glide. The choice comes back to onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .videoMinSecond(5)
                .videoMaxSecond(300)
                .forResult(2);
    }

    /**
     * Uploads in two steps. The file first goes to storage through UpLoadUtils, then its bucket,
     * key and URL are sent to the server with updateVideos. The tag 43 branch of onSuccess reports
     * that second result.
     */
    private void upLoadVideo(String video) {
        if (TextUtils.isEmpty(video)) {
            showToast("未解析到视频文件，请重试！");
            return;
        }
        // The progress dialog stays up until hideLoading dismisses it, either on failure here or
        // after a reply.
        ViewsUtils.showprogress(MyVideoActivity.this, "数据上传中,请稍等。。。");
        uploadFile.upLoadFile(video, QinNiusYunUtils.VIDEO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        // The server request is built and sent on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BaseModel baseModel = new BaseModel();
                                // The sign is the MD5 code of userId + the storage key, the same
                                // pattern the delete request uses with the video id.
                                baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + uploadFileInfo.getKey()));
                                baseModel.setToken(userInfo.getAppUser().getToken());
                                baseModel.setUserId(userInfo.getAppUser().getId());
                                baseModel.setVideoBucket(uploadFileInfo.getBucket());
                                baseModel.setVideoKey(uploadFileInfo.getKey());
                                baseModel.setVideo(uploadFileInfo.getUrl());
                                mPresenter.updateVideos(baseModel);
                            }
                        });
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // upLoadFile already observes on the main thread, so runOnUiThread runs
                        // the report at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.showLog("-----erorr====>" + throwable.getMessage());
                                hideLoading();
                                showToast("上传失败,请重新上传");
                            }
                        });

                    }
                }).subscribe(new Consumer<UploadFileInfo>() {
                    // Subscribing starts the upload. The success handler is empty because the work
                    // happens in doOnNext.
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Already reported in doOnError.
                    }
                });
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> t) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginInfo) {
        // Late replies that arrive after the views are unbound, and null replies, are dropped.
        if (null == tvTopTitle || null == loginInfo)
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tag selects which request this reply answers. Any tag other than 42, 43 or 9
                // is ignored.
                switch (loginInfo.getTag()) {
                    case 42:
                        if (loginInfo.getStatus() == 200) {
                            showToast("删除成功");
                            // After a delete, reloading the profile brings the list in line with
                            // the server.
                            getUserInfo();
                        } else {
                            showToast(loginInfo.getMsg());
                        }
                        break;
                    case 43:
                        ViewsUtils.showLog("--------------112");
                        if (loginInfo.getStatus() == 200) {
                            showToast("上传成功");
                            // After an upload, reloading the profile shows the new video.
                            getUserInfo();
                        } else {
                            showToast(loginInfo.getMsg());
                        }
                        break;
                    case 9:
                        if (null != loginInfo.getData()) {
                            userInfo = loginInfo.getData();
                            // The token in the returned profile is replaced with the stored
                            // app_token (default "1") before saving, so later requests carry that
                            // token.
                            userInfo.getAppUser().setToken(SPutils.getData("app_token", "1").toString());
                            SPutils.saveLoginInfo(userInfo);
                            // If the reply has no video list, the profile is still saved but the
                            // rows on screen are left unchanged.
                            if (null != userInfo.getUserVideos()) {
                                mList.clear();
                                mList.addAll(userInfo.getUserVideos());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onError(String error) {

    }
}
