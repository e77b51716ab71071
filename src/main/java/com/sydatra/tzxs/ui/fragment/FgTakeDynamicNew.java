/*
 * Shows a pull-to-refresh list of posts under a horizontal, auto-scrolling strip of users, with
 * both fed through DynamicPresenter. initView wires the two adapters and asks for the header users
 * at once. Through the Handler it also asks for the posts two seconds later and sorts the shared
 * userAllList after five seconds. Presenter replies come back through onSuccess and onSuccessInfo,
 * keyed by tag, and are passed to the Handler as messages that update the adapters. Filter fields
 * such as city, querySex, sortType and makeFiendSkill are read each time a request is built, so a
 * change applies only to the next request.
 */
package com.sydatra.tzxs.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.RijiHomeListNewAdapter;
import com.sydatra.tzxs.adapter.RijiUserListNewAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.AddDynamicActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.user.JinengOneActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.AutoScrollRecyclerView;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * Acts as the DynamicContract view: the presenter created in initView calls back showLoading,
 * hideLoading, onError and the onSuccess methods.
 */
public class FgTakeDynamicNew extends BaseMvpFragment<DynamicPresenter> implements DynamicContract.View {

    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_btn_wite)
    TextView tv_btn_wite;
    @BindView(R.id.tv_btn_look)
    TextView tv_btn_look;
    @BindView(R.id.recycler_scroll_view)
    AutoScrollRecyclerView autoRecyclerview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.onclick_view)
    View onclickView;
    View vAdressBgC;
    private String city = "";
    private String prvince = "";
    private int dynamicType = 1;
    /**
     * initView overwrites this from the logged-in user's sex, so a value set through setQuerySex
     * before initView runs is lost.
     */
    private int querySex = 0;
    private int sortType = 1;
    private int pageNum = 1;
    private int totalScrollY;
    private int tid_index = 0;
    private String otherUserId;
    private String tid_coin;
    private String etTargeid = "";
    private int etTargepos = 0;
    private String etTargeMsg = "";
    private int isAddFrist = 0;
    private int coin_count;
    private int tagIndex = 0;
    private int tagUserIndex = 0;
    private LoginBean userInfo;
    private List<BaseArrayBean.BannerBean> bannerBeans;
    /**
     * Skill filter returned by JinengOneActivity under "jineng_data"; it is null until that
     * activity returns a result, and only the look request sends it.
     */
    private String makeFiendSkill;

    /**
     * dyAdapter is given this same list instance, so updates must clear and refill it rather than
     * assign a new list.
     */
    private List<DynamicBean> mList;
    /**
     * Unlike mList, a tag 19 reply replaces this reference, so the header adapter has to be given
     * the new list again (Handler message 20).
     */
    private List<DynamicBean> mUserHeaderList; //顶部滚动的用户数据
    private List<BaseBean> citysData;
    RijiHomeListNewAdapter dyAdapter;
    RijiUserListNewAdapter adapter;
    private String[] helloStr = {"你好！我关注你好久了，可以相互了解一下么？", "你好！我很喜欢你这样性格的，能一起交流一下么？", "你好！你终于来了，等你好久了！",
            "你好！我对你很有好感，可以一起交流一下么？", "嘿！原来是你啊，还记得我么？", "哇！这么好看的不撩一下都不好意思啊！", "你好！找你好久了，看到回复一下哦？"};
    private List<String> cityList;

    /**
     * The setters only store a value and trigger no reload; it takes effect in the next request
     * built by getdata, getTakeData or the look button.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPrvince(String prvince) {
        this.prvince = prvince;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setQuerySex(int querySex) {
        this.querySex = querySex;
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread; events arrive only after initView
     * registers this fragment on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getTagid() == 1661) {
            messageEvent.getEventMsg();
        }
    }

    /**
     * The page tag is stored in the arguments Bundle under "pageType", so it is kept when the
     * system recreates the fragment.
     */
    public static FgTakeDynamicNew newInstance(int page_tag) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", page_tag);
        FgTakeDynamicNew mInstance = new FgTakeDynamicNew();
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        // The presenter must be created and attached before getdata below, which calls it
        // immediately.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();
        // userInfo must hold an app user here. Example: a user whose sex is 1 queries 2, and any
        // other sex value queries 1.
        querySex = userInfo.getAppUser().getSex() == 1 ? 2 : 1;
        // Only pull-to-refresh is enabled; each refresh reloads the post list with the current
        // pageNum and does not append a page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTakeData();
            }
        });
        userList = new ArrayList<>();
        // userAllList is static, so every new instance resets the list shared by all instances.
        userAllList = new ArrayList<>();
        mUserHeaderList = new ArrayList<>();
        // Message 213 sorts userAllList five seconds after setup; onDestroyView cancels it if the
        // view is destroyed first.
        handler.sendEmptyMessageDelayed(213, 5000);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dyAdapter = new RijiHomeListNewAdapter(mList);
        recyclerview.setAdapter(dyAdapter);
        dyAdapter.setData(mList);
        LinearLayoutManager ld1 = new LinearLayoutManager(getActivity());
        ld1.setOrientation(LinearLayoutManager.HORIZONTAL);
        autoRecyclerview.setLayoutManager(ld1);
        adapter = new RijiUserListNewAdapter(mUserHeaderList);
        autoRecyclerview.setAdapter(adapter);
        adapter.setData(mUserHeaderList);
        autoRecyclerview.openAutoScroll(20, false);
        // Header users are requested now and posts 2000 ms later through message 2310.
        getdata();
        handler.sendEmptyMessageDelayed(2310, 2000);

        tv_btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The DialogUtils check decides whether the tap goes on; when it returns false
                // nothing is requested.
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                    return;
                }
                // The progress dialog is dismissed by hideLoading when the presenter finishes.
                ViewsUtils.showprogress(getActivity(), "请稍等...");
                BaseModel baseModel = new BaseModel();
                baseModel.setUserId(userInfo.getAppUser().getId());
                baseModel.setType(querySex + "");
                baseModel.setMobile(2);
                baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
                baseModel.setPage(pageNum);
                // Asks for 30 entries and adds the skill filter; the reply arrives in
                // onSuccessInfo with tag 16.
                baseModel.setPageSize(30);
                baseModel.setCity(city);
                baseModel.setSortType(sortType);
                baseModel.setSign(MD5Util.getMD5Code(querySex + userInfo.getAppUser().getId()));
                baseModel.setToken(userInfo.getAppUser().getToken());
                baseModel.setTrendsOrCard(dynamicType);
                baseModel.setMakeFiendSkill(makeFiendSkill);
                mPresenter.getDynamicInfoLook(baseModel);
            }
        });
        tv_btn_wite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), AddDynamicActivity.class));
            }
        });

        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads vipState fresh from UserUtil rather than the cached userInfo; a value of 1
                // shows the membership dialog and stops, and any other value opens the skill
                // picker.
                if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() == 1) {
                    ViewsUtils.showTwoButtonDialog((BaseActivity) getActivity(), "温馨提示", "此功能目前只对会员开放，是否开通会员", "取消", "开通会员", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                        }
                    });
                    return;
                }
                // Request code 20 is matched in onActivityResult, which stores the returned skill.
                startActivityForResult(new Intent(getActivity(), JinengOneActivity.class).putExtra("sextag", userInfo.getAppUser().getSex()), 20);
            }
        });

        onclickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().showDialogPicTis((BaseActivity) getActivity());
            }
        });

    }


    /**
     * Sorts the given list in place and returns that same list, so the caller's list is reordered
     * too.
     */
    public List<BaseBean> MessageTimeSorting(List<BaseBean> pathList) {
        //用Collections的sort静态方法完成排序
        Collections.sort(pathList, new dateCampareNew());
        return pathList;
    }

    private List<BaseBean> userList;
    /**
     * Static, so it is shared by every instance of this fragment.
     */
    public static List<BaseBean> userAllList;

    /**
     * Requests the header users, four per page; the reply comes back to onSuccess with tag 19.
     */
    private void getdata() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setType(querySex + "");
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setPage(pageNum);
        baseModel.setPageSize(4);
        baseModel.setCity(city);
        baseModel.setSortType(sortType);
        // The sign is computed from querySex and the user id with the same expression in every
        // request builder in this class, so it follows any change to querySex.
        baseModel.setSign(MD5Util.getMD5Code(querySex + userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setTrendsOrCard(dynamicType);
        mPresenter.getUserTalk(baseModel);
    }

    /**
     * Requests ten posts; the reply comes back to onSuccess with tag 20. Both the refresh listener
     * and message 2310 call it.
     */
    private void getTakeData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setType(querySex + "");
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setPage(pageNum);
        baseModel.setPageSize(10);
        baseModel.setCity(city);
        baseModel.setSortType(sortType);
        baseModel.setSign(MD5Util.getMD5Code(querySex + userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setTrendsOrCard(dynamicType);
        mPresenter.getDynamicData(baseModel);
    }


    @Override
    public void onDestroyView() {
        // Clears the delayed 213 and 2310 messages and any pending updates, so none of them runs
        // against views that unbind has nulled.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Messages: 10 redraws the post list, 20 reloads the header strip, 2310 fetches posts and 213
     * sorts userAllList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:  //更新数据
                    // Drops further queued 10 messages, so several pending redraws collapse into
                    // one.
                    removeMessages(10);
                    dyAdapter.notifyDataSetChanged();
                    break;
                case 20:  //更新数据
                    // The adapter is given the list again because onSuccess replaced the
                    // mUserHeaderList reference; looping starts only once data is present.
                    adapter.setData(mUserHeaderList);
                    autoRecyclerview.setLoopEnabled(true);
                    break;
                case 2310:  //获取动态数据
                    getTakeData();
                    break;
                case 213:  //对用户列表排序
                    // Marks that the first sort has run.
                    isAddFrist = 1;
                    dateCampareNew newComparator = new dateCampareNew();
                    Collections.sort(userAllList, newComparator);
                    break;
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Reads the field into a local variable; the field is null after unbind, for example when
        // a request finishes after the view is gone.
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String msg) {
        ViewsUtils.showToast(msg);
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> baseBean) {
        // tvTopRight is null once the bindings are cleared, so replies that arrive after the view
        // is destroyed are ignored.
        if (tvTopRight == null) return;
        switch (baseBean.getTag()) {
            case 19://获取用户列表
                mUserHeaderList = baseBean.getData();
                handler.sendEmptyMessage(20); //更新列表
                break;
            case 20://加载动态列表
                // Replies with a status other than 200 are dropped without a message; an empty or
                // null list shows the server's message and keeps the current posts.
                if (baseBean.getStatus() == 200) {
                    if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                        // clear and addAll keep the list instance that dyAdapter holds, so message
                        // 10 only needs notifyDataSetChanged.
                        mList.clear();
                        mList.addAll(baseBean.getData());
                        handler.sendEmptyMessage(10); //更新列表
                    } else {
                        ToastUtils.s(getActivity(), baseBean.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> baseBean) {

    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> baseBean) {
        switch (baseBean.getTag()) {
            case 16:
                // Tag 16 answers the look button; with data it opens a chat with the returned
                // user, and otherwise it shows a toast.
                if (null != baseBean.getData()) {
                    ChartActivity.jump(getActivity(), baseBean.getData().getUserId(), baseBean.getData().getNick(), "0", "");
                } else {
                    ViewsUtils.showToast("没有瞄到哦，再瞄一次试试");
                    return;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when it is RESULT_OK and carries an Intent; request codes other
        // than 20 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            } else {
                switch (requestCode) {
                    case 20:
                        // The stored value is sent with the next look request.
                        makeFiendSkill = data.getStringExtra("jineng_data");
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in FgTakeDynamicNew_ViewBinding, or binding
        // throws.
        return R.layout.fg_riji_home_new;
    }


    public void refreshData() {

    }

    private void settopanimor() {
    }
}
