/*
 * Shows two message tabs, system and comment, in a ViewPager linked to a sliding tab strip. The
 * fragment list and the title list are built in matching order and handed to the inner adapter,
 * which serves both by position. ButterKnife binds the views in onCreate, right after
 * super.onCreate. All the UserContract.View callbacks have empty bodies here.
 */
package com.sydatra.tzxs.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.fragment.FgCommentMsg;
import com.sydatra.tzxs.ui.fragment.FgSystemMessage;
import com.flyco.tablayout.SlidingScaleTabLayout;

import java.util.ArrayList;
import java.util.List;

import utils.SPutils;

/**
 * 系统消息和评论消息
 */
public class SystemMsgActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FgSystemMessage fgSystemMessage;
    private FgCommentMsg fgCommentMsg;
    private LoginBean userInfo;

    @Override
    public void initView() {
        userInfo = SPutils.getLoginInfo();
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles are added in the same order as the fragments below, so position 0 pairs "系统" with
        // the system fragment and position 1 pairs "评论" with the comment fragment.
        titles.add("系统");
        titles.add("评论");
        fgSystemMessage = FgSystemMessage.newInstance(1);
        fgCommentMsg = FgCommentMsg.newInstance(2);
        fragmentList.add(fgSystemMessage);
        fragmentList.add(fgCommentMsg);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        // The tab strip takes its page titles from the adapter, so the adapter has to be set
        // before this call.
        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-click handler through
        // SystemMsgActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sysmessage;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }


    /**
     * Serves fragments and titles from the two lists by index. getCount uses only the size of
     * fragmentList, so titles needs at least that many entries or getPageTitle will go out of
     * range.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, List<String> mTitles) {
            super(fm);
            this.fragmentList = mFragmentList;
            this.titles = mTitles;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
