/*
 * Shows one trend in full: a header built from a DynamicBean above a paged comment list, with
 * commenting, liking, coin tipping, card enrollment, voice and video playback, sharing and
 * complaints. onResume asks the presenter for the trend. The tag-1 reply in onSuccessInfo stores
 * it as selectTrend, renders the header with initHeaderView and requests comment page 1; comment
 * pages arrive in onSuccess, which fills mlist and the adapter. Other action replies also land in
 * onSuccessInfo, told apart by getTag(). The header, the listeners and the handler all read and
 * change selectTrend, and the header is re-rendered after each change.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.HeaderDynamicinfoWrapper;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.heytap.mcssdk.utils.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.ShareUtil;
import utils.StrUtils;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * Presenter replies reach this class through the DynamicContract.View callbacks: onSuccess carries
 * comment pages and onSuccessInfo carries the trend detail and action results.
 */
public class DynamicInfoActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {

    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate and are null before it runs.
     */
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_pic_icon)
    ImageView ivPicIcon;
    @BindView(R.id.iv_delete_img)
    ImageView ivDeleteImg;
    @BindView(R.id.rl_pic_layout)
    RelativeLayout rlPicLayout;
    @BindView(R.id.tv_pic_state)
    TextView tvPicState;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set from the "dynamic_id" intent extra by ARouter injection. It keys the detail request in
     * getBaseModel and the trendsId of the comment query in getPinglunData.
     */
    String dynamic_id = "";
    /**
     * Inflated on the first initHeaderView call and added to the adapter then. Later calls reuse
     * it through the ViewHolder kept in its tag, so the header is added only once.
     */
    private View headerView;
    /**
     * The same list instance is handed to the adapter; onSuccess replaces or extends its contents
     * for each comment page.
     */
    private List<DynamicBean> mlist;
    private HeaderDynamicinfoWrapper adapter;
    private LoginBean userLoginInfo;
    /**
     * 1-based comment page. Load-more increments it. Refresh, the tag-1 detail reply and the
     * successful replies for tags 3, 4 and 5 reset it to 1 before refetching.
     */
    private int pageNum = 1;
    private VoiceUtils voiceUtils;
    /**
     * One flag covers both voice areas. playVoice flips it, and the completion callback set in
     * initHeaderView clears it when playback ends.
     */
    private boolean isPlaying = false;
    /**
     * Null until a successful tag-1 detail reply stores it. The send button and the comment
     * request check it for null; the header code and its listeners read it on the assumption that
     * the header was built from it.
     */
    private DynamicBean selectTrend; //当前选中的动态信息
    /**
     * Greeting chosen when the user enrolls; it is passed to ChartActivity.jump after a successful
     * tag-7 reply.
     */
    private String etTargeMsg = "";
    /**
     * Pool of greeting lines; the enroll click picks one at random when the card has no skill set.
     */
    private String[] helloStr = {"你好！我关注你好久了，可以相互了解一下么？", "你好！我很喜欢你这样性格的，能一起交流一下么？", "你好！你终于来了，等你好久了！", "你好！我对你很有好感，可以一起交流一下么？", "嘿！原来是你啊，还记得我么？", "哇！这么好看的不撩一下都不好意思啊！", "你好！找你好久了，看到回复一下哦？"}; //招呼语资料
    /**
     * Created without an explicit Looper, so it handles messages on the looper of the thread that
     * built the activity. The callbacks send message 11 here to re-render the header instead of
     * updating views themselves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    // Rebuilds the header from the current selectTrend, then posts the trend to
                    // EvBusUtils under code 1120.
                    initHeaderView();
                    EvBusUtils.postMsg(selectTrend, 1120);
                    break;
                case 14: //更新评论列表
                    // Hands mlist to the adapter again and posts the trend in the same way as
                    // message 11.
                    adapter.setDatas(mlist);
                    EvBusUtils.postMsg(selectTrend, 1120);
                    break;
            }
        }
    };


    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("动态详情");
        ivPicIcon.setVisibility(View.GONE);
        // The presenter is created and attached here, so this has to run before onResume calls
        // getDynamicInfo.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        voiceUtils = VoiceUtils.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Login info is read once; every request built below takes the user id and token from it.
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        mlist = new ArrayList<>();
        // The adapter shares mlist, so later setDatas calls pass that same list back in.
        adapter = new HeaderDynamicinfoWrapper(this);
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);

        // Called by the adapter with a comment position. It lowers the trend's comment count by
        // one and re-renders through message 11; for example, a count of 5 becomes 4 and the
        // header reads "所有评论 (4)".
        adapter.setBuyClickListener(new HeaderDynamicinfoWrapper.BuyClickListener() {
            @Override
            public void onBuyClick(int position) {
                selectTrend.setCommentNum(selectTrend.getCommentNum() - 1);
                handler.sendEmptyMessage(11);
            }
        });

        // Comment dislike and like taps become action codes 2 and 1 for dianzanorcai.
        adapter.setDiancaiListener(new HeaderDynamicinfoWrapper.diancaiListener() {
            @Override
            public void diancai(int position) {
                dianzanorcai(position, 2);
            }
        });
        adapter.setDianzhanListener(new HeaderDynamicinfoWrapper.dianzhanListener() {
            @Override
            public void dianzan(int position) {
                dianzanorcai(position, 1);
            }
        });

        // Refresh reloads page 1 of the comments and the trend detail; load-more requests only the
        // next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPinglunData();
                mPresenter.getDynamicInfo(getBaseModel());
            }
        });
    }

    /**
     * Reloads the trend on every resume, so coming back from chat, tipping or the player refreshes
     * the counts. The tag-1 reply then restarts the comments at page 1 as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getDynamicInfo(getBaseModel());
    }

    /**
     * Builds the detail request. sign is the MD5 of the user id followed by dynamic_id; for
     * example, user id "42" and trend id "7" are hashed as "427". mobile is 2 in every BaseModel
     * built in this class.
     */
    private BaseModel getBaseModel() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + dynamic_id));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setMobile(2);
        baseModel.setTrendId(dynamic_id);
        return baseModel;
    }

    /**
     * Reply for a comment page. tvTopTitle serves as a check that the views are still bound before
     * the list is touched.
     */
    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        if (bean != null) {
            if (tvTopTitle != null) {
                if (bean.getStatus() == 200 && bean.getData() != null) {
                    // Page 1 replaces the list, for example after a refresh. Later pages are
                    // appended to mlist, and only the new items go to adapter.addList.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(bean.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(bean.getData());
                        adapter.addList(bean.getData());
                    }
                } else {
                    // On a later page, a non-200 status or null data is taken as the end of the
                    // comments and shown as a toast. On page 1 the current list is left as it is.
                    if (pageNum != 1) {
                        showToast("已加载全部评论");
                    }

                }
            }
        }
    }

    /**
     * Detail and action replies arrive here and are told apart by getTag(); status 402 is handled
     * before the switch for any tag.
     */
    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        if (bean != null) {
            if (tvTopTitle == null) {
            } else {
                // Status 402 clears stored preferences and login info, logs out of RongIM, opens
                // the login route and closes this activity, and returns before any tag is handled.
                if (bean.getStatus() == 402) {
                    ViewsUtils.showToast("token失效，请重新登录");
                    SPutils.clear();
                    SPutils.saveLoginInfo(null);
                    RongIM.getInstance().logout();
                    ARouter.getInstance().build("/ui/user/LoginNewActivity")
                            .navigation();
                    finish();
                    return;
                }
                switch (bean.getTag()) {
                    case 1:
                        if (bean.getStatus() == 200) {
                            // Stores the trend and saves its id and type to preferences before
                            // rendering, because initHeaderView needs selectTrend to be set.
                            selectTrend = bean.getData();
                            SPutils.putData("dynamic_id", selectTrend.getId());
                            SPutils.putData("dynamic_type", selectTrend.getTrendsType());
                            initHeaderView();
                            // Comments are fetched after the detail arrives, so the request can
                            // carry the trend type and the owner id.
                            pageNum = 1;
                            getPinglunData();
                        }
                        break;
                    case 12: //打赏
                        if (bean.getStatus() == 200) {
                            ViewsUtils.showToast("打赏成功");
                            // Adds 20 coins locally, the same amount dashang sends, instead of
                            // refetching; for example, 100 becomes 120. The updated trend is then
                            // re-rendered and posted.
                            selectTrend.setCoinNum(selectTrend.getCoinNum() + 20);
                            initHeaderView();
                            EvBusUtils.postMsg(selectTrend, 1120);
                        } else if (bean.getStatus() == 405) { //  当前余额不足，去充值。
                            // Status 405 shows a two-button dialog whose confirm button opens the
                            // recharge route.
                            ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您当前钻石余额不足，是否去充值", "取消", "充值", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                }
                            });
                        } else {
                            ViewsUtils.showToast(bean.getMsg());
                        }
                        break;
                    case 5: //取消点赞
                        if (bean.getStatus() == 200) {
                            // Reloads page 1 so that the comments' like states and counts come
                            // from the server again.
                            showToast("取消成功");
                            pageNum = 1;
                            getPinglunData();
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                    case 3: //提交评论
                        if (bean.getStatus() == 200) {
                            // On success the comment list restarts at page 1, the input is
                            // cleared, and the local comment count rises by one before message 11
                            // re-renders; for example, 4 becomes 5.
                            showToast("评论成功");
                            pageNum = 1;
                            getPinglunData();
                            etContent.setText("");
                            selectTrend.setCommentNum(selectTrend.getCommentNum() + 1);
                            handler.sendEmptyMessage(11);
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                    case 4:
                        if (bean.getStatus() == 200) {
                            // A successful tag-4 reply also reloads page 1 of the comments.
                            showToast("操作成功");
                            pageNum = 1;
                            getPinglunData();
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                    case 7: //报名
                        if (bean.getStatus() == 200) {
                            ViewsUtils.showToast("报名成功");
                            // Marks the card as enrolled so the button re-renders as "已报名", then
                            // opens a chat with the owner prefilled with etTargeMsg.
                            selectTrend.setIsEnroll(1);
                            initHeaderView();
                            EvBusUtils.postMsg(selectTrend, 1120);
                            ChartActivity.jump(DynamicInfoActivity.this, selectTrend.getUserId(), selectTrend.getNick(), 0 + "", etTargeMsg);
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                }
            }
        }
    }

    /**
     * Ends both the refresh and load-more indicators and dismisses the progress dialog; the null
     * check covers calls made before the views are bound.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_send, R.id.iv_select_img, R.id.iv_delete_img, R.id.iv_pic_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right: //更多
                onMroeClick();
                break;
            case R.id.btn_send:
                // An empty comment is rejected first. If no trend is loaded yet, the send is
                // dropped without a message.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("评论不能为空哦！");
                    return;
                }
                if (selectTrend == null) {
                    return;
                }
                // The progress dialog opened here is one that hideLoading dismisses.
                ViewsUtils.showprogress(getActivity(), "正在提交...");
                addPinglu();
                break;
        }
    }

    /**
     * Sends a comment on the loaded trend with "0" as parentId and superId; cardId carries the
     * trend owner's user id.
     */
    private void addPinglu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId("0");
        baseModel.setMobile(2);
        baseModel.setCardId(selectTrend.getUserId());
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        // Type-3 trends are signed with the MD5 of the user id alone. Other types hash the user id
        // plus the trend id; for example, "42" and "7" give MD5("427").
        if (selectTrend.getTrendsType() == 3) {
            baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        } else {
            baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + selectTrend.getId()));
        }
        baseModel.setTrendsId(selectTrend.getId());
        baseModel.setTrendId(selectTrend.getId());
        baseModel.setSuperId("0");
        baseModel.setType(selectTrend.getTrendsType() + "");
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        mPresenter.addCommtent(baseModel);
    }

    /**
     * The trend owner goes straight to the share dialog; anyone else first chooses between share
     * and complain.
     */
    private void onMroeClick() {
        // Compares the owner id with the current user id, so getUserId() must not be null at this
        // point.
        if (selectTrend.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {// 如果自己的动态
            if (selectTrend.getTrendsType() == 3) { //名片

                // Card trends share SHARE_CARD_URL plus the owner id, with the head image. Other
                // trends share SHARE_DYNAMIC_URL plus the trend id, with the first image.
                DialogUtils.getInstance().showDialogType10(DynamicInfoActivity.this, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我,我在闹巷等你哦！", ShareUtil.SHARE_CARD_URL + selectTrend.getUserId(), selectTrend.getHeadImage());
            } else {
                DialogUtils.getInstance().showDialogType10(DynamicInfoActivity.this, "来自" + selectTrend.getNick() + "的闹巷动态", selectTrend.getContent(), ShareUtil.SHARE_DYNAMIC_URL + selectTrend.getId(), selectTrend.getImage1());
            }
        } else {
            DialogUtils.getInstance().showDialogSelecte(DynamicInfoActivity.this, "", "分享", "投诉", "", "取消", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            tDialog.dismiss();
                            break;
                        case R.id.tv_content_1: //分享
                            if (selectTrend.getTrendsType() == 3) { //名片
                                DialogUtils.getInstance().showDialogType10(DynamicInfoActivity.this, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我,我在闹巷等你哦！", ShareUtil.SHARE_CARD_URL + selectTrend.getUserId(), selectTrend.getHeadImage());
                            } else {
                                DialogUtils.getInstance().showDialogType10(DynamicInfoActivity.this, "来自" + selectTrend.getNick() + "的闹巷动态", selectTrend.getContent(), ShareUtil.SHARE_DYNAMIC_URL + selectTrend.getId(), selectTrend.getImage1());
                            }
                            break;
                        case R.id.tv_content_2:
                            // A complaint needs a second confirmation before comaint sends the
                            // request.
                            ViewsUtils.showTwoButtonDialog(DynamicInfoActivity.this, "提示", "您确定要投诉这条动态么？", "算了吧", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    comaint(selectTrend.getId());
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    /**
     * Returns null before a trend is loaded. Otherwise it collects the non-empty image URLs in the
     * order image1 to image4; for example, with image1 and image3 set and image2 empty, the result
     * is the two-item list [image1, image3].
     */
    private List<LocalMedia> getPicList() {
        if (selectTrend == null) {
            return null;
        }
        List<LocalMedia> localMedia = new ArrayList<>();
        if (!TextUtils.isEmpty(selectTrend.getImage1())) {
            localMedia.add(newLocalmedia(selectTrend.getImage1() + ""));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage2())) {
            localMedia.add(newLocalmedia(selectTrend.getImage2() + ""));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage3())) {
            localMedia.add(newLocalmedia(selectTrend.getImage3() + ""));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage4())) {
            localMedia.add(newLocalmedia(selectTrend.getImage4() + ""));
        }
        return localMedia;
    }

    /**
     * Only the path is set; the preview receives the remote URL as this item's path.
     */
    private LocalMedia newLocalmedia(String url) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        return localMedia;
    }


    /**
     * Renders the header from selectTrend. The first call inflates item_dynamic_layout and
     * registers it with the adapter, and later calls rebind the same views. Each call rewrites
     * texts, visibility and listeners, so it can run again after every local change to the trend.
     */
    private void initHeaderView() {
        ViewHolder viewHolder;
        if (null == headerView) {
            headerView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_layout, recyclerView, false);
            viewHolder = new ViewHolder(headerView);
            headerView.setTag(viewHolder);
            adapter.addHeaderView(headerView);
        } else {
            viewHolder = (ViewHolder) headerView.getTag();
        }
        ViewHolder holder = viewHolder;
        // Allows up to 99 lines of content in the detail header.
        holder.tvDyContent.setMaxLines(99);
        // The completion callback is replaced on each render so that it refers to the current
        // holder. It clears isPlaying and resets the duration and play icon of the card voice for
        // type 3, and of the ordinary voice otherwise.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
                if (selectTrend != null) {
                    if (selectTrend.getTrendsType() == 3) {
                        // Expects getCardVoiceTime to be a decimal integer string, as
                        // Integer.parseInt requires; the parsed number is what
                        // VoiceUtils.getTimeStr formats.
                        holder.tvCardVoiceTime.setText(VoiceUtils.getTimeStr(Integer.parseInt(selectTrend.getCardVoiceTime())));
                        holder.ivCardPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                    } else {
                        holder.tvVoiceTime.setText(VoiceUtils.getTimeStr(selectTrend.getMultimediaTime()));
                        holder.ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                    }
                }
            }
        });
        // Sets the coarse layout for the trend and media type first. Later steps override parts of
        // it by content: the picture strip, the voice block and the video block are shown or
        // hidden again.
        setViewVisble(holder, selectTrend.getTrendsType(), selectTrend.getMultimediaType());
        // Passes the trend type to the adapter on every render.
        adapter.setTrendType(selectTrend.getTrendsType());
        holder.tvPinglunNum.setVisibility(View.VISIBLE);
        // Header caption: a positive count is shown in brackets, and zero or below shows the
        // no-comments text.
        if (selectTrend.getCommentNum() > 0) {
            holder.tvPinglunNum.setText("所有评论 (" + selectTrend.getCommentNum() + ")");
        } else {
            holder.tvPinglunNum.setText("暂无评论");
        }


        // Type 4 shows the logo resource and a fixed title, and hides the age, tag and
        // enroll-count views.
        if (selectTrend.getTrendsType() == 4) { //红包
            holder.civDyHeader.loadDrawable(R.mipmap.logo_icon);
            setItemText(holder.tvName, "奔现红包");
            setItemText(holder.tvDyContent, "");
            holder.tvUserTag.setVisibility(View.GONE);
            holder.tvAge.setVisibility(View.GONE);
            holder.tvCardNumUser.setVisibility(View.GONE);
            holder.tvAgeBoy.setVisibility(View.GONE);
            if (selectTrend.getCreateTime() != 0) {
                // createTime is divided by 1000 before formatting, so it is taken as milliseconds
                // and passed on as seconds; for example, 1,500,000 becomes 1,500.
                String formatTime = TimeUtil.stampToYyyyMMddHHmm(selectTrend.getCreateTime() / 1000);
                setItemText(holder.tvDyTime, "" + formatTime);
            }
            // The animated view appears only when both getIsGet() and getRedState() are 1; any
            // other combination shows the static icon.
            if (selectTrend.getIsGet() == 1 && selectTrend.getRedState() == 1) {
                setItemViewVisible(holder.gifView, View.VISIBLE);
                setItemViewVisible(holder.givEgeIcon, View.GONE);
            } else {
                setItemViewVisible(holder.gifView, View.GONE);
                setItemViewVisible(holder.givEgeIcon, View.VISIBLE);
            }
        } else {
            if (selectTrend.getTrendsType() == 3) { //名片信息
                if (TextUtils.isEmpty(selectTrend.getOtherInfo())) {
                    setItemViewVisible(holder.tvDyContent, View.GONE);
                } else {
                    setItemViewVisible(holder.tvDyContent, View.VISIBLE);
                    setItemText(holder.tvDyContent, selectTrend.getOtherInfo());
                }
                // This runs after the otherInfo check, so the content line's final visibility
                // follows getIsMe() alone: 1 shows it and any other value hides it.
                setIsMe(selectTrend.getIsMe(), holder.tvDyContent);
                setItemViewVisible(holder.tvCardNumUser, View.VISIBLE);
                setItemText(holder.tvCardNumUser, "已报名数 " + selectTrend.getEnrollTimes());
                // Empty card fields fall back to fixed placeholder texts; for example, an empty
                // myType shows "保密".
                setItemText(holder.rtvMeType, TextUtils.isEmpty(selectTrend.getMyType()) ? "保密" : selectTrend.getMyType());
                setItemText(holder.rtvLikeType, TextUtils.isEmpty(selectTrend.getLikeType()) ? "保密" : selectTrend.getLikeType());
                setItemText(holder.rtvJineng, TextUtils.isEmpty(selectTrend.getMakeFiendSkill()) ? "联系我" : selectTrend.getMakeFiendSkill());
                setItemText(holder.rtvAdress, !TextUtils.isEmpty(selectTrend.getCardSite()) ? selectTrend.getCardSite() : "保密");
                setItemText(holder.rtvTimeCard, TextUtils.isEmpty(selectTrend.getActivityTime()) ? "一整天" : selectTrend.getActivityTime());
                // The card image falls back to the head image. Either URL gets the same processing
                // query appended before loading, while the enlarged view gets the bare URL.
                holder.givCardIcon.load(TextUtils.isEmpty(selectTrend.getCardImg()) ? selectTrend.getHeadImage() + "?imageView2/3/q/70" : selectTrend.getCardImg() + "?imageView2/3/q/70");
                //点击放大
                holder.givCardIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageActivity.jump(DynamicInfoActivity.this, TextUtils.isEmpty(selectTrend.getCardImg()) ? selectTrend.getHeadImage() : selectTrend.getCardImg(), holder.givCardIcon);
                    }
                });


                // On the user's own card the enroll button is hidden.
                boolean isMe = UserUtil.getInstance().getUserLoginInfo().getAppUser().getId().equals(selectTrend.getUserId());
                if (isMe) {
                    setItemViewVisible(holder.tvBaoming, View.GONE);
                } else {
                    setItemViewVisible(holder.tvBaoming, View.VISIBLE);
                }
                // The card voice block appears only when a card voice URL exists, with its
                // duration formatted from getCardVoiceTime.
                if (!TextUtils.isEmpty(selectTrend.getCardVoice())) {
                    setItemViewVisible(holder.llYuyinLayouts, View.VISIBLE);
                    setItemText(holder.tvCardVoiceTime, VoiceUtils.getTimeStr(Integer.parseInt(selectTrend.getCardVoiceTime())));
                } else {
                    setItemViewVisible(holder.llYuyinLayouts, View.GONE);
                }
                // getIsEnroll() 0 shows the enroll label and image; any other value shows the
                // enrolled state.
                if (selectTrend.getIsEnroll() == 0) {
                    setItemText(holder.tvBaoming, "报名");
                    holder.tvBaoming.setBackgroundResource(R.mipmap.baominganniu);
                } else {
                    setItemText(holder.tvBaoming, "已报名");
                    holder.tvBaoming.setBackgroundResource(R.mipmap.yibaoming);
                }
                holder.tvBaoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enrolling is attempted only for someone else's card that is not yet
                        // enrolled; tapping an already enrolled card does nothing.
                        if (selectTrend.getUserId() != null && !selectTrend.getUserId().equals(userLoginInfo.getAppUser().getId())) { //如果不是自己
                            if (selectTrend.getIsEnroll() == 0) { //未报名
                                ViewsUtils.showprogress(DynamicInfoActivity.this, "报名中...");
                                if (TextUtils.isEmpty(selectTrend.getMakeFiendSkill())) {
                                    // Math.random() lies in [0, 1), so the index covers 0 to
                                    // length - 1; with 7 greetings, a draw of 0.5 gives 3.5, which
                                    // is cast down to 3.
                                    int min = 0, max = helloStr.length;
                                    int index = (int) (Math.random() * (max - min) + min);
                                    etTargeMsg = helloStr[index];
                                } else {
                                    // When a skill is set, the greeting is built around that skill
                                    // instead.
                                    etTargeMsg = "你好！你比较喜欢" + selectTrend.getMakeFiendSkill() + "吗？我们可以一起交流一下么？";
                                }

                                UserUtil.getRongUserHeader(selectTrend.getUserId(), null, true);

                                BaseModel baseModel = new BaseModel();
                                baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
                                baseModel.setMobile(2);
                                baseModel.setCareId(selectTrend.getUserId());
                                baseModel.setUserId(userLoginInfo.getAppUser().getId());
                                baseModel.setToken(userLoginInfo.getAppUser().getToken());
                                // sign is the MD5 of the current user id followed by the card
                                // owner's id.
                                baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + selectTrend.getUserId()));
                                mPresenter.baoming(baseModel);
                            }
                        } else {
                            ViewsUtils.showToast("自己不能报名自己哦！");
                        }
                    }
                });
                holder.llYuyinLayouts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // Non-card trends show the trend's own text content.
                setItemText(holder.tvDyContent, selectTrend.getContent());
            }
            StrUtils.setVipStata(selectTrend.getVipState(), selectTrend.getVipLv(), holder.tvVipStataDy);
            if (selectTrend.getCreateTime() != 0) {
                // Formats the creation time, converted to seconds, through TimeUtil.getTimeRange.
                String formatTime = TimeUtil.getTimeRange(selectTrend.getCreateTime() / 1000 + "");
                setItemText(holder.tvDyTime, formatTime);
            }
            holder.civDyHeader.loadCircle(selectTrend.getHeadImage());
            // getSex() 1 uses the tvAgeBoy badge and hides the auth tag. Any other value uses
            // tvAge and sets the tag from getIsAuth2(): 2 gives the violet "真实" tag, 1 the orange
            // video-auth tag, and other values hide it.
            if (selectTrend.getSex() == 1) { //男
                setItemViewVisible(holder.tvAgeBoy, View.VISIBLE);
                setItemViewVisible(holder.tvAge, View.GONE);
                setItemViewVisible(holder.tvUserTag, View.GONE);
                setItemText(holder.tvAgeBoy, selectTrend.getAge() + "");
            } else { //女
                setItemViewVisible(holder.tvAgeBoy, View.GONE);
                setItemViewVisible(holder.tvAge, View.VISIBLE);
                setItemText(holder.tvAge, selectTrend.getAge() + "");
                if (selectTrend.getIsAuth2() == 2) {
                    setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                    holder.tvUserTag.setText("真实");
                    holder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
                } else if (selectTrend.getIsAuth2() == 1) {
                    setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                    holder.tvUserTag.setText("视频认证");
                    holder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
                } else {  //未认证
                    setItemViewVisible(holder.tvUserTag, View.GONE);
                }
            }
        }


        // The nick is written for every trend type, after the type branches above.
        setItemText(holder.tvName, selectTrend.getNick()); //名字
        // The location line is shown only for non-card trends that have a site.
        if (!TextUtils.isEmpty(selectTrend.getSite()) && selectTrend.getTrendsType() != 3) {
            setItemViewVisible(holder.tvAdress, View.VISIBLE);
            setItemText(holder.tvAdress, selectTrend.getSite());
        } else {
            setItemViewVisible(holder.tvAdress, View.GONE);
        }

        // Counters: coins go in tvBrowseNum, likes in tvLikeNum and the comment count in tvNoNum.
        holder.ivBowseIcon.setImageResource(R.mipmap.toubi_gray); //打赏图标
        holder.tvMoreText.setVisibility(View.GONE); //隐藏更多
        setItemText(holder.tvBrowseNum, selectTrend.getCoinNum() + ""); //打赏
        setItemText(holder.tvLikeNum, selectTrend.getLaudCount() + "");//点赞数
        setItemText(holder.tvNoNum, selectTrend.getCommentNum() + "");//评论数
        // The pictures depend on image1: without it the whole strip is hidden. With it, the second
        // and third cards show when their URLs exist, and the "more" label shows when a fourth
        // image exists; for example, three images show three cards and no label.
        if (TextUtils.isEmpty(selectTrend.getImage1())) {
            setItemViewVisible(holder.llPicLayout, View.GONE);
        } else {
            setItemViewVisible(holder.llPicLayout, View.VISIBLE);
            setIsMe(selectTrend.getImage1IsMe(), holder.tvImageStata1);
            holder.givPic1.load(selectTrend.getImage1());
            if (!TextUtils.isEmpty(selectTrend.getImage2())) {
                setItemViewVisible(holder.givPic2, View.VISIBLE);
                holder.givPic2.load(selectTrend.getImage2());
                setIsMe(selectTrend.getImage2IsMe(), holder.tvImageStata2);
                holder.cvCardLayout2.setVisibility(View.VISIBLE);
            } else {
                setItemViewVisible(holder.givPic2, View.GONE);
                holder.cvCardLayout2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(selectTrend.getImage3())) {
                setItemViewVisible(holder.givPic3, View.VISIBLE);
                holder.givPic3.load(selectTrend.getImage3());
                setIsMe(selectTrend.getImage3IsMe(), holder.tvImageStata3);
                holder.cvCardLayout3.setVisibility(View.VISIBLE);
            } else {
                setItemViewVisible(holder.givPic3, View.GONE);
                holder.cvCardLayout3.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(selectTrend.getImage4())) {
                setItemViewVisible(holder.tvMorePic, View.VISIBLE);
            } else {
                setItemViewVisible(holder.tvMorePic, View.GONE);
            }
        }
        // The preview opens at index 0, 1 or 2 of getPicList(), which is rebuilt from the current
        // trend at the moment of the tap.
        holder.givPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.reveiew(DynamicInfoActivity.this, 0, getPicList());
            }
        });
        holder.givPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.reveiew(DynamicInfoActivity.this, 1, getPicList());
            }
        });
        holder.givPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.reveiew(DynamicInfoActivity.this, 2, getPicList());
            }
        });
        // The like icon follows getAction(): 0 is unliked and 1 is liked. Other values leave
        // whatever icon the previous render set.
        switch (selectTrend.getAction()) {
            case 0:
                holder.ivLikeIcon.setImageResource(R.mipmap.dianzan_pl);
                break;
            case 1:
                holder.ivLikeIcon.setImageResource(R.mipmap.dianzan1_pl);
                break;
        }

        // Trend like toggle: the icon flips at once, then the UserUtil callbacks update action and
        // count and send message 11, which re-renders the header from the model.
        holder.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user cannot like their own trend; the request is not sent.
                if (userLoginInfo.getAppUser().getId().equals(selectTrend.getUserId())) {
                    showToast("自己不能给自己点赞哦！");
                    return;
                }
                if (selectTrend.getAction() == 0) {
                    holder.ivLikeIcon.setImageResource(R.mipmap.dianzan1_pl);
                    // Both onSucess and onfial record the like; for example, 3 likes become 4 with
                    // action 1. onError only re-renders, so the icon returns to the unchanged
                    // action.
                    UserUtil.dianzan(selectTrend.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            selectTrend.setAction(1);
                            selectTrend.setLaudCount(selectTrend.getLaudCount() + 1);
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onError() {
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onfial() {
                            selectTrend.setAction(1);
                            selectTrend.setLaudCount(selectTrend.getLaudCount() + 1);
                            handler.sendEmptyMessage(11);
                        }
                    });
                } else if (selectTrend.getAction() == 1) {
                    holder.ivLikeIcon.setImageResource(R.mipmap.dianzan_pl);
                    // Cancelling lowers the count but not below 0: 1 becomes 0, and 0 stays 0.
                    UserUtil.canceldiancai(selectTrend.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            selectTrend.setAction(0);
                            if (selectTrend.getLaudCount() > 0) {
                                selectTrend.setLaudCount(selectTrend.getLaudCount() - 1);
                            }
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onError() {
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onfial() {
                            selectTrend.setAction(0);
                            if (selectTrend.getLaudCount() > 0) {
                                selectTrend.setLaudCount(selectTrend.getLaudCount() - 1);
                            }
                            handler.sendEmptyMessage(11);
                        }
                    });

                } else if (selectTrend.getAction() == 2) {
                    // A disliked trend cannot be liked; the re-render restores the icon.
                    ViewsUtils.showToast("已经点踩不能点赞");
                    handler.sendEmptyMessage(11);
                }
            }
        });
        // Opens the poster's profile, except for type-4 trends, a missing owner id or the user's
        // own trend.
        holder.civDyHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectTrend.getTrendsType() != 4 && selectTrend.getUserId() != null && !selectTrend.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                    ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                            .withString("targeId", selectTrend.getUserId())
                            .navigation();
                }
            }
        });

        // A tip uses the trend's owner id, trend id and current coin count.
        holder.llDashangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDashang(selectTrend.getUserId(), selectTrend.getId(), selectTrend.getCoinNum());
            }
        });

        // The voice block shows only for a URL of at least 5 characters; shorter non-empty values
        // hide it, as an empty URL does.
        if (!TextUtils.isEmpty(selectTrend.getVoice()) && selectTrend.getVoice().length() >= 5) {
            setItemViewVisible(holder.clVoiceLayout, View.VISIBLE);
            setItemText(holder.tvVoiceTime, VoiceUtils.getTimeStr(selectTrend.getMultimediaTime()));
        } else {
            setItemViewVisible(holder.clVoiceLayout, View.GONE);
        }
        // Both voice areas go through playVoice and share the isPlaying flag.
        holder.clVoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(holder.ivPlayIcon, holder.tvVoiceTime, selectTrend.getVoice(), selectTrend.getMultimediaTime());
            }
        });
        // The card voice click is set here for every trend type and parses getCardVoiceTime at tap
        // time.
        holder.llYuyinLayouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(holder.ivCardPlayIcon, holder.tvCardVoiceTime, selectTrend.getCardVoice(), Integer.parseInt(selectTrend.getCardVoiceTime()));
            }
        });

        // The video block shows only for a URL of at least 5 characters; the preview loads that
        // URL with a frame query appended.
        if (!TextUtils.isEmpty(selectTrend.getVideo()) && selectTrend.getVideo().length() >= 5) {
            setItemViewVisible(holder.clDyVideoLayout, View.VISIBLE);
            holder.givVideoPic.load(selectTrend.getVideo() + "?vframe/jpg/offset/1");
        } else {
            setItemViewVisible(holder.clDyVideoLayout, View.GONE);
        }
        holder.clDyVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player receives the video URL, the owner id and the trend text.
                PlayVideoActivity.jump_userId_withcontent(DynamicInfoActivity.this, selectTrend.getVideo(), selectTrend.getUserId(), selectTrend.getContent());
            }
        });
    }


    /**
     * 打赏人  动态id 打赏显示金币
     */
    private void setDashang(String userId, String dynamicid, int coinnum) {
        // For the user's own trend this opens CoinActivity with the trend id, owner id and coin
        // count. For other trends, a stored "dashang_no_tis" value of 1 tips 20 coins at once;
        // otherwise the confirm dialog asks first.
        if (userId.equals(userLoginInfo.getAppUser().getId())) { //如果是自己的动态信息
            CoinActivity.jump(getActivity(), dynamicid, userId, coinnum);
        } else {
            if ((int) SPutils.getData("dashang_no_tis", 0) == 1) { //不再提示
                dashang("20", dynamicid);
            } else {
                dashangDiaolog(dynamicid);
            }
        }
    }

    /**
     * Sends a tip for the given amount, parsed from the string, so "20" becomes price 20. sign is
     * the MD5 of the user id plus the trend id.
     */
    private void dashang(String dynamicCoin, String dynamicPaiId) { //打赏
        ViewsUtils.showprogress(getActivity(), "正在投币...");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + dynamicPaiId));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setTrendsId(dynamicPaiId);
        baseModel.setPrice(Integer.parseInt(dynamicCoin));
        mPresenter.addCoin(baseModel);
    }

    /**
     * Confirming tips 20 coins. If the checkbox is ticked, it first stores "dashang_no_tis" = 1 so
     * that later tips skip this dialog.
     */
    private void dashangDiaolog(String tid) {
        DialogUtils.getInstance().showDialogDashangPrice(getActivity(), new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                    case R.id.btn_dialog_sure:
                        CheckBox cbCheckno = viewHolder.getView(R.id.cb_no_tis);
                        if (cbCheckno.isChecked()) {
                            SPutils.putData("dashang_no_tis", 1);
                        }
                        dashang("20", tid);
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Switches six sections by type. Types 1 and 2 split by media type: 1 video, 2 voice, anything
     * else pictures and text. Type 3 shows only the card block, and type 4 only the red-packet
     * block. Any other type leaves the views as they were.
     */
    private void setViewVisble(ViewHolder holder, int type, int mediaType) {
        switch (type) {
            case 1:
            case 2:
                if (mediaType == 1) { //视频
                    setItemViewVisible(holder.llCardLayout, View.GONE);
                    setItemViewVisible(holder.clVoiceLayout, View.GONE);
                    setItemViewVisible(holder.llEgeLayout, View.GONE);
                    setItemViewVisible(holder.clDyVideoLayout, View.VISIBLE);
                    setItemViewVisible(holder.llPicLayout, View.GONE);
                    setItemViewVisible(holder.tvDyContent, View.VISIBLE);
                } else if (mediaType == 2) { //语音
                    setItemViewVisible(holder.llCardLayout, View.GONE);
                    setItemViewVisible(holder.clVoiceLayout, View.VISIBLE);
                    setItemViewVisible(holder.llEgeLayout, View.GONE);
                    setItemViewVisible(holder.clDyVideoLayout, View.GONE);
                    setItemViewVisible(holder.llPicLayout, View.GONE);
                    setItemViewVisible(holder.tvDyContent, View.VISIBLE);
                } else { //图片文字
                    setItemViewVisible(holder.llCardLayout, View.GONE);
                    setItemViewVisible(holder.clVoiceLayout, View.GONE);
                    setItemViewVisible(holder.llEgeLayout, View.GONE);
                    setItemViewVisible(holder.clDyVideoLayout, View.GONE);
                    setItemViewVisible(holder.llPicLayout, View.VISIBLE);
                    setItemViewVisible(holder.tvDyContent, View.VISIBLE);
                }
                break;
            case 3:// 3名片
                setItemViewVisible(holder.llCardLayout, View.VISIBLE);
                setItemViewVisible(holder.clVoiceLayout, View.GONE);
                setItemViewVisible(holder.llEgeLayout, View.GONE);
                setItemViewVisible(holder.clDyVideoLayout, View.GONE);
                setItemViewVisible(holder.llPicLayout, View.GONE);
                setItemViewVisible(holder.tvDyContent, View.GONE);
                break;
            case 4: //红包
                setItemViewVisible(holder.llCardLayout, View.GONE);
                setItemViewVisible(holder.clVoiceLayout, View.GONE);
                setItemViewVisible(holder.llEgeLayout, View.VISIBLE);
                setItemViewVisible(holder.clDyVideoLayout, View.GONE);
                setItemViewVisible(holder.llPicLayout, View.GONE);
                setItemViewVisible(holder.tvDyContent, View.GONE);
                break;
        }
    }

    /**
     * Toggles on the shared isPlaying flag. When idle, it hands the URL and length to
     * voiceUtils.initData, shows the pause icon and starts the countdown text. When playing, it
     * pauses and restores the play icon. While one area is playing, a tap on the other area pauses
     * playback instead of starting that area.
     */
    private void playVoice(ImageView view, TextView textView, String url, int time) {
        if (!isPlaying) {
            RecordingItem recordingItem = new RecordingItem();
            recordingItem.setFilePath(url);
            recordingItem.setLength(time);
            voiceUtils.initData(recordingItem);
            isPlaying = true;
            view.setImageResource(R.mipmap.zanting);
            VoiceUtils.RuntimeText(textView, time);
        } else {
            voiceUtils.pausePlaying();
            isPlaying = false;
            view.setImageResource(R.mipmap.bofangyinyue);
        }
    }

    /**
     * Shows the view only for state 1; every other value hides it.
     */
    private void setIsMe(int state, View view) {
        if (state == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void setItemText(TextView tv, String content) {
        tv.setText(content);
    }

    private void setItemViewVisible(View view, int state) {
        view.setVisibility(state);
    }

    /**
     * Sends the complaint straight through RetrofitClient rather than the presenter, signed with
     * the MD5 of the user id plus the trend id and passing BuildConfigs.SYSNUM. A thank-you dialog
     * appears only for a non-null reply with status 200.
     */
    private void comaint(String id) {
        String userId = userLoginInfo.getAppUser().getId();
        RetrofitClient.getInstance().getApi().complaitDynamic(MD5Util.getMD5Code(userId + id), userLoginInfo.getAppUser().getToken(), id, BuildConfigs.SYSNUM, userId).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(DynamicInfoActivity.this, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 点赞点踩
     *
     * @param position
     * @param action
     */
    private void dianzanorcai(int position, int action) {
        // Comment action states are 0 none, 1 liked, 2 disliked. Repeating the current action
        // cancels it, and the opposite action is refused with a toast. From 0, either action is
        // sent. For example, a like tap on a liked comment calls canceldiancai with action 1.
        if (mlist.get(position).getAction() == 1) { //已经点赞 action  0没赞   1点了赞  2点了踩
            if (action == 1) { //取消点赞
                canceldiancai(mlist.get(position).getId(), position, action);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(position).getAction() == 2) {
            if (action == 2) {
                canceldiancai(mlist.get(position).getId(), position, action);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(position).getId(), position, action);

        }
    }

    /**
     * Sends a like (1) or dislike (2) for the comment id. Unlike the detail request, the sign
     * hashes only the user id.
     */
    private void dianzan(String id, int pos, int action) {
        ViewsUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(action + "");
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setTrendId(selectTrend.getId());
        baseModel.setType(selectTrend.getTrendsType() + "");
        baseModel.setCommentId(id);
        mPresenter.dianzan(baseModel);
    }

    /**
     * Cancels the comment's like or dislike, sending the same fields as dianzan to dianzan_cance.
     */
    private void canceldiancai(String id, int pos, int action) {
        ViewsUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(action + "");
        baseModel.setAppVersion(Utils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setTrendId(selectTrend.getId());
        baseModel.setType(selectTrend.getTrendsType() + "");
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(id);
        mPresenter.dianzan_cance(baseModel);
    }


    /**
     * Requests page pageNum, 10 comments per page, for dynamic_id. type and cardId are added only
     * once selectTrend is loaded, so a request sent before the detail arrives goes without them.
     */
    private void getPinglunData() { //获取评论列表
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize(10);
        baseModel.setPage(pageNum);
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setTrendsId(dynamic_id);
        if (selectTrend != null) {
            if (selectTrend.getUserId() != null) {
                baseModel.setCardId(selectTrend.getUserId());
            }
            baseModel.setType(selectTrend.getTrendsType() + "");
        }
        mPresenter.getCommentData(baseModel);
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> baseObjectBean) {

    }

    /**
     * Stops playback only if it is running, then clears the completion callback so the shared
     * VoiceUtils instance no longer holds this activity's header views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlaying) {
            voiceUtils.stopPlaying();
        }
        voiceUtils.setCompletionCallBack(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Header view references, bound by ButterKnife in the constructor from the inflated header
     * layout and kept as that view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.rl_header_line_bg)
        RoundRelativeLayout rlHeaderLineBg;
        @BindView(R.id.civ_dy_header)
        GlideImageView civDyHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dy_time)
        TextView tvDyTime;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_to_chart)
        TextView tvToChart;
        @BindView(R.id.tv_dy_content)
        TextView tvDyContent;
        @BindView(R.id.cv_card_layout2)
        CardView cvCardLayout2;
        @BindView(R.id.cv_card_layout3)
        CardView cvCardLayout3;
        @BindView(R.id.tv_image_stata1)
        TextView tvImageStata1;
        @BindView(R.id.tv_image_stata2)
        TextView tvImageStata2;
        @BindView(R.id.tv_image_stata3)
        TextView tvImageStata3;
        @BindView(R.id.gif_view)
        GifImageView gifView;
        @BindView(R.id.giv_ege_icon)
        GlideImageView givEgeIcon;
        @BindView(R.id.ll_ege_layout)
        LinearLayout llEgeLayout;
        @BindView(R.id.giv_card_icon)
        GlideImageView givCardIcon;
        @BindView(R.id.rtv_me_type)
        RoundTextView rtvMeType;
        @BindView(R.id.rtv_like_type)
        RoundTextView rtvLikeType;
        @BindView(R.id.rtv_jineng)
        RoundTextView rtvJineng;
        @BindView(R.id.rtv_time_card)
        RoundTextView rtvTimeCard;
        @BindView(R.id.rtv_adress)
        RoundTextView rtvAdress;
        @BindView(R.id.tv_card_voice_time)
        TextView tvCardVoiceTime;
        @BindView(R.id.ll_yuyin_layouts)
        LinearLayout llYuyinLayouts;
        @BindView(R.id.ll_card_layout)
        LinearLayout llCardLayout;
        @BindView(R.id.giv_video_pic)
        GlideImageView givVideoPic;
        @BindView(R.id.cl_dy_video_layout)
        ConstraintLayout clDyVideoLayout;
        @BindView(R.id.giv_pic1)
        GlideImageView givPic1;
        @BindView(R.id.giv_pic2)
        GlideImageView givPic2;
        @BindView(R.id.giv_pic3)
        GlideImageView givPic3;
        @BindView(R.id.tv_more_pic)
        RoundTextView tvMorePic;
        @BindView(R.id.ll_pic_layout)
        LinearLayout llPicLayout;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.cl_voice_layout)
        ConstraintLayout clVoiceLayout;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_vip_stata_dy)
        TextView tvVipStataDy;
        @BindView(R.id.tv_shanchu)
        TextView tvShanchu;
        @BindView(R.id.iv_bowse_icon)
        ImageView ivBowseIcon;
        @BindView(R.id.iv_card_play_icon)
        ImageView ivCardPlayIcon;
        @BindView(R.id.iv_play_icon)
        ImageView ivPlayIcon;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.tv_baoming)
        TextView tvBaoming;
        @BindView(R.id.tv_card_num_user)
        TextView tvCardNumUser;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout llDashangLayout;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_no_num)
        TextView tvNoNum;
        @BindView(R.id.ll_diancai)
        LinearLayout llDiancai;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.tv_user_tag)
        TextView tvUserTag;

        /**
         * Every id bound here must exist in item_dynamic_layout, or the lookup throws.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns this activity typed as BaseActivity, for the helpers that take one.
     */
    private BaseActivity getActivity() {
        return this;
    }

    /**
     * Layout resource for this screen; the activity's bound ids come from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_info_layout;
    }
}
