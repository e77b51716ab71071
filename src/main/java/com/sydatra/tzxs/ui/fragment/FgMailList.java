/*
 * Hosts three FgMyFriend lists in a ViewPager under a sliding tab strip, titled 关注, 粉丝 and 黑名单 in
 * that order. initView creates the pages and hands them to a FragmentPagerAdapter. The adapter is
 * backed by two parallel lists, one of fragments and one of titles, so both lists must keep the
 * same order and length. The MainContract view callbacks have empty bodies.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;
import com.flyco.tablayout.SlidingScaleTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FgMailList extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FgMyFriend fgMyFriend;
    private FgMyFriend fgMyFollow;
    private FgMyFriend fgMyFan;
    private FgMyFriend fgMyBlack;

    public static FgMailList newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMailList fragment = new FgMailList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_mail_list;
    }

    @Override
    protected void initView(View rootView) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Tab titles, matched to the fragment list below by index.
        titles.add("关注");
        titles.add("粉丝");
        titles.add("黑名单");

        fgMyFriend = FgMyFriend.newInstance(1);
        fgMyFollow = FgMyFriend.newInstance(2);
        fgMyFan = FgMyFriend.newInstance(3);
        fgMyBlack = FgMyFriend.newInstance(4);
        // Page order is type 2, then 3, then 4, which lines up with the three titles above.
        fragmentList.add(fgMyFollow);
        fragmentList.add(fgMyFan);
        fragmentList.add(fgMyBlack);
        // The child fragment manager is used because the pages live inside this fragment.
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        // With three pages, a limit of 3 keeps every page's fragment alive while switching tabs.
        viewpager.setOffscreenPageLimit(3);
        // Attached after setAdapter so the tab strip can take its tab titles from the adapter's
        // getPageTitle.
        tabLayout.setViewPager(viewpager);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {

    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> bean) {

    }


    @Override
    public void onError(String msg) {

    }


    /**
     * Viewpager 适配器
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages and titles are matched by position. getCount follows the fragment list, so titles
         * needs at least as many entries.
         */
        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance rather than creating one, so each position maps to
            // the same fragment object in the list.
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
