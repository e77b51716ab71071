/*
 * Shows the signed-in user's photo album in two grids, lets the user add photos through a picker
 * and delete them with a long press, and reloads from the server after each change. initView
 * builds both adapters around the images and images_pay lists and calls getMypic. The fetched
 * album is posted to the handler, which sorts entries by type (1 into the first grid, 3 into the
 * second) and refreshes the grids. Adding runs openpic, then onActivityResult, uploadImage (cloud
 * upload), handler message 101 and upLoadPicToServer, which registers the files with the type
 * saved in pic_tag. Presenter results with tag 40 or 41 trigger another getMypic.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.MyImageAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.Albums;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.NoScorollGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import utils.GlideEngine;
import utils.MD5Util;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class MyPicActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_open_num)
    TextView tvOpenNum;
    @BindView(R.id.gv_image)
    NoScorollGridView gvImage;
    @BindView(R.id.tv_privet_num)
    TextView tvPrivetNum;
    @BindView(R.id.tv_pic_privte_title)
    LinearLayout tvPicPrivteTitle;
    @BindView(R.id.gv_image_privte)
    NoScorollGridView gvImagePrivte;
    @BindView(R.id.tv_discript_pic)
    TextView tvDiscriptPic;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initView; its user id and token sign every request in this class, so it must be
     * set before getMypic or any grid listener runs.
     */
    private LoginBean userInfoBean;
    private MyImageAdapter addImageAdapter;
    private MyImageAdapter addImageAdapter_pay;
    /**
     * Each list is the same object handed to its adapter, so setDataAdapter clears and refills it
     * in place rather than replacing it.
     */
    private List<Albums> images;
    private List<Albums> images_pay;
    /**
     * Holds the result of the last cloud upload; written in the upload callback before message 101
     * is sent, and read by setParm.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;

    /**
     * Album type for the next upload: 1 for the first grid, 3 for the second. The add button that
     * was tapped sets it, and upLoadPicToServer reads it after the picker and upload finish.
     */
    private int pic_tag = 1;
    private int pic_index = 0;
    private int pic_index_pay = 0;
    private int pic_type = 1;
    private boolean isSelectPic = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mypic_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        tvTopTitle.setText("我的相册");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        images = new ArrayList<>();
        images_pay = new ArrayList<>();
        mediaList = new ArrayList<>();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        addImageAdapter = new MyImageAdapter(MyPicActivity.this, images, 0);
        addImageAdapter_pay = new MyImageAdapter(MyPicActivity.this, images_pay, 0);
        addImageAdapter.setData(images);
        addImageAdapter_pay.setData(images_pay);
        // A sex value of 1 hides the second grid and its header and changes the hint; images_pay
        // is still filled by setDataAdapter, just not shown.
        if (userInfoBean.getAppUser().getSex() == 1) {
            tvPicPrivteTitle.setVisibility(View.GONE);
            gvImagePrivte.setVisibility(View.GONE);
            tvDiscriptPic.setText("长按可删除照片");
        }
        gvImage.setAdapter(addImageAdapter);
        gvImagePrivte.setAdapter(addImageAdapter_pay);
        addImageAdapter.setAddListhener(new MyImageAdapter.OnItemAddListhener() {
            @Override
            public void addClick() {
                pic_tag = 1;
                // Limits the picker to the free slots out of 12; with 5 photos already shown, up
                // to 7 can be picked.
                openpic(12 - images.size());
            }
        });
        addImageAdapter.setOnImglickListhener(new MyImageAdapter.OnImglickListhener() {
            @Override
            public void onImgClick(int position) {
                ViewsUtils.reveiew(MyPicActivity.this, position, getImageLocad(images));

            }
        });
        addImageAdapter.setLongClickListhener(new MyImageAdapter.OnLongClickListhener() {
            @Override
            public void onLongClick(int position) {
                // The request is built before the dialog opens, so confirming deletes the photo
                // that was long-pressed; the sign is the MD5 of the user id and photo id joined
                // with +.
                BaseModel model = new BaseModel();
                model.setId(images.get(position).getId());
                model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + images.get(position).getId()));
                model.setToken(userInfoBean.getAppUser().getToken());
                model.setUserId(userInfoBean.getAppUser().getId());
                // Only the confirm button has a listener; cancel passes null and just closes the
                // dialog. Success comes back as tag 41 in onSuccess.
                ViewsUtils.showTwoButtonDialog(MyPicActivity.this, "温馨提示",
                        "你确定要删除这张照片么？", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.deletePic(model);
                            }
                        });


            }
        });

        addImageAdapter_pay.setAddListhener(new MyImageAdapter.OnItemAddListhener() {
            @Override
            public void addClick() {
                // Same flow as the first grid, but uploads from here are registered as type 3.
                pic_tag = 3;
                openpic(12 - images_pay.size());
            }
        });
        addImageAdapter_pay.setOnImglickListhener(new MyImageAdapter.OnImglickListhener() {
            @Override
            public void onImgClick(int position) {
                ViewsUtils.reveiew(MyPicActivity.this, position, getImageLocad(images_pay));


            }
        });
        addImageAdapter_pay.setLongClickListhener(new MyImageAdapter.OnLongClickListhener() {
            @Override
            public void onLongClick(int position) {
                BaseModel model = new BaseModel();
                model.setId(images_pay.get(position).getId());
                model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + images_pay.get(position).getId()));
                model.setToken(userInfoBean.getAppUser().getToken());
                model.setUserId(userInfoBean.getAppUser().getId());
                ViewsUtils.showTwoButtonDialog(MyPicActivity.this, "温馨提示",
                        "你确定要删除这张照片么？", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.deletePic(model);
                            }
                        });

            }
        });


        getMypic();


    }

    /**
     * Wraps each album photo URL in a LocalMedia so the preview viewer can open remote images; the
     * + "" turns a null photo into the text "null" rather than a null path.
     */
    private List<LocalMedia> getImageLocad(List<Albums> images) {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (Albums albums : images) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(albums.getPhoto() + "");
            localMedias.add(localMedia);
        }
        return localMedias;
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> userTypeBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // A null bound view means the bindings were already cleared, so the result is ignored
        // instead of touching released views.
        if (tvTopTitle == null) {
            return;
        }
        if (data != null) {
            int tag = data.getTag();
            switch (tag) {

                // Upload registration finished; a reload refreshes the counters and grids with the
                // new photos.
                case 40:
                    if (data.getStatus() == 200) {
                        showToast("图片上传成功");
                        getMypic();
                    }
                    break;
                case 41://删除照片
                    if (data.getStatus() == 200) {
                        showToast("删除成功");
                        getMypic();
                    } else {
                        showToast(data.getMsg());
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String message) {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends pull-to-refresh and closes the progress dialog only while the views are still
        // bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    /**
     * Picker selection from the last result, filled in onActivityResult and consumed by
     * uploadImage.
     */
    private List<LocalMedia> mediaList;

    /**
     * 选择图片了
     *
     * @param requestCode  请求code
     * @param resultCode   结果码
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the picker without choosing anything gives null data, so no upload
        // starts.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:    // 图片选择
                if(data == null){
                    return;
                }
                // The chosen images are uploaded right away; there is no separate confirm step.
                mediaList = PictureSelector.obtainMultipleResult(data);
                this.uploadImage();
                break;

        }
    }


    /**
     * 设置相册数据
     */
    private void setDataAdapter(List<Albums> selectList) {
        // Both lists are cleared before sorting, so a reload replaces the grids instead of
        // appending; entries whose type is neither 1 nor 3 are dropped.
        if (images != null) {
            images.clear();
        }
        if (images_pay != null) {
            images_pay.clear();
        }

        if (selectList != null && selectList.size() >= 1) {


            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getType() == 1) {
                    images.add(selectList.get(i));
                } else if (selectList.get(i).getType() == 3) {
                    images_pay.add(selectList.get(i));
                }
            }
        }
        // Counters read as count out of 12, e.g. 5 photos show as 5/12张.
        tvOpenNum.setText(images.size() + "/12张");
        tvPrivetNum.setText(images_pay.size() + "/12张");
        addImageAdapter.notifyDataSetChanged();
        addImageAdapter_pay.notifyDataSetChanged();
    }

    /**
     * Runs callbacks on the looper of the thread that created the activity, so list and view
     * updates happen there. Message 100 carries the fetched album list in obj; message 101 means
     * uploadFileInfos is ready to register.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    List<Albums> selectList = (List<Albums>) msg.obj;
                    setDataAdapter(selectList);
                    break;
                case 101:
                    upLoadPicToServer();
                    break;

            }
        }
    };

    /**
     * pic_tag still holds the type chosen when the add button was tapped, since nothing else
     * changes it between picking and this call.
     */
    private void upLoadPicToServer() {
        ViewsUtils.showLog("type == >" + pic_tag);
        mPresenter.uploadPics(setParm(pic_tag));
    }

    /**
     * Turns the picked media into local file paths, preferring the Android Q copy path when
     * present and falling back to the real path.
     */
    private void uploadImage() {
        if (mediaList == null) {
            showToast("请选择相册或拍照");
            return;
        }
        List<String> uriImages = new ArrayList<>();
        if (mediaList != null) {


            for (int i = 0; i < mediaList.size(); i++) {
                if(!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath())){
                    uriImages.add(mediaList.get(i).getAndroidQToPath());
                }else {
                    uriImages.add(mediaList.get(i).getRealPath());
                }



            }
        }

        // Uploads the files to the cloud album bucket. An empty result list means nothing was
        // uploaded, so only the dialog is closed and no server request is sent; otherwise the file
        // info is saved and handed to the handler.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ALBUM, uriImages, list -> {
            if (list.size() == 0) {
                ViewsUtils.dismissdialog();
                return;
            }
            ViewsUtils.dismissdialog();
            uploadFileInfos = list;
            Message message = new Message();
            message.what = 101;
            handler.sendMessage(message);


        });

    }

    /**
     * 参数
     */
    private BaseModel setParm(int type) {
        BaseModel model = new BaseModel();
        model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + uploadFileInfos.size()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        List<Albums> albums = new ArrayList<>();
        for (int i = 0; i < uploadFileInfos.size(); i++) {
            Albums drawing = new Albums();
            drawing.setPhotoAddr(uploadFileInfos.get(i).getUrl());
            drawing.setPhotoBucket(uploadFileInfos.get(i).getBucket());
            drawing.setPhotoKey(uploadFileInfos.get(i).getKey());
            drawing.setType(type);
            albums.add(drawing);
        }
        model.setAlbums(albums);
        return model;
    }


    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {

        finish();
    }

    /**
     * Opens an image-only gallery that loads thumbnails with Glide; the selection comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    public void openpic(int maxNum) {
        PictureSelector.create(MyPicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void getMypic() {
        // The sign here is the MD5 of the user id alone, with the token and id sent as separate
        // parameters.
        RetrofitClient.getInstance().getApi().getMyPics(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()),
                userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId())
                .subscribe(new Observer<BaseObjectBean<List<Albums>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<List<Albums>> result) {
                        // Skips the result when the views have been unbound since the request
                        // started.
                        if (tvDiscriptPic == null) {
                            return;
                        }
                        // On status 200 the album list goes to the handler as message 100 so
                        // setDataAdapter runs there; any other status shows the server message.
                        if (result != null && result.getStatus() == 200) {
                            Message message = new Message();
                            message.obj=result.getData();
                            message.what = 100;
                            handler.sendMessage(message);

                        } else {
                            ViewsUtils.showLog("msg===>" + result.getMsg() + "code==>" + result.getStatus());
                            showToast("" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion closes any progress dialog still open from an upload or
                        // refresh.
                        ViewsUtils.dismissdialog();

                    }
                });

    }
}
