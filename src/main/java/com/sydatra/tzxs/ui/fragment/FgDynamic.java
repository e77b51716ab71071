/*
 * Shows a paged, filterable feed of posts with a promo banner, and lets the user like, tip, enroll
 * with and open posts. Filter state (sort, sex, post type, city) and pageNum live in fields;
 * getdata packs them into a BaseModel for DynamicPresenter, and the presenter answers through
 * onSuccess, onError, hideLoading, onSuccess_bannerdy and onSuccessInfo. Tip and enroll clicks
 * store their target post in fields first, because onSuccessInfo later uses those fields to update
 * the matching row. Every change to the list goes through mList, which the adapter shares,
 * followed by a notifyDataSetChanged call. When the global config's isPopup is 1, most user
 * actions show a dialog and stop there.
 */
package com.sydatra.tzxs.ui.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.AdressCityListAdapter;
import com.sydatra.tzxs.adapter.AdressListAdapter;
import com.sydatra.tzxs.adapter.BaseRecyclerAdapter;
import com.sydatra.tzxs.adapter.DynamicListAdapter;
import com.sydatra.tzxs.adapter.MyBannerAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.AddDynamicActivity;
import com.sydatra.tzxs.ui.activity.dynamic.CoinActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.AdressListView;
import com.flyco.roundview.RoundRelativeLayout;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AnimaUtils;
import utils.ConversionUtil;
import utils.DialogUtils;
import utils.LoactionUtil;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

public class FgDynamic extends BaseMvpFragment<DynamicPresenter> implements DynamicContract.View {

    @BindView(R.id.iv_select_sex)
    ImageView ivSelectSex;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add_dynamic)
    ImageView ivAddDynamic;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    /**
     * Read once in initView; getdata, the tip and enroll requests and the like check all call
     * userInfo.getAppUser(), so none of them can run before initView.
     */
    private LoginBean userInfo;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;

    /**
     * An empty string means no city filter; picking 全国 in the city list sets it back to empty.
     */
    private  String city="";
    private  String prvince="";

    @BindView(R.id.tv_saixuan1_item1)
    TextView tvSaixuan1Item1;
    @BindView(R.id.tv_saixuan1_item2)
    TextView tvSaixuan1Item2;
    @BindView(R.id.tv_saixuan1_item3)
    TextView tvSaixuan1Item3;
    @BindView(R.id.tv_saixuan2_item1)
    TextView tvSaixuan2Item1;
    @BindView(R.id.tv_saixuan2_item2)
    TextView tvSaixuan2Item2;
    @BindView(R.id.tv_saixuan2_item3)
    TextView tvSaixuan2Item3;
    @BindView(R.id.tv_saixuan3_item1)
    TextView tvSaixuan3Item1;
    @BindView(R.id.tv_saixuan3_item2)
    TextView tvSaixuan3Item2;
    @BindView(R.id.tv_saixuan3_item3)
    TextView tvSaixuan3Item3;
    @BindView(R.id.ll_activity_type1)
    LinearLayout llActivityType1;
    @BindView(R.id.ll_activity_type2)
    LinearLayout llActivityType2;
    @BindView(R.id.ll_activity_type3)
    LinearLayout llActivityType3;
    @BindView(R.id.tv_activity_type1)
    TextView tvActivityType1;
    @BindView(R.id.tv_activity_type2)
    TextView tvActivityType2;
    @BindView(R.id.tv_activity_type3)
    TextView tvActivityType3;
    @BindView(R.id.iv_activity_sanxuan1)
    ImageView ivActivitySanxuan1;
    @BindView(R.id.iv_activity_sanxuan2)
    ImageView ivActivitySanxuan2;
    @BindView(R.id.iv_activity_sanxuan3)
    ImageView ivActivitySanxuan3;
    @BindView(R.id.ll_activity_saixuan1)
    LinearLayout llActivitySaixuan1;
    @BindView(R.id.ll_activity_saixuan2)
    LinearLayout llActivitySaixuan2;
    @BindView(R.id.ll_activity_saixuan3)
    LinearLayout llActivitySaixuan3;
    @BindView(R.id.v_add_fabu_bg)
    View vAddFabBg;
    @BindView(R.id.iv_card_icon)
    ImageView ivCardIcon;
    @BindView(R.id.iv_dynamic_icon)
    ImageView ivDynamicIcon;
    @BindView(R.id.iv_dynamic_close)
    ImageView ivDynamicClose;
    @BindView(R.id.rl_dynamic_choice_layout)
    RelativeLayout rlDynamicChoiceLayout;
    @BindView(R.id.rrl_add_layout)
    RoundRelativeLayout rrlAddLayout;
    @BindView(R.id.v_adress_bg_c)
    View vAdressBgC;
    @BindView(R.id.ll_address_layout)
    LinearLayout llAdressLayout;
    @BindView(R.id.recycler_privnce_view)
    RecyclerView recyclerPrivnceView;
    @BindView(R.id.recycler_city_view)
    RecyclerView recyclerCityView;
    @BindView(R.id.ll_adress_layout_pop)
    LinearLayout llAdressLayoutPop;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;

    private DynamicListAdapter adapter;
    private List<DynamicBean> mList;
    private int dynamicType = 0;// 0全部 1 动态 2 名片
    private int querySex = 0;// 查询性别 0全部 1男 2女
    private int sortType = 1;//0全部 1最新 2最热
    private int pageNum = 1;// 当前页码
    /**
     * True only while a load-more request is pending, so onError knows whether to undo the pageNum
     * increment.
     */
    private boolean isLoadMore = false;
    /**
     * Row of the post being tipped; onSuccessInfo tag 12 adds 20 coins to this row.
     */
    private int tid_index=0;
    private String otherUserId;
    private int coin_count;
    /**
     * Id of the post being tipped, sent as trendsId by dashang.
     */
    private String tid_coin;
    /**
     * The enroll target's user id, list row and greeting are saved here when the request is sent,
     * and read when tag 7 succeeds to open the chat.
     */
    private String etTargeid="";
    private int etTargepos=0;
    private String etTargeMsg="";
    /**
     * Seven greetings; a random one is used when the enroll target has no makeFiendSkill.
     */
    private String[] helloStr={"你好！我关注你好久了，可以相互了解一下么？","你好！我很喜欢你这样性格的，能一起交流一下么？","你好！你终于来了，等你好久了！","你好！我对你很有好感，可以一起交流一下么？","嘿！原来是你啊，还记得我么？","哇！这么好看的不撩一下都不好意思啊！","你好！找你好久了，看到回复一下哦？"};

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
    /*
     * 更新列表中对应的动态
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getTagid() == 1120) {
            if (event.getEventMsg()==null){
                return;
            }
            // The cast assumes that every tag-1120 payload is a DynamicBean.
            DynamicBean bean = (DynamicBean) event.getEventMsg();
            if (mList!=null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId().equals(bean.getId())) {
                        mList.set(i, bean);
                        // Runs once for each matching row, so duplicate ids cause several full
                        // refreshes.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
    /**
     * Stores pageType in the arguments bundle; nothing shown in this class reads it back.
     */
    public static FgDynamic newInstance(int pageType) {
        Bundle b = new Bundle();
        b.putInt("pageType", pageType);
        FgDynamic fragment = new FgDynamic();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fg_dynamic_new;
    }

    @Override
    protected void initView(View view) {
        // Registered first so that 1120 update events reach onMessageEvent while the fragment is
        // shown.
        EventBus.getDefault().register(this);

        // The presenter and userInfo must exist before getdata and getBannerData below, because
        // both use them.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();

        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerCityView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerPrivnceView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds mList itself, so every later clear, addAll or set on mList must be
        // followed by a notify call.
        adapter = new DynamicListAdapter(mList);
        adapter.setData(mList);
        adapter.setIsTimeRun(1);//设置时间循环播放
        recyclerView.setAdapter(adapter);

        tvActivityType1.setText("最新");
        getdata();
        getBannerData();

        settopanimor();//banner隐藏
        // Filled by setCityDada, which calls addAll on it, so it has to be created here first.
        cityList = new ArrayList<>();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before fetching; onError moves it back if this request
                // fails.
                pageNum++;
                isLoadMore = true;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh reloads page 1, resets the scroll sum that settopanimor
                // tracks and shows the banner again.
                pageNum = 1;
                totalScrollY=0;
                getdata();
                getBannerData();
                banner.setVisibility(View.VISIBLE);
            }
        });
        initBanner();
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Only trend types 1 to 4 open the detail page; a tap on any other type does
                // nothing.
                int type = mList.get(position).getTrendsType();
                if (type == 1 || type == 2 || type == 3||type==4) {
                    if (Global.getGlobalConfig() != null) {
                        if (Global.getGlobalConfig().getIsPopup()==1){
                            DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                            return;
                        }
                    }
                    ARouter.getInstance().build("/ui/dynamic/DynamicInfoActivity")
                            .withString("dynamic_id", mList.get(position).getId()).navigation();
                }
            }
        });
        adapter.setBaomingInterface(new DynamicListAdapter.BaomingInterface() {
            @Override
            public void baoming(int position) {
                if (Global.getGlobalConfig() != null) {
                    if (Global.getGlobalConfig().getIsPopup()==1){
                        DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                        return;
                    }
                }
                // Enrolls only when getIsEnroll() is 0; onSuccessInfo tag 7 sets it to 1, so the
                // same row is not enrolled twice.
                if (mList.get(position).getIsEnroll() == 0) {
                    etTargeid = mList.get(position).getUserId();
                    etTargepos=position;
                    if(TextUtils.isEmpty(mList.get(position).getMakeFiendSkill())) {
                        // Math.random() is in [0,1), so the product is in [0,7) and the cast gives
                        // 0 to 6, one index for each of the seven helloStr entries.
                        int index = (int) (0 + Math.random() * (6 - 0 + 1));
                        etTargeMsg = helloStr[index];
                    }else{
                        etTargeMsg = "你好！你比较喜欢"+mList.get(position).getMakeFiendSkill()+"吗？我们可以一起交流一下么？";
                    }

                    UserUtil.getRongUserHeader(mList.get(position).getUserId(),null,true);
                    BaseModel baseModel = new BaseModel();
                    baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
                    baseModel.setMobile(2);
                    baseModel.setCareId(mList.get(position).getUserId());
                    baseModel.setUserId(userInfo.getAppUser().getId());
                    baseModel.setToken(userInfo.getAppUser().getToken());
                    // The sign is MD5Util.getMD5Code over the user's own id followed by the target
                    // user's id, concatenated as strings.
                    baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()+mList.get(position).getUserId()));
                    mPresenter.baoming(baseModel);
                }
            }
        });
        adapter.setOnZanClickListner(new DynamicListAdapter.onZanClickListner() {
            @Override
            public void onClick(int position) {
                if (Global.getGlobalConfig() != null) {
                    if (Global.getGlobalConfig().getIsPopup()==1){
                        DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                        return;
                    }
                }
                dianzanOrCancel(position);
            }
        });
        adapter.setOnDaShangListner(new DynamicListAdapter.onDaShangListner() {
            @Override
            public void onDaShang(int position) {
                if (Global.getGlobalConfig() != null) {
                    if (Global.getGlobalConfig().getIsPopup()==1){
                        DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                        return;
                    }
                }
                // On the user's own post the tip button opens CoinActivity with the post id, owner
                // and coin count, and sends no tip.
                if (mList.get(position).getUserId()!=null&&mList.get(position).getUserId().equals(userInfo.getAppUser().getId())){
                    CoinActivity.jump(getActivity(),mList.get(position).getId(),mList.get(position).getUserId(),
                            mList.get(position).getCoinNum());
                }else {
                    tid_coin = mList.get(position).getId();
                    tid_index=position;
                    otherUserId=mList.get(position).getUserId();
                    coin_count= mList.get(position).getCoinNum();
                    // When the "dashang_no_tis" preference is 1, the 20-coin tip is sent at once;
                    // otherwise a confirmation dialog is shown first.
                    int type = (int) SPutils.getData("dashang_no_tis", 0);
                    if (type==1){
                        dashang("20", tid_coin);
                    }else{
                        dashangDiaolog(mList.get(position).getId());
                    }
                }
            }
        });
    }
    /**
     * Confirmation dialog for a tip. Checking cb_no_tis before confirming saves "dashang_no_tis"
     * as 1, so later tips skip the dialog.
     */
    private void dashangDiaolog(String tid) {
        DialogUtils.getInstance().showDialogDashangPrice((BaseActivity)getActivity(), new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                    case R.id.btn_dialog_sure:
                        if (((CheckBox)viewHolder.getView(R.id.cb_no_tis)).isChecked()) {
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
     * Shows a progress dialog and sends a tip request; hideLoading dismisses the dialog and
     * onSuccessInfo handles the result. The price is parsed with Integer.parseInt, so it must be a
     * numeric string such as "20".
     */
    private void dashang(String price,String tid) {
        ViewsUtils.showprogress(getActivity(), "正在投币...");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()+tid));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setTrendsId(tid);
        baseModel.setPrice(Integer.parseInt(price));
        mPresenter.addCoin(baseModel);
    }
    /**
     * Toggles the like on a row: action 1 means liked, so the like is cancelled and the count goes
     * down by one; any other value sends a like and the count goes up by one. Liking your own post
     * stops at a toast.
     */
    private void dianzanOrCancel(int postion) {
        if (mList.get(postion).getUserId()!=null&&userInfo.getAppUser().getId().equals(mList.get(postion).getUserId())){
            ViewsUtils.showToast("不能自己给自己点赞哦！");
            return;
        }
        if (mList.get(postion).getAction()==1){
            UserUtil.canceldiancai(mList.get(postion).getId(), "1",new UserUtil.onSuccess() {
                @Override
                public void onSucess() {
                    // UserUtil's callbacks are sent through runOnUi before they change mList or
                    // views, so those changes run on the UI thread.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            mList.get(postion).setAction(0);
                            mList.get(postion).setLaudCount(mList.get(postion).getLaudCount()-1);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                @Override
                public void onfial() {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            ViewsUtils.showToast("取消失败，请稍后再试!");
                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
        }else{
            UserUtil.dianzan(mList.get(postion).getId(), "1",new UserUtil.onSuccess() {
                @Override
                public void onSucess() {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            mList.get(postion).setAction(1);
                            mList.get(postion).setLaudCount(mList.get(postion).getLaudCount()+1);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                @Override
                public void onfial() {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            ViewsUtils.showToast("点赞失败，请稍后再试!");
                        }
                    });
                }
                @Override
                public void onError() {
                }
            });
        }
    }


    /**
     * Does nothing when the fragment is no longer attached to an activity, so late callbacks are
     * dropped.
     */
    private void runOnUi(Runnable r) {
        Activity activity = getActivity();
        if (activity != null) activity.runOnUiThread(r);
    }

    /**
     * Scrolls to the top and starts a refresh, which runs the onRefresh branch set in initView.
     */
    public void refreshData() {
        refreshLayout.scrollTo(0, 0);
        refreshLayout.autoRefresh();
    }

    /**
     * Requests one page of 10 posts using the current filter fields. The sign is
     * MD5Util.getMD5Code of querySex followed by the user id; for example, querySex 2 and id "u9"
     * give "2u9".
     */
    private void getdata() {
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

    /**
     * Requests the banner list. The sign here is taken over the user id alone.
     */
    private void getBannerData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setSysNum(BuildConfigs.SYSNUM);
        baseModel.setNoticeClass("1");//1动态
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        mPresenter.getBannerDataDynamic(baseModel);
    }


    @Override
    public void showLoading() {

    }

    /**
     * Ends both refresh animations, dismisses any progress dialog, and posts "2" with tag 11133.
     * The null check skips all of this once the views are unbound.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
            EvBusUtils.postMsg("2", 11133);
        }
    }

    @Override
    public void onError(String msg) {
        // A failed load-more puts pageNum back; for example, if page 3 fails it returns to 2, and
        // the next load-more asks for page 3 again.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> baseListBean) {
        // Cleared on every response, including an empty page.
        isLoadMore = false;
        if (baseListBean.getStatus() == 200) {
            if (baseListBean.getData() != null && baseListBean.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages are appended; for example, after pages
                // 1 and 2 the list holds up to 20 posts.
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(baseListBean.getData());
                } else {
                    mList.addAll(baseListBean.getData());
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page hides the list and shows the no-data view; its btn_refresh
                // fetches page 1 again. An empty later page only shows a toast.
                if (pageNum == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mList.clear();
                    tvNodataTxt.setText("抱歉！暂时还没有您想要的数据。");
                    adapter.notifyDataSetChanged();
                    ToastUtils.s(getActivity(), baseListBean.getMsg());
                } else {
                    ToastUtils.s(getActivity(), "别拉了，我也是有底线得哦");
                }
            }
        } else {
            ToastUtils.s(getActivity(), baseListBean.getMsg());
        }
    }

    /**
     * Hides the banner once the list has scrolled more than 420 px down in total, and shows it
     * again only when the sum is back to exactly 0. Between 400 and 420 nothing changes, which
     * stops the banner flickering at the threshold.
     */
    private void settopanimor() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so this keeps a net offset; onRefresh resets
                // it to 0.
                totalScrollY += dy;
                if (totalScrollY<=400) {
                    if (totalScrollY==0){
                        banner.setVisibility(View.VISIBLE);
                    }
                } else if(totalScrollY>420){
                    banner.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Running vertical scroll offset in px, used by settopanimor.
     */
    private int totalScrollY;
    private List<BaseArrayBean.BannerBean> bannerBeans;
    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> baseObjectBean) {
        if (baseObjectBean.getStatus()==200&&baseObjectBean.getData()!=null){
            ViewsUtils.showLog("size==>"+baseObjectBean.getData().size());
            // Kept so the click listener below reads the latest list by position.
            bannerBeans = baseObjectBean.getData();
            banner.setAdapter(new MyBannerAdapter(getActivity(),baseObjectBean.getData()));
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    ViewsUtils.showLog("111111111====>"+position);
                    if (bannerBeans!=null) {
                        // noticeType 1 opens a post using noticeUrl as its id, 2 opens the in-app
                        // web page, and 4 opens the URL in an external viewer; any other type is
                        // ignored. Types 2 and 4 do nothing when the URL is empty.
                        switch (bannerBeans.get(position).getNoticeType()) {
                            case 1:
                                ARouter.getInstance()
                                        .build("/ui/dynamic/DynamicInfoActivity")
                                        .withString("dynamic_id", bannerBeans.get(position).getNoticeUrl())
                                        .navigation();
                                break;
                            case 2:
                                if (TextUtils.isEmpty(bannerBeans.get(position).getNoticeUrl())) return;
                                ARouter.getInstance().build("/ui/WebActivity")
                                        .withString("title", bannerBeans.get(position).getTitle())
                                        .withString("web_url", bannerBeans.get(position).getNoticeUrl())
                                        .navigation();
                                break;
                            case 4:
                                if (TextUtils.isEmpty(bannerBeans.get(position).getNoticeUrl())) return;
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(bannerBeans.get(position).getNoticeUrl());
                                intent.setData(content_url);
                                // When no app can handle the URL, the exception is caught and the
                                // click is ignored.
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }

            }
            });
        }else{
            ToastUtils.s(getActivity(), baseObjectBean.getMsg());
        }
    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> baseBean) {
        // Returns without touching the list or views when the bound views are already null.
        if (tvActivityType1==null)return;
        if (baseBean.getStatus()==200){
            switch (baseBean.getTag()){
                // Tag 7 marks the enroll as done on the saved row, adds one to its enroll count
                // and opens the chat with the saved greeting as the first message.
                case 7://报名
                    ViewsUtils.showToast("报名成功");
                    mList.get(etTargepos).setIsEnroll(1);
                    mList.get(etTargepos).setEnrollTimes(mList.get(etTargepos).getEnrollTimes()+1);
                    adapter.notifyDataSetChanged();
                    ChartActivity.jump(getActivity(), etTargeid, mList.get(etTargepos).getNick(),"0",etTargeMsg);
                    break;
                case 12://打赏成功
                    ViewsUtils.showToast("打赏成功");
                    // Adds the same 20 coins that dashang sends.
                    mList.get(tid_index).setCoinNum(mList.get(tid_index).getCoinNum()+20);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }else if (baseBean.getStatus()==405){
            ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您当前钻石余额不足，是否去充值", "取消", "充值", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                }
            });
        }else {
            ViewsUtils.showToast(baseBean.getMsg());
        }
    }


    @OnClick({R.id.iv_add_dynamic, R.id.iv_select_sex, R.id.tv_saixuan2_item1,
            R.id.btn_refresh, R.id.tv_saixuan2_item2, R.id.tv_saixuan2_item3,
            R.id.tv_saixuan1_item1, R.id.tv_saixuan1_item2, R.id.tv_saixuan1_item3,
            R.id.tv_saixuan3_item1, R.id.tv_saixuan3_item2, R.id.tv_saixuan3_item3,
            R.id.v_add_fabu_bg, R.id.iv_card_icon, R.id.iv_dynamic_icon, R.id.iv_dynamic_close,
            R.id.ll_activity_type1, R.id.ll_activity_type2, R.id.ll_activity_type3, R.id.v_adress_bg_c
    })
    public void onViewClicked(View view) {
        // This single handler serves every bound click, so the isPopup check here covers all of
        // them.
        if (Global.getGlobalConfig() != null) {
            if (Global.getGlobalConfig().getIsPopup()==1){
                DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                return;
            }
        }
        switch (view.getId()) {
            // Each sort, sex or type item closes its menu, sets its field, restarts from page 1,
            // fetches again and posts "1" with tag 11122.
            case R.id.tv_saixuan1_item1:
                closeView(llActivitySaixuan1, ivActivitySanxuan1);
                setSortType(0);
                pageNum = 1;
                tvActivityType1.setText("全部");
                getdata();
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan1_item2:
                closeView(llActivitySaixuan1, ivActivitySanxuan1);
                setSortType(1);
                pageNum = 1;
                tvActivityType1.setText("最新");
                getdata();
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan1_item3:
                closeView(llActivitySaixuan1, ivActivitySanxuan1);
                setSortType(2);
                pageNum = 1;
                tvActivityType1.setText("最热");
                getdata();
                EvBusUtils.postMsg("1", 11122);
                break;
            // Each of the three filter headers toggles its own dropdown. Opening one hides the
            // other two and closes the city panel, so at most one menu is open at a time.
            case R.id.iv_select_sex:
                if (llActivitySaixuan2.getVisibility() == View.VISIBLE) {
                    closeView(llActivitySaixuan2, ivActivitySanxuan2);
                } else {
                    rlDynamicChoiceLayout.setVisibility(View.VISIBLE);
                    llActivitySaixuan1.setVisibility(View.GONE);
                    llActivitySaixuan2.setVisibility(View.VISIBLE);
                    llActivitySaixuan3.setVisibility(View.GONE);
                    closeadressview(llAdressLayoutPop);
                    AnimaUtils.setAnimationY(llActivitySaixuan2, 400, -300, 0, null);
                }
                break;
            case R.id.ll_activity_type1:
                if (llActivitySaixuan1.getVisibility() == View.VISIBLE) {
                    closeView(llActivitySaixuan1, ivActivitySanxuan1);
                } else {
                    rlDynamicChoiceLayout.setVisibility(View.VISIBLE);
                    llActivitySaixuan1.setVisibility(View.VISIBLE);
                    llActivitySaixuan2.setVisibility(View.GONE);
                    llActivitySaixuan3.setVisibility(View.GONE);
                    closeadressview(llAdressLayoutPop);
                    AnimaUtils.setAnimationY(llActivitySaixuan1, 400, -300, 0, null);
                }
                break;
            case R.id.ll_activity_type3:
                if (llActivitySaixuan3.getVisibility() == View.VISIBLE) {
                    closeView(llActivitySaixuan3, ivActivitySanxuan3);
                } else {
                    rlDynamicChoiceLayout.setVisibility(View.VISIBLE);
                    llActivitySaixuan1.setVisibility(View.GONE);
                    llActivitySaixuan2.setVisibility(View.GONE);
                    llActivitySaixuan3.setVisibility(View.VISIBLE);
                    closeadressview(llAdressLayoutPop);
                    AnimaUtils.setAnimationY(llActivitySaixuan3, 400, -300, 0, null);
                }
                break;
            case R.id.tv_saixuan2_item1:
                closeView(llActivitySaixuan2, ivActivitySanxuan2);
                setQuerySex(0);
                pageNum = 1;
                ivSelectSex.setImageResource(R.mipmap.quanbu_sex);
                getdata();
                EvBusUtils.postMsg("1", 11122);

                break;
            case R.id.tv_saixuan2_item2:
                closeView(llActivitySaixuan2, ivActivitySanxuan2);
                setQuerySex(1);
                pageNum = 1;
                getdata();
                ivSelectSex.setImageResource(R.mipmap.qiehuannan);
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan2_item3:
                closeView(llActivitySaixuan2, ivActivitySanxuan2);
                setQuerySex(2);
                pageNum = 1;
                getdata();
                ivSelectSex.setImageResource(R.mipmap.qiehuannv);
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan3_item1:
                closeView(llActivitySaixuan3, ivActivitySanxuan3);
                setDynamicType(0);
                pageNum = 1;
                getdata();
                tvActivityType3.setText("全部");
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan3_item2:
                closeView(llActivitySaixuan3, ivActivitySanxuan3);
                // Item 2 of this menu maps to type 2 (名片) and item 3 to type 1 (动态), matching the
                // labels set on the header text.
                setDynamicType(2);
                pageNum = 1;
                getdata();
                tvActivityType3.setText("名片");
                EvBusUtils.postMsg("1", 11122);
                break;
            case R.id.tv_saixuan3_item3:
                closeView(llActivitySaixuan3, ivActivitySanxuan3);
                setDynamicType(1);
                pageNum = 1;
                getdata();
                tvActivityType3.setText("动态");
                EvBusUtils.postMsg("1", 11122);
                break;
            // Toggles the add panel; its background view vAddFabBg is shown with it, and tapping
            // that background closes the panel.
            case R.id.iv_add_dynamic:
                AnimaUtils.setAnnimorClickSize(ivAddDynamic);
                if (rrlAddLayout.getVisibility() == View.VISIBLE) {
                    closeAddView(rrlAddLayout);
                } else {
                    rrlAddLayout.setVisibility(View.VISIBLE);
                    vAddFabBg.setVisibility(View.VISIBLE);
                    AnimaUtils.setAnimationY(rrlAddLayout, 400, 800, 0, null);
                }
                break;

            case R.id.v_add_fabu_bg:
                closeAddView(rrlAddLayout);
                break;
            case R.id.v_adress_bg_c:
                closeadressview(llAdressLayoutPop);
                break;
            case R.id.btn_refresh:
                pageNum=1;
                getdata();
                break;
            case R.id.iv_card_icon:
                AnimaUtils.setAnnimorClickSize(ivCardIcon);
                // Opens the user's own card, passing their own id and the label 我的.
                ARouter.getInstance().build("/ui/user/CardInfoByIdNewActivity")
                        .withString("targeId",userInfo.getAppUser().getId())
                        .withString("targeName","我的")
                        .navigation();
                closeAddView(rrlAddLayout);

                break;
            case R.id.iv_dynamic_icon:
                AnimaUtils.setAnnimorClickSize(ivDynamicIcon);

                startActivity(new Intent(getActivity(), AddDynamicActivity.class));
                closeAddView(rrlAddLayout);
                break;
            case R.id.iv_dynamic_close:
                AnimaUtils.setAnnimorClickSize(ivDynamicClose);

                closeAddView(rrlAddLayout);
                break;
            // Opens the city panel when it is hidden and closes it otherwise.
            case R.id.ll_activity_type2:
                if (llAdressLayout.getVisibility() == View.GONE) {
                    setCityDada();
                } else {
                    closeadressview(llAdressLayoutPop);
                }

                break;
        }
    }

    /*
    *  轮播图
    * */
    private void initBanner() {
        // Banner width is the stored screen width (default 720) minus 24 dp, and height keeps an
        // 80:351 ratio. For example, 1080 px minus 72 px gives w 1008, and 1008*80/351 gives h 229
        // in integer division.
        int w = SPutils.getInt("boy_screenWidth", 720) - ConversionUtil.dip2px(getActivity(),
                24);
        int h=w*80/351;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        banner.setLayoutParams(layoutParams);

        //添加生命周期观察者
        banner.addBannerLifecycleObserver(this);
        //设置指示器（居中）
        banner.setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(getActivity()));

    }



    /**
     * Slides a dropdown back with the reverse of its opening values; only when the animation ends
     * does it hide the menu, reset the arrow icon and hide the overlay.
     */
    private void closeView(View view, ImageView imageView) {
        AnimaUtils.setAnimationY(view, 400, 0, -300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.sanjiao_xia);
                rlDynamicChoiceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Slides the add panel back to 800; when the animation ends it hides the panel, its background
     * and the overlay.
     */
    private void closeAddView(View view) {
        AnimaUtils.setAnimationY(view, 400, 0, 800, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                vAddFabBg.setVisibility(View.GONE);
                rlDynamicChoiceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
/*
* 城市选择
* */
    private void openadressview(View view) {
        AnimaUtils.setAnimationY(view, 600, -800, 0, null);
    }

    /**
     * After sliding the popup up, it moves the popup back to 0 and hides the outer layout. The
     * popup is then already in place for the next time setCityDada makes the layout visible, which
     * runs without animation.
     */
    private void closeadressview(View view) {
        AnimaUtils.setAnimationY(view, 680, 0, -800, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openadressview(llAdressLayoutPop);
                llAdressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    private List<HotCity> hotCities;
    private void initCityData() {
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("成都", "四川", "101270101"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("全国", "", "00001"));
    }

    private void initCity() {
        CityPicker.from(this)
                .enableAnimation(true)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (data != null) {
                            if (data.getName().equals("全国")){
                                tvActivityType2.setText("全国");
                                setCity("");
                            }else {
                                setCity(data.getName());
                                tvActivityType2.setText(data.getName());
                            }
                            setPageNum(1);
                            getdata();
                            EvBusUtils.postMsg("1", 11122);
                        }
                    }
                    @Override
                    public void onCancel() {
                        ViewsUtils.showToast("取消选择");
                    }
                    @Override
                    public void onLocate() {
                        try {
                            LoactionUtil.getInstance().loaction(1, new LoactionUtil.LocationSuccess() {
                                @Override
                                public void onLocationSuccess(AMapLocation aMapLocation) {
                                    if (aMapLocation == null) {
                                        CityPicker.from(FgDynamic.this)
                                                .locateComplete(null, 321);
                                    } else {
                                        CityPicker.from(FgDynamic.this).locateComplete(new LocatedCity(aMapLocation.getCity(),
                                                aMapLocation.getProvince(), aMapLocation.getCityCode()), 132);
                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .show();
    }

    private AdressListView adressListView;
    private AdressListAdapter adressListAdapter1;
    private AdressCityListAdapter adressCityListAdapter2;
    private List<BaseBean> citysData;
    private List<String> cityList;//显示城市
    private int indexss = 0;

    /**
     * Builds the two-column province and city picker once, from the stored "xbapp_adress_loacal"
     * list. Later calls only show the layout, so the lists and the selection from last time are
     * kept.
     */
    private   void setCityDada() {
        if (adressCityListAdapter2==null){
            openadressview(llAdressLayoutPop);
            citysData = SPutils.getLoginBeanBykey("xbapp_adress_loacal").getList();
            // The city column starts with the first province's cities; this needs the stored list
            // to have at least one entry.
            cityList.addAll(citysData.get(0).getReal());
            adressListAdapter1 = new AdressListAdapter(citysData);
            adressListAdapter1.setData(citysData);
            recyclerPrivnceView.setAdapter(adressListAdapter1);

            adressCityListAdapter2 = new AdressCityListAdapter(cityList);
            adressCityListAdapter2.setData(cityList);
            recyclerCityView.setAdapter(adressCityListAdapter2);

            adressListAdapter1.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View view, int position) {
                    // Switching province replaces the city column and moves the action marker: 0
                    // on the province saved in indexss and 6 on the clicked one, then indexss is
                    // updated.
                    cityList.clear();
                    cityList.addAll(citysData.get(position).getReal());
                    citysData.get(indexss).setAction(0);
                    citysData.get(position).setAction(6);
                    adressCityListAdapter2.notifyDataSetChanged();

                    indexss = position;
                    adressListAdapter1.notifyDataSetChanged();
                }
            });

            adressCityListAdapter2.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View view, int position) {
                    tvActivityType2.setText(cityList.get(position));
                    closeadressview(llAdressLayoutPop);
                    // 全国 clears the city filter; any other city is sent as the filter. Either way
                    // the list restarts from page 1.
                    if (cityList.get(position).equals("全国")){
                        setCity("");
                    }else {
                        setCity(cityList.get(position));
                    }
                    pageNum=1;
                    getdata();
                    EvBusUtils.postMsg("1", 11122);
                }
            });
            llAdressLayout.setVisibility(View.VISIBLE);
        }else{
            llAdressLayout.setVisibility(View.VISIBLE);
        }

    }
}
