/*
 * Shows one comment as a header above a paged list of its replies, and lets the user post a reply
 * and like or dislike any reply. The comment arrives as a serializable intent extra. initView
 * reads it, attaches a DynamicPresenter and calls initEvent, which fills the header and requests
 * page 1. Each request builds a BaseModel signed with an MD5 of the user id, sometimes joined with
 * a related id, and passes it to the presenter. Results come back through onSuccess and
 * onSuccessInfo, told apart by the bean's tag. pageNum is shared state: load-more raises it, while
 * a refresh or any successful reply, like or cancel resets it to 1 and reloads the list.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.HeaderReplyWrapper;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * 回复评论
 */

public class ReplyCommentActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_sex_gril)
    TextView tvUserSexGril;
    @BindView(R.id.tv_user_sex_boy)
    TextView tvUserSexBoy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_huifu)
    TextView tvHuifu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_rp_tag)
    LinearLayout llRpTag;
    @BindView(R.id.tv_diancai_num)
    TextView tvDiancaiNum;
    @BindView(R.id.iv_diancai_icon)
    ImageView ivDiancaiIcon;
    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;
    @BindView(R.id.iv_dianzan_icon)
    ImageView ivDianzanIcon;
    /**
     * The comment being replied to, read from the intent in initView; getPinglunData, addPinglu
     * and the avatar click dereference it without a null check, so they rely on the extra being
     * present.
     */
    private DynamicBean pingLunBean;
    /**
     * Backing list of replies, shared with the adapter; positions passed by the adapter's like and
     * dislike callbacks index into it.
     */
    private List<DynamicBean> mlist;
    private HeaderReplyWrapper adapter;
    private LoginBean userLoginInfo;
    /**
     * One-based page number sent to the server; page 1 replaces mlist, and any later page is
     * appended to it.
     */
    private int pageNum = 1;
    /**
     * Sent as superId when posting a reply; it stays "0" unless the header comment was loaded,
     * after which it holds that comment's id.
     */
    private String spId = "0";
    private String dyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Puts the comment under the key "pinglundata", the same key initView reads back.
     */
    public static void jump(Context context, DynamicBean bean) {
        context.startActivity(new Intent(context, ReplyCommentActivity.class).putExtra("pinglundata", bean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    public void initView() {
        // Null when the extra is absent; in that case initEvent skips filling the header.
        pingLunBean = (DynamicBean) getIntent().getSerializableExtra("pinglundata");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        //回复评论 屏蔽 赞 踩数据
        tvDiancaiNum.setVisibility(View.GONE);
        tvDianzanNum.setVisibility(View.GONE);
        ivDiancaiIcon.setVisibility(View.GONE);
        ivDianzanIcon.setVisibility(View.GONE);

        // The presenter must be attached before initEvent, because initEvent immediately calls
        // getPinglunData, which uses mPresenter.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        initEvent();
    }

    /**
     * Shares mlist with the adapter, fills the header from pingLunBean, wires pull-to-refresh and
     * load-more, fires the first page load, and routes adapter taps to dianzanorcai with action 2
     * for dislike and 1 for like.
     */
    protected void initEvent() {
        mlist = new ArrayList<>();
        adapter = new HeaderReplyWrapper(this);
        // The trend type comes from the preference "dynamic_type" (default 0), and the same value
        // is sent as type in every request.
        adapter.setTrendType((int) SPutils.getData("dynamic_type", 0));
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        //加载头
        if (pingLunBean != null) {
            LoadImage.getInstance().load(this, ivHeader, pingLunBean.getUserheads());
            tvContent.setText(pingLunBean.getContent());
            tvHuifu.setVisibility(View.GONE);
            tvUserName.setText(pingLunBean.getNick());
            tvTitle.setText("回复" + pingLunBean.getNick());
            // createTime is divided by 1000 before formatting, so for example 1500000 becomes the
            // string "1500" passed to TimeUtil.getTimeRange.
            String ftime = pingLunBean.getCreateTime() / 1000 + "";
            String timeRange = TimeUtil.getTimeRange(ftime);
            tvTime.setText(timeRange);
            spId = pingLunBean.getId();

            // Sex 1 shows the boy badge with the age; any other value shows the girl badge.
            if (pingLunBean.getSex() == 1) {
                tvUserSexBoy.setVisibility(View.VISIBLE);
                tvUserSexGril.setVisibility(View.GONE);
                tvUserSexBoy.setText(pingLunBean.getAge() + "");
            } else {
                tvUserSexBoy.setVisibility(View.GONE);
                tvUserSexGril.setVisibility(View.VISIBLE);
                tvUserSexGril.setText(pingLunBean.getAge() + "");
            }

        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载
                // The page is raised before fetching, so after page 2 has loaded, a swipe requests
                // page 3.
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPinglunData();
            }
        });

        getPinglunData();

        adapter.setDiancaiListener(new HeaderReplyWrapper.diancaiListener() {
            @Override
            public void diancai(int position) {
                //点踩
                dianzanorcai(position, 2);
            }
        });

        adapter.setDianzhanListener(new HeaderReplyWrapper.dianzhanListener() {
            @Override
            public void dianzan(int position) {
                //点赞
                dianzanorcai(position, 1);
            }
        });
    }

    /**
     * A send with empty input is refused before the progress dialog appears; otherwise the dialog
     * stays up until hideLoading dismisses it.
     */
    @OnClick({R.id.btn_send, R.id.iv_close, R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                ViewsUtils.showprogress(this, "正在提交...");
                addPinglu();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_header:
                // Opens the author's profile, passing the comment's user id under the key
                // "targeId".
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                        .withString("targeId", pingLunBean.getUserId()).navigation();
                break;
        }
    }

    /**
     * Requests 10 replies for page pageNum. The sign is the MD5 of the user id joined with the
     * comment id, so ids "12" and "34" are hashed as "1234". The comment id is sent as both
     * commontId and commentId.
     */
    private void getPinglunData() {
        int trendType = (int) SPutils.getData("dynamic_type", 0);
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize(10);
        baseModel.setPage(pageNum);
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + pingLunBean.getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommontId(pingLunBean.getId());
        baseModel.setType(trendType + "");
        baseModel.setCommentId(pingLunBean.getId());
        mPresenter.getDynamicCommentData(baseModel);
    }

    /**
     * 评论回复
     */
    private void addPinglu() {
        // When the trend type is 3, the sign hashes the user id alone; for any other type it
        // hashes the user id joined with the comment's trendsId.
        int trendType = (int) SPutils.getData("dynamic_type", 0);
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId(pingLunBean.getId());
        if (trendType == 3) {
            baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        } else {
            baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + pingLunBean.getTrendsId()));
        }

        baseModel.setTrendsId(pingLunBean.getTrendsId());
        baseModel.setSuperId(spId);
        baseModel.setType(trendType + "");
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        // The trend id is read from the preference "dynamic_id", with "1" as the default.
        baseModel.setTrendId(SPutils.getData("dynamic_id", "1").toString());
        baseModel.setCardId(pingLunBean.getCardId());
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        mPresenter.addCommtent(baseModel);
    }

    /**
     * A reply's stored action is 1 for liked, 2 for disliked, and anything else for neither.
     * Repeating the same action cancels it, and the opposite action is refused with a toast. For
     * example, on a reply with action 1, tapping dislike (2) only shows "您已经点赞了哦" and sends no
     * request. With no prior action, the new one is sent.
     */
    private void dianzanorcai(int position, int action) {
        if (mlist.get(position).getAction() == 1) {
            //点过赞
            if (action == 1) {//点赞
                canceldiancai(mlist.get(position).getId(), position, action);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(position).getAction() == 2) {
            //点过踩
            if (action == 2) {//点踩
                canceldiancai(mlist.get(position).getId(), position, action);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(position).getId(), position, action);
        }
    }

    /**
     * 点赞或点踩
     */
    private void dianzan(String pingLunId, int position, int temp) {
        ViewsUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(temp + "");
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setType(((int) SPutils.getData("dynamic_type", 0)) + "");
        baseModel.setCommentId(pingLunId);
        mPresenter.dianzan(baseModel);
    }

    /**
     * 取消点赞或点踩
     */
    private void canceldiancai(String pingLunId, int position, int temp) {
        ViewsUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(temp + "");
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setType(((int) SPutils.getData("dynamic_type", 0)) + "");
        baseModel.setCommentId(pingLunId);

        mPresenter.dianzan_cance(baseModel);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends both the refresh and the load-more animations and dismisses any progress dialog; the
     * null check skips this once the bound views have been cleared.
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
    public void onError(String msg) {
    }

    /**
     * The tvContent check returns early once the view bindings are cleared. Only tag 2, the reply
     * list, is handled here.
     */
    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        if (bean == null) return;
        if (tvContent == null) return;
        if (bean.getTag() == 2) {
            //回复列表
            if (bean.getStatus() == 200 && bean.getData() != null) {
                // Page 1 replaces the list contents through setDatas, and later pages are appended
                // followed by notifyDataSetChanged.
                if (pageNum == 1) {
                    mlist.clear();
                    mlist.addAll(bean.getData());
                    adapter.setDatas(mlist);
                } else {
                    mlist.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
                // When a page comes back empty, or the request fails, any page beyond 1 shows
                // "已加载全部回复", and page 1 instead shows an invitation as the input hint.
                if (bean.getData().size() < 1) {// 提示语
                    if (pageNum != 1) {
                        showToast("已加载全部回复");
                    } else {
                        etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                    }
                }
            } else {
                if (pageNum != 1) {
                    showToast("已加载全部回复");
                } else {
                    etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                }
            }
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }

    /**
     * Handles the results of posting (tag 3), liking (tag 4) and cancelling (tag 5). Each success
     * reloads page 1 so the list reflects the change, and each non-200 status shows the server's
     * message.
     */
    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        if (bean == null) return;
        if (tvContent == null) return;
        switch (bean.getTag()) {
            case 3://评论
                if (bean.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    // Posts an event-bus message "reply_success|" followed by the comment id, with
                    // code 1001.
                    EvBusUtils.postMsg("reply_success|" + pingLunBean.getId(), 1001);
                } else {
                    showToast(bean.getMsg());
                }
                break;
            case 4://点赞
                if (bean.getStatus() == 200) {
                    showToast("操作成功");
                    pageNum = 1;
                    getPinglunData();
                } else {
                    showToast(bean.getMsg());
                }
                break;
            case 5://取消点赞 or 踩
                if (bean.getStatus() == 200) {
                    showToast("取消成功");
                    pageNum = 1;
                    getPinglunData();
                } else {
                    showToast(bean.getMsg());
                }
                break;
        }
    }
}
