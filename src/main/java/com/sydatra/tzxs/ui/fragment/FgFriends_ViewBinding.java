/*
 * Connects an FgFriends fragment to its inflated layout: the constructor looks up each required
 * view under a root view, casts it and stores it in the fragment's fields. Three of those views
 * also get click listeners, and all three forward to the fragment's onViewClicked with the clicked
 * view. Those three views are kept here as well, so unbind can detach their listeners. unbind
 * reverses the wiring by nulling every bound field and clearing the listeners; it works once per
 * binding, and a second call throws.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

@SuppressWarnings("ALL")
public class FgFriends_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private FgFriends target;

    /**
     * The three views that received click listeners, held here so unbind can remove those
     * listeners after the fragment's fields are cleared.
     */
    private View view7f09078c;
    private View view7f090707;
    private View view7f0908ff;

    /**
     * Each lookup fails with an exception carrying the quoted field description if the view is
     * missing or has the wrong type, so the layout must contain every one of these views.
     */
    public FgFriends_ViewBinding(final FgFriends target, View source) {
        this.target = target;

        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.tvRecommentTag = Utils.findRequiredViewAsType(source, R.id.tv_recomment_tag, "field 'tvRecommentTag'", TextView.class);
        // Looked up as a plain View first because the same instance is both cast into the field
        // and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_home_sayhello, "field 'tvHomeSayhello' and method 'onViewClicked'");
        target.tvHomeSayhello = Utils.castView(view, R.id.tv_home_sayhello, "field 'tvHomeSayhello'", TextView.class);
        view7f09078c = view;
        // All three listeners call the same onViewClicked(View), so the fragment must branch on
        // the view it receives. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcyclerHorizontal = Utils.findRequiredViewAsType(source, R.id.rcycler_horizontal, "field 'rcyclerHorizontal'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_adress_friend, "field 'tvAdressFriend' and method 'onViewClicked'");
        target.tvAdressFriend = Utils.castView(view1, R.id.tv_adress_friend, "field 'tvAdressFriend'", TextView.class);
        view7f090707 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerPrivnceView = Utils.findRequiredViewAsType(source, R.id.recycler_privnce_view, "field 'recyclerPrivnceView'", RecyclerView.class);
        target.recyclerCityView = Utils.findRequiredViewAsType(source, R.id.recycler_city_view, "field 'recyclerCityView'", RecyclerView.class);
        target.llAdressLayoutPop = Utils.findRequiredViewAsType(source, R.id.ll_adress_layout_pop, "field 'llAdressLayoutPop'", LinearLayout.class);
        // Unlike the other clickable views, this one is stored uncast as a plain View.
        View view2 = Utils.findRequiredView(source, R.id.v_adress_bg_c, "field 'vAdressBgC' and method 'onViewClicked'");
        target.vAdressBgC = view2;
        view7f0908ff = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'llAddressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FgFriends target = this.target;
        // A second unbind on the same binding throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBanner = null;
        target.tvRecommentTag = null;
        target.tvHomeSayhello = null;
        target.rcyclerHorizontal = null;
        target.tabLayout = null;
        target.appbar = null;
        target.viewPager = null;
        target.tvAdressFriend = null;
        target.refreshLayout = null;
        target.recyclerPrivnceView = null;
        target.recyclerCityView = null;
        target.llAdressLayoutPop = null;
        target.vAdressBgC = null;
        target.llAddressLayout = null;

        // Listeners are removed from the kept views so those views no longer hold callbacks into
        // the fragment.
        view7f09078c.setOnClickListener(null);
        view7f09078c = null;
        view7f090707.setOnClickListener(null);
        view7f090707 = null;
        view7f0908ff.setOnClickListener(null);
        view7f0908ff = null;
    }
}
