/*
 * Shows another user's photo album in two grids: public photos (type 1) and, for targets with sex
 * 2, a private set (type 3) that must be paid for before it is shown. initView reads the target
 * from the extras jump() writes, builds both adapters over lists the activity keeps, and asks the
 * presenter for the album. Presenter replies reach onSuccess keyed by a numeric tag, and the album
 * reply goes through a Handler that sets visibility and fills the lists. onResume fetches the
 * viewer's VIP info, which the open button uses to word its unlock dialog. Confirming that dialog
 * calls picpay, and its reply (tag 39) either reveals the private grid or offers a recharge.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.NormoaImageAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.Albums;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.NoScorollGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

public class PicListActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.gv_image)
    NoScorollGridView gvImage;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.tv_pic_privte_title)
    LinearLayout tvPicPrivteTitle;
    @BindView(R.id.gv_image_privte)
    NoScorollGridView gvImagePrivte;
    @BindView(R.id.iv_pic_icon1)
    ImageView ivPicIcon1;
    @BindView(R.id.iv_pic_icon2)
    ImageView ivPicIcon2;
    @BindView(R.id.iv_pic_icon3)
    ImageView ivPicIcon3;
    @BindView(R.id.tv_haspic)
    TextView tvHaspic;
    @BindView(R.id.rl_privte_pic)
    RelativeLayout rlPrivtePic;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.ll_ispay_pic_layout)
    LinearLayout llIspayPicLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NormoaImageAdapter addImageAdapter;
    private NormoaImageAdapter addImageAdapter_pay;
    /**
     * setDataAdapter appends to these same list instances and then only calls
     * notifyDataSetChanged, so it relies on initView having handed exactly these objects to the
     * two adapters.
     */
    private List<Albums> images;
    private List<Albums> images_pay;
    private BaseBean mPriceBean;
    private LoginBean userInfoBean;//用户基本信息
    /**
     * Set to 1 once the target is known to have no private photos; the open button then shows a
     * toast instead of a payment dialog.
     */
    private int isHasPic = 0;
    private String targeId = "";
    private String targeName = "";
    private int targeSex = 1;//性别 1男 2女
    /**
     * Starts from the intent extra (default 0) and is overwritten by isPay from the album reply
     * when that reply carries data.
     */
    private int paytype = 0;//是否支付过获取到图片 1为已支付0为未支付
    /**
     * Stays null until the tag 56 reply arrives; until then the VIP dialog quotes the diamond
     * price instead of a free-view count.
     */
    private LoginBean userTimes;//获取到用户的vip信息

    /**
     * Starts the activity with the four extras that initView reads back, so the keys here must
     * match those reads.
     */
    public static void jump(Activity context, String targeId, String targeName, int targeSex, int paytype) {
        Intent intent = new Intent();
        intent.putExtra("targeId", targeId);
        intent.putExtra("targeName", targeName);
        intent.putExtra("targeSex", targeSex);
        intent.putExtra("paytype", paytype);
        intent.setClass(context, PicListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_list;
    }

    @Override
    public void initView() {
        targeId = getIntent().getStringExtra("targeId");
        targeName = getIntent().getStringExtra("targeName");
        // A missing sex extra counts as 1, and a missing paytype counts as 0 (not paid).
        targeSex = getIntent().getIntExtra("targeSex", 1);
        paytype = getIntent().getIntExtra("paytype", 0);
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // May be null if no price was stored under this key; the open button checks for that and
        // asks the user to wait.
        mPriceBean = SPutils.getBaseBeanBykey("xbapp_price");
        // The private section is made visible only for sex 2; for other values it keeps the
        // visibility the layout gives it.
        if (targeSex == 2) {
            tvPicPrivteTitle.setVisibility(View.VISIBLE);
            rlPrivtePic.setVisibility(View.VISIBLE);
        }
        // The presenter must be attached before getPic below, which calls through mPresenter.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        tvTopTitle.setText(targeName + "的相册");
        // Assumed to hold a logged-in user: getPic, onResume, picpay and the open button all read
        // getAppUser() from it.
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        images = new ArrayList<>();
        images_pay = new ArrayList<>();
        addImageAdapter = new NormoaImageAdapter(this, images);
        addImageAdapter_pay = new NormoaImageAdapter(this, images_pay);
        addImageAdapter.setData(images);
        addImageAdapter_pay.setData(images_pay);
        gvImage.setAdapter(addImageAdapter);
        gvImagePrivte.setAdapter(addImageAdapter_pay);
        // The reply arrives in onSuccess with tag 38.
        getPic();
        gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Preview starts at the tapped position over LocalMedia built from the same list
                // the grid shows, so positions line up.
                ViewsUtils.reveiew(PicListActivity.this, position, getlocalData(images));
            }
        });
        gvImagePrivte.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewsUtils.reveiew(PicListActivity.this, position, getlocalData(images_pay));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the free-view count is fetched again after returning from
        // another screen such as the VIP page. The sign is the MD5 of the user id alone. The reply
        // arrives with tag 56.
        BaseModel baseModel = new BaseModel();
        baseModel.setId(userInfoBean.getAppUser().getId());
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        mPresenter.getUserTime(baseModel);
    }

    /**
     * Copies only the photo path of each album into a LocalMedia, keeping the order; an empty list
     * gives an empty result.
     */
    private List<LocalMedia> getlocalData(List<Albums> mAlbums) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (int i = 0; i < mAlbums.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mAlbums.get(i).getPhoto());
            localMediaList.add(localMedia);
        }
        return localMediaList;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // refreshLayout is null before binding and after unbind(); when present, this ends the
        // refresh animation and closes the progress dialog that picpay opened.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBaseBean) {
        // A null tvTopTitle means the views are not bound, so the reply is dropped; otherwise it
        // is routed by tag.
        if (tvTopTitle != null && objectBaseBean != null) {
            switch (objectBaseBean.getTag()) {
                // Tag 38 is the album reply. Its data goes to the handler as what 100, so the view
                // changes run in handleMessage; any status other than 200 is logged and shown as a
                // toast.
                case 38://获取相册图层
                    if (objectBaseBean != null && objectBaseBean.getStatus() == 200) {
                        Message message = new Message();
                        message.obj = objectBaseBean.getData();
                        message.what = 100;
                        handler.sendMessage(message);
                    } else {
                        ViewsUtils.showLog("msg===>" + objectBaseBean.getMsg() + "code==>" + objectBaseBean.getStatus());
                        showToast("" + objectBaseBean.getMsg());
                    }
                    break;
                // Tag 39 is the unlock reply: 200 hides the pay overlay and shows the private
                // grid, 403 offers a dialog whose confirm button routes to
                // /ui/user/GifListActivity, and any other status shows the message as a toast.
                case 39://支付看相册
                    if (objectBaseBean != null && objectBaseBean.getStatus() == 200) {
                        if (gvImagePrivte != null) {
                            PicListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llIspayPicLayout.setVisibility(View.GONE);
                                    gvImagePrivte.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } else if (objectBaseBean.getStatus() == 403) {
                        //钻石不足 请你充值账户
                        PicListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.showTwoButtonDialog(PicListActivity.this,
                                        "温馨提示",
                                        "您的钻石余额不足，是否去充值钻石",
                                        "取消",
                                        "确定", null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                            }
                                        });
                            }
                        });

                    } else {
                        showToast("" + objectBaseBean.getMsg());
                    }
                    break;
                // Stores the viewer's VIP info, including the free-view count; a failed reply
                // leaves the previous value in place.
                case 56:
                    if (objectBaseBean != null && objectBaseBean.getStatus() == 200) {
                        userTimes = objectBaseBean.getData();
                    }
                    break;
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the activity, which is the main thread. what 100 carries the album LoginBean; what 104 only
     * swaps the pay overlay for the private grid.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    LoginBean loginBean = (LoginBean) msg.obj;
                    if (loginBean != null) {
                        // A null body keeps the paytype that came from the intent.
                        paytype = loginBean.getIsPay();
                    }
                    //先确认是女方，在看是否支付过
                    if (targeSex == 2 && paytype == 1) {//是女方，支付过
                        gvImagePrivte.setVisibility(View.VISIBLE);
                        llIspayPicLayout.setVisibility(View.GONE);
                    }
                    // A missing or empty album marks both sections empty: the public grid is
                    // hidden behind the no-data text, and isHasPic is set so the open button only
                    // shows a toast.
                    if (loginBean != null && loginBean.getAlbums() != null && loginBean.getAlbums().size() > 0) {
                        setDataAdapter(loginBean.getAlbums());
                    } else {//请求的这个人的相册没有照片
                        gvImage.setVisibility(View.GONE);
                        tvNodataTxt.setVisibility(View.VISIBLE);//相册
                        tvHaspic.setText("她暂未上传私密照片");
                        isHasPic = 1;
                        ivPicIcon1.setVisibility(View.VISIBLE);
                        ivPicIcon2.setVisibility(View.GONE);
                        ivPicIcon3.setVisibility(View.GONE);
                    }
                    break;
                case 104:
                    if (gvImagePrivte != null) {
                        llIspayPicLayout.setVisibility(View.GONE);
                        gvImagePrivte.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> objectBaseBean) {

    }

    @Override
    public void onError(String message) {
        showToast("" + message);
    }

    /**
     * Sorts photos by type: 1 goes to the public list, 3 to the paid list, and any other type is
     * dropped. Entries are appended without clearing, so each call adds to what earlier calls
     * added.
     */
    private void setDataAdapter(List<Albums> images) {
        ViewsUtils.showLog("1111===>" + images.size());
        if (images != null && images.size() >= 1) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getType() == 1) {
                    this.images.add(images.get(i));
                } else if (images.get(i).getType() == 3) {
                    this.images_pay.add(images.get(i));
                }
            }
            // Example: types 1, 3, 3 give one public and two paid photos, and both adapters are
            // notified. Types 3, 3 alone hide the public grid and show the no-data text.
            if (this.images.size() > 0) {
                ViewsUtils.showLog("22222===>" + this.images.size());
                addImageAdapter.notifyDataSetChanged();
            } else {
                gvImage.setVisibility(View.GONE);
                tvNodataTxt.setVisibility(View.VISIBLE);//相册
            }
            // With no type-3 photos, isHasPic becomes 1 and the private section shows the no-photo
            // text with only the first icon visible.
            if (this.images_pay.size() > 0) {
                addImageAdapter_pay.notifyDataSetChanged();
            } else {
                tvHaspic.setText("她暂未上传私密照片");
                isHasPic = 1;
                ivPicIcon1.setVisibility(View.VISIBLE);
                ivPicIcon2.setVisibility(View.GONE);
                ivPicIcon3.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Back finishes the activity. The open button checks in order: no private photos, then prices
     * not loaded, then VIP state, and each earlier check ends the click with a toast.
     */
    @OnClick({R.id.iv_top_back, R.id.btn_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_open:
                if (isHasPic == 1) {
                    showToast("对方还为上传私密照，快去联系她吧！");
                    return;
                }
                if (mPriceBean == null) {
                    showToast("数据获取中，请稍后...");
                    return;
                }
                // A vipState above 1 counts as VIP. With userTimes loaded, a free count above 0 is
                // quoted, e.g. 2 gives the text for two remaining views, and 0 quotes the VIP
                // diamond price. With userTimes still null, the default VIP price text is kept.
                if (userInfoBean.getAppUser().getVipState() > 1) {//VIP用户
                    String message = "您是VIP用户只需" + mPriceBean.getLookWomenPhotoVipDia() + "钻石即可解锁哦";
                    if (userTimes != null) {
                        if (userTimes.getFreeWatchAlbum() > 0) {
                            message = "您是VIP用户，当前免费次数剩余：" + userTimes.getFreeWatchAlbum() + "次";
                        } else {
                            message = "您是VIP用户,免费次数已使用完，只需" + mPriceBean.getLookWomenPhotoVipDia() + "钻石即可解锁哦";
                        }
                    }
                    // Only the sure button calls picpay; the close icon just dismisses the dialog.
                    DialogUtils.getInstance().showLookWx(this, R.mipmap.paid_photo_popup,
                            message, "解锁后可永久查看TA的私密相册（免费次数不能永久解锁）,并且对方马上能收到您的消息哦！", "大方的解锁", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.btn_dialog_sure:
                                            tDialog.dismiss();
                                            picpay();
                                            break;

                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                } else {//普通用户
                    // The left button pays through picpay, and the right one routes to
                    // /ui/user/VipInfoActivity; both dismiss the dialog.
                    DialogUtils.getInstance().TowButtonDialog(this, R.mipmap.paid_photo_popup,
                            "普通用户需" + mPriceBean.getLookWomenPhotoDia() + "钻石即可解锁哦"
                            , "解锁后可永久查看TA的私密相册,并且对方马上能收到您的消息哦！会员每天赠送免费次数，并且解锁只需" + mPriceBean.getLookWomenPhotoVipDia() + "钻石哦！", "直接解锁", "开通会员"
                            , new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_left:
                                            tDialog.dismiss();
                                            picpay();
                                            break;
                                        case R.id.btn_dialog_right:
                                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                                            tDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * The sign is the MD5 of the user id and target id joined as strings, the same one picpay
     * sends.
     */
    private void getPic() {
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(targeId);
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getpic_byid(baseModel);
    }

    /**
     * The progress dialog shown here is closed by hideLoading. The request adds mobile 2 and the
     * app version code to the ids and sign, and its reply comes back with tag 39.
     */
    private void picpay() {
        ViewsUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(targeId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        mPresenter.pic_pay(baseModel);
    }

}
