/*
 * Runs the home friends tab. MainPresenter loads a banner and a horizontal recommended list, which
 * are reloaded on pull-to-refresh along with the current child page. A ViewPager holds the nearby
 * and new list fragments; refresh and load-more are routed to whichever page is showing. A
 * province/city picker writes the static cityStr, then reloads both child lists and the
 * recommendations. Every request carries the stored user's id, token and MD5 sign. Replies arrive
 * in onSuccessList and onSuccess, told apart by tag, and each passes through checkStatus, which
 * logs out on 402 and can retry on 501.
 */
package com.sydatra.tzxs.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.AdressCityListAdapter;
import com.sydatra.tzxs.adapter.AdressListAdapter;
import com.sydatra.tzxs.adapter.RecommentListAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.presenter.MainPresenter;
import com.sydatra.tzxs.ui.activity.user.SayHelloActivity;
import com.sydatra.tzxs.ui.activity.user.UserSeachActivity;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * Home "交友" tab: banner, recommended users, nearby/new user lists, city filter and auto greeting.
 */
public class FgFriends extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_recomment_tag)
    TextView tvRecommentTag;
    @BindView(R.id.tv_home_sayhello)
    TextView tvHomeSayhello;
    @BindView(R.id.rcycler_horizontal)
    RecyclerView rcyclerHorizontal;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_adress_friend)
    TextView tvAdressFriend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_privnce_view)
    RecyclerView recyclerPrivnceView;
    @BindView(R.id.recycler_city_view)
    RecyclerView recyclerCityView;
    @BindView(R.id.ll_adress_layout_pop)
    LinearLayout llAdressLayoutPop;
    @BindView(R.id.v_adress_bg_c)
    View vAdressBgC;
    @BindView(R.id.ll_address_layout)
    LinearLayout llAddressLayout;

    /**
     * Static, so the chosen city outlives this fragment instance. An empty value means no city
     * filter, which is what choosing "全国" sets.
     */
    public static String cityStr = "";

    private LoginBean userInfo;
    private FgFriendsNearbyData fgNearby;
    private FgFriendsData fgNew;
    private List<BaseBean> recommentList;
    private RecommentListAdapter recommentAdapter;
    private AdressListAdapter adressListAdapter;
    private AdressCityListAdapter adressCityListAdapter;
    private List<BaseBean> citysData;
    private List<String> cityList;
    /**
     * Index of the highlighted province. It starts at 0 to match the first province's cities,
     * which are loaded when the picker first opens.
     */
    private int indexss = 0;
    /**
     * Used only for delayed retries after a 501. Its queue is cleared in onDestroyView.
     */
    private Handler handler = new Handler();

    public static FgFriends newInstance(int pageType) {
        Bundle args = new Bundle();
        // Passing pageType through the arguments bundle lets it survive fragment recreation.
        args.putInt("pageType", pageType);
        FgFriends fragment = new FgFriends();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_friends;
    }

    @Override
    protected void initView(View view) {
        // A new presenter is created and attached each time the view is built.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();

        // The child fragments are created once per fragment instance and reused when the view is
        // rebuilt. They are created together, so fgNew is non-null whenever fgNearby is.
        if (fgNearby == null) {
            fgNearby = FgFriendsNearbyData.newInstance(1);
            fgNew = FgFriendsData.newInstance(2);
        }
        List<Fragment> fragments = Arrays.asList(fgNearby, fgNew);
        viewPager.setAdapter(new FgMessage.ViewPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList("附近", "新人")));
        // A limit of 2 keeps both pages alive, so refreshList can call into either child.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);

        recommentList = new ArrayList<>();
        rcyclerHorizontal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recommentAdapter = new RecommentListAdapter(recommentList);
        recommentAdapter.setData(recommentList);
        rcyclerHorizontal.setAdapter(recommentAdapter);
        recommentAdapter.setOnItemClickListner((v, position) -> {
            // If this dialog check returns false, the tap is consumed. If the global config's
            // isPopup is 1, another dialog is shown instead of the profile.
            if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                return;
            }
            if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                return;
            }
            // Reached only when both checks pass. The tapped user's id is sent as "targeId".
            ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                    .withString("targeId", recommentList.get(position).getUserId()).navigation();
        });

        tvRecommentTag.setOnClickListener(v -> startActivity(new Intent(getActivity(), SayHelloActivity.class)));
        view.findViewById(R.id.tv_search).setOnClickListener(v -> UserSeachActivity.jump(getActivity()));

        homeBanner.addBannerLifecycleObserver(this);
        homeBanner.setIndicator(new CircleIndicator(getActivity()));

        cityList = new ArrayList<>();
        // Reset so that setCityDada builds the picker adapters again on the first open after each
        // view creation.
        adressCityListAdapter = null;
        recyclerPrivnceView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerCityView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both callbacks end the spinner after a fixed 1000 ms, not when data arrives. onError
        // ends it immediately.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                refreshList(true);
                layout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                getBanner();
                getRecomment();
                refreshList(false);
                layout.finishRefresh(1000);
            }
        });
        getBanner();
        getRecomment();
    }

    /**
     * Page 0 is nearby and any other page is new. Load-more appends through addData; refresh
     * reloads through refreshData.
     */
    private void refreshList(boolean more) {
        if (viewPager.getCurrentItem() == 0) {
            if (more) {
                fgNearby.addData();
            } else {
                fgNearby.refreshData();
            }
        } else if (more) {
            fgNew.addData();
        } else {
            fgNew.refreshData();
        }
    }

    /**
     * Requires a stored login, since userInfo's user is read directly. The sign is the MD5 of the
     * user id.
     */
    private BaseModel userModel() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        return baseModel;
    }

    private void getBanner() {
        BaseModel baseModel = userModel();
        // Only the banner request adds the system number.
        baseModel.setSysNum(BuildConfigs.SYSNUM);
        mPresenter.getHomeBanner(baseModel);
    }

    private void getRecomment() {
        BaseModel baseModel = userModel();
        // An empty cityStr asks for unfiltered recommendations.
        baseModel.setCity(cityStr);
        mPresenter.getHomeRecommentList(baseModel);
    }

    private void onBannerClick(BaseBean bean) {
        // noticeType 1 opens a dynamic by id, 2 opens an in-app web page, and 4 opens the URL in
        // an external app. Any other type does nothing. For type 4, a missing handler is caught so
        // the tap does not crash.
        switch (bean.getNoticeType()) {
            case 1:
                ARouter.getInstance().build("/ui/dynamic/DynamicInfoActivity")
                        .withString("dynamic_id", bean.getNoticeUrl()).navigation();
                break;
            case 2:
                if (TextUtils.isEmpty(bean.getNoticeUrl())) return;
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("title", bean.getTitle())
                        .withString("web_url", bean.getNoticeUrl()).navigation();
                break;
            case 4:
                if (TextUtils.isEmpty(bean.getNoticeUrl())) return;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getNoticeUrl())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_home_sayhello, R.id.tv_adress_friend, R.id.v_adress_bg_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_sayhello:
                // The reply comes back as tag 3 in onSuccess, which opens the greeting dialog on
                // status 200.
                mPresenter.getSayHellState(userModel());
                break;
            case R.id.tv_adress_friend:
                // Any visibility other than GONE counts as open, so this tap closes the picker.
                // Tapping the dimmed background also closes it.
                if (llAddressLayout.getVisibility() == View.GONE) {
                    setCityDada();
                } else {
                    closeadressview();
                }
                break;
            case R.id.v_adress_bg_c:
                closeadressview();
                break;
        }
    }

    private void showSayHello(BaseBean bean) {
        // The dialog is prefilled with the server's greeting when bean is non-null. Confirming
        // with empty text shows a toast and keeps the dialog open. Confirming with text sends it
        // through sayHelloone and then dismisses. Any other button only dismisses.
        DialogUtils.getInstance().showDialogSayhello((BaseActivity) getActivity(), null, bean == null ? null : bean.getSayHelloContent(), (viewHolder, v, tDialog) -> {
            if (v.getId() == R.id.btn_dialog_sure) {
                String content = ((EditText) viewHolder.getView(R.id.tv_dialog_content)).getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ViewsUtils.showToast("请输入打招呼内容");
                    return;
                }
                BaseModel baseModel = userModel();
                baseModel.setSayHelloContent(content);
                mPresenter.sayHelloone(baseModel);
            }
            tDialog.dismiss();
        });
    }

    /**
     * The first call loads the provinces stored under "xbapp_adress_loacal" and shows the first
     * province's cities, which assumes the list is non-empty. Later calls reuse the adapters and
     * only show the panel.
     */
    private void setCityDada() {
        if (adressCityListAdapter == null) {
            citysData = SPutils.getLoginBeanBykey("xbapp_adress_loacal").getList();
            cityList.addAll(citysData.get(0).getReal());
            adressListAdapter = new AdressListAdapter(citysData);
            adressListAdapter.setData(citysData);
            recyclerPrivnceView.setAdapter(adressListAdapter);
            adressCityListAdapter = new AdressCityListAdapter(cityList);
            adressCityListAdapter.setData(cityList);
            recyclerCityView.setAdapter(adressCityListAdapter);
            // Replaces the city list with the tapped province's cities. The previous highlight is
            // set to action 0 and the new one to 6, and indexss remembers the new position for the
            // next tap.
            adressListAdapter.setOnItemClickListner((v, position) -> {
                cityList.clear();
                cityList.addAll(citysData.get(position).getReal());
                citysData.get(indexss).setAction(0);
                citysData.get(position).setAction(6);
                indexss = position;
                adressCityListAdapter.notifyDataSetChanged();
                adressListAdapter.notifyDataSetChanged();
            });
            // Choosing "全国" clears the filter, while any other city becomes cityStr. The panel
            // then closes, both child lists and the recommendations reload, and event 11122 is
            // posted.
            adressCityListAdapter.setOnItemClickListner((v, position) -> {
                String city = cityList.get(position);
                tvAdressFriend.setText(city);
                cityStr = city.equals("全国") ? "" : city;
                closeadressview();
                fgNearby.refreshData();
                fgNew.refreshData();
                getRecomment();
                EvBusUtils.postMsg("1", 11122);
            });
        }
        llAddressLayout.setVisibility(View.VISIBLE);
        // Slides the panel down from -800 to 0 over 600 ms.
        AnimaUtils.setAnimationY(llAdressLayoutPop, 600, -800, 0, null);
    }

    private void closeadressview() {
        // Slides the panel back up over 680 ms and hides the container only when the animation
        // ends. The null check covers a view that is unbound before the animation finishes.
        AnimaUtils.setAnimationY(llAdressLayoutPop, 680, 0, -800, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (llAddressLayout != null) {
                    llAddressLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns true only for status 200. On 402 it returns false and, if the activity is still
     * alive, clears the stored login, logs out of RongIM, opens login and finishes the activity.
     * On 501 with a retry it schedules that retry 3000 ms later; for example, a banner reply of
     * 501 re-runs getBanner after 3 s, again on each further 501.
     */
    private boolean checkStatus(BaseObjectBean<?> bean, Runnable retry) {
        if (bean.getStatus() == 402) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                ViewsUtils.showToast("token失效，请重新登录");
                SPutils.clear();
                SPutils.saveLoginInfo(null);
                RongIM.getInstance().logout();
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                getActivity().finish();
            }
            return false;
        }
        if (bean.getStatus() == 501 && retry != null) {
            handler.postDelayed(retry, 3 * 1000);
        }
        return bean.getStatus() == 200;
    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> bean) {
        // Drops the reply if the bound views are already null.
        if (tvRecommentTag == null) {
            return;
        }
        if (bean.getTag() == 1) {
            // The banner is replaced only on status 200 with non-null data; otherwise the old
            // banner stays.
            if (checkStatus(bean, this::getBanner) && bean.getData() != null) {
                homeBanner.setAdapter(new BannerImageAdapter<BaseBean>(bean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BaseBean data, int position, int size) {
                        LoadImage.getInstance().loadfit(getActivity(), holder.imageView, data.getImg());
                    }
                });
                homeBanner.setOnBannerListener((data, position) -> onBannerClick((BaseBean) data));
                homeBanner.start();
            }
        } else if (bean.getTag() == 2) {
            // On 200 the list is replaced, and null data empties it. The label and the list are
            // hidden together when the list is empty.
            if (checkStatus(bean, this::getRecomment)) {
                recommentList.clear();
                if (bean.getData() != null) {
                    recommentList.addAll(bean.getData());
                }
                recommentAdapter.notifyDataSetChanged();
                int visible = recommentList.isEmpty() ? View.GONE : View.VISIBLE;
                tvRecommentTag.setVisibility(visible);
                rcyclerHorizontal.setVisibility(visible);
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {
        if (tvRecommentTag == null) {
            return;
        }
        // Tags 3 and 4 never retry. A failure other than 402 shows the server message; 402 is
        // already handled by checkStatus.
        if (bean.getTag() == 3) {
            if (checkStatus(bean, null)) {
                showSayHello(bean.getData());
            } else if (bean.getStatus() != 402) {
                ViewsUtils.showToast(bean.getMsg());
            }
        } else if (bean.getTag() == 4) {
            if (checkStatus(bean, null)) {
                ViewsUtils.showToast("自动打招呼已开启");
            } else if (bean.getStatus() != 402) {
                ViewsUtils.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Ends both spinners at once on failure instead of waiting for the 1000 ms timeout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending 501 retries so none of them runs against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
