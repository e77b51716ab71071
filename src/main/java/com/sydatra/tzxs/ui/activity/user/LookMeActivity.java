/*
 * Shows two tabbed pages of visitor data, built with FgVisterData.newInstance(1) and
 * newInstance(2), inside a ViewPager driven by a sliding tab strip, plus a line of visit counts.
 * initView builds the fragments and their titles in matching order, wraps them in the adapter and
 * then connects the pager to the tab layout. The back arrow closes the screen. The user-contract
 * callbacks do nothing here.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sydatra.tzxs.ui.fragment.FgVisterData;
import com.flyco.tablayout.SlidingScaleTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LookMeActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    private FgVisterData fgVisterData1;
    private FgVisterData fgVisterData2;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tv_user_num)
    TextView tvUserNum;

    /**
     * 设置文本的值
     */
    public void setTextValue(int total, int today) {
        // tvUserNum is null before binding and again after unbind, so calls made at those times
        // are ignored instead of failing.
        if (tvUserNum == null) {
            return;
        }
        // For total 5 and today 2 this shows 总访问人数：5, then four spaces, then 今日访问人数：2.
        tvUserNum.setText(new StringBuilder()
                .append("总访问人数：")
                .append(total)
                .append("    今日访问人数：")
                .append(today).toString());


    }

    /**
     * Serves a fixed list of fragments. titles is read at the same position, so it needs at least
     * as many entries as fragmentList, because getCount counts only the fragments.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list,List<String> l) {
            super(fm);
            fragmentList = list;
            titles = l;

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

    /**
     * Takes no view argument because the back arrow is the only click bound to it.
     */
    @OnClick({ R.id.iv_top_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lookme_layout;
    }

    @Override
    public void initView() {
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        List<Fragment> fragments=new ArrayList<>();
        List<String> titles=new ArrayList<>();
        titles.add("谁看过我");
        titles.add("我看过谁");
        fgVisterData1= FgVisterData.newInstance(1);
         fgVisterData2= FgVisterData.newInstance(2);
        fragments.add(fgVisterData1);
        fragments.add(fgVisterData2);
        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewpager.setAdapter(viewPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs rebuilds
        // neither one.
        viewpager.setOffscreenPageLimit(2);
        // Connects the tabs to the pager after the adapter is set, so the tab titles come from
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
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseData) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseData) {

    }
}
