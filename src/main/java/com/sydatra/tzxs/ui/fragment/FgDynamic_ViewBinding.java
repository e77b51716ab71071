/*
 * Connects an FgDynamic to its layout. The constructor finds forty-two required views under a root
 * view and stores each in the target field of the same name. Twenty of those views also get a
 * debouncing click listener, and every listener forwards the clicked view to the target's single
 * onViewClicked(View). The binder keeps its own reference to each clickable view, and unbind()
 * uses them after nulling the target's fields. That call clears every field and detaches every
 * listener, and it may run only once: a repeat call throws IllegalStateException.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FgDynamic_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(), which uses it as the "still bound"
     * flag.
     */
    private FgDynamic target;

    /**
     * These twenty fields mirror the views that receive listeners. They are separate from the
     * target's fields so detaching still works after unbind() has nulled those fields. A new
     * clickable view needs a field here, a listener in the constructor and a matching pair of
     * lines at the end of unbind().
     */
    private View llActivityType1Click;
    private View llActivityType2Click;
    private View llActivityType3Click;
    private View tvSaixuan1Item1Click;
    private View tvSaixuan1Item2Click;
    private View tvSaixuan1Item3Click;
    private View tvSaixuan2Item1Click;
    private View tvSaixuan2Item2Click;
    private View tvSaixuan2Item3Click;
    private View tvSaixuan3Item1Click;
    private View tvSaixuan3Item2Click;
    private View tvSaixuan3Item3Click;
    private View ivCardIconClick;
    private View ivDynamicIconClick;
    private View ivDynamicCloseClick;
    private View vAddFabBgClick;
    private View ivAddDynamicClick;
    private View ivSelectSexClick;
    private View btnRefreshClick;
    private View vAdressBgCClick;

    /**
     * Binding runs top to bottom and stops at the first missing or wrongly typed view with an
     * IllegalStateException. Fields and listeners set before that point stay in place on the
     * target, and no binder is returned to unbind them.
     */
    public FgDynamic_ViewBinding(final FgDynamic target, View source) {
        this.target = target;

        View view;
        // Views that only need a field use findRequiredViewAsType, which looks up the view and
        // checks its type in one call.
        target.tvActivityType1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type1, "field 'tvActivityType1'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ivActivitySanxuan1 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan1, "field 'ivActivitySanxuan1'", ImageView.class);
        // Clickable views are looked up untyped first because the same View object must receive
        // the listener. castView then checks the type and throws, naming the field, if the layout
        // holds something other than a LinearLayout. The description names both the field and the
        // method so a missing-view error points at either use.
        view = Utils.findRequiredView(source, R.id.ll_activity_type1, "field 'llActivityType1' and method 'onViewClicked'");
        target.llActivityType1 = Utils.castView(view, R.id.ll_activity_type1, "field 'llActivityType1'", LinearLayout.class);
        llActivityType1Click = view;
        // Each listener is ButterKnife's DebouncingOnClickListener, which ignores further clicks
        // until the current click has been released. Two quick taps on one view, or on two
        // different bound views, therefore reach the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twenty listeners call the same method. The View argument is the only thing
                // that tells the target which view was pressed.
                target.onViewClicked(v);
            }
        });
        target.tvActivityType2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type2, "field 'tvActivityType2'", TextView.class);
        target.ivActivitySanxuan2 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan2, "field 'ivActivitySanxuan2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_type2, "field 'llActivityType2' and method 'onViewClicked'");
        target.llActivityType2 = Utils.castView(view, R.id.ll_activity_type2, "field 'llActivityType2'", LinearLayout.class);
        llActivityType2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActivityType3 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type3, "field 'tvActivityType3'", TextView.class);
        target.ivActivitySanxuan3 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan3, "field 'ivActivitySanxuan3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_type3, "field 'llActivityType3' and method 'onViewClicked'");
        target.llActivityType3 = Utils.castView(view, R.id.ll_activity_type3, "field 'llActivityType3'", LinearLayout.class);
        llActivityType3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is recyclerView but the layout id is recycleview. A search for one name will
        // not find the other.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
        // Three groups of three tvSaixuan items follow, each made clickable in the same way and
        // each followed by its ll container. The containers are bound as plain fields with no
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_saixuan1_item1, "field 'tvSaixuan1Item1' and method 'onViewClicked'");
        target.tvSaixuan1Item1 = Utils.castView(view, R.id.tv_saixuan1_item1, "field 'tvSaixuan1Item1'", TextView.class);
        tvSaixuan1Item1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan1_item2, "field 'tvSaixuan1Item2' and method 'onViewClicked'");
        target.tvSaixuan1Item2 = Utils.castView(view, R.id.tv_saixuan1_item2, "field 'tvSaixuan1Item2'", TextView.class);
        tvSaixuan1Item2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan1_item3, "field 'tvSaixuan1Item3' and method 'onViewClicked'");
        target.tvSaixuan1Item3 = Utils.castView(view, R.id.tv_saixuan1_item3, "field 'tvSaixuan1Item3'", TextView.class);
        tvSaixuan1Item3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This container is bound without a listener, so clicks on its empty area do not reach
        // onViewClicked.
        target.llActivitySaixuan1 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan1, "field 'llActivitySaixuan1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_saixuan2_item1, "field 'tvSaixuan2Item1' and method 'onViewClicked'");
        target.tvSaixuan2Item1 = Utils.castView(view, R.id.tv_saixuan2_item1, "field 'tvSaixuan2Item1'", TextView.class);
        tvSaixuan2Item1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan2_item2, "field 'tvSaixuan2Item2' and method 'onViewClicked'");
        target.tvSaixuan2Item2 = Utils.castView(view, R.id.tv_saixuan2_item2, "field 'tvSaixuan2Item2'", TextView.class);
        tvSaixuan2Item2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan2_item3, "field 'tvSaixuan2Item3' and method 'onViewClicked'");
        target.tvSaixuan2Item3 = Utils.castView(view, R.id.tv_saixuan2_item3, "field 'tvSaixuan2Item3'", TextView.class);
        tvSaixuan2Item3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llActivitySaixuan2 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan2, "field 'llActivitySaixuan2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_saixuan3_item1, "field 'tvSaixuan3Item1' and method 'onViewClicked'");
        target.tvSaixuan3Item1 = Utils.castView(view, R.id.tv_saixuan3_item1, "field 'tvSaixuan3Item1'", TextView.class);
        tvSaixuan3Item1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan3_item2, "field 'tvSaixuan3Item2' and method 'onViewClicked'");
        target.tvSaixuan3Item2 = Utils.castView(view, R.id.tv_saixuan3_item2, "field 'tvSaixuan3Item2'", TextView.class);
        tvSaixuan3Item2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan3_item3, "field 'tvSaixuan3Item3' and method 'onViewClicked'");
        target.tvSaixuan3Item3 = Utils.castView(view, R.id.tv_saixuan3_item3, "field 'tvSaixuan3Item3'", TextView.class);
        tvSaixuan3Item3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llActivitySaixuan3 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan3, "field 'llActivitySaixuan3'", LinearLayout.class);
        // The layout and the refresh control are only stored for the target's use. Nothing in this
        // binder attaches behaviour to them.
        target.rlDynamicChoiceLayout = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_choice_layout, "field 'rlDynamicChoiceLayout'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The card icon, dynamic icon and close icon each use the same lookup, cast and listener
        // steps as the items above.
        view = Utils.findRequiredView(source, R.id.iv_card_icon, "field 'ivCardIcon' and method 'onViewClicked'");
        target.ivCardIcon = Utils.castView(view, R.id.iv_card_icon, "field 'ivCardIcon'", ImageView.class);
        ivCardIconClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic_icon, "field 'ivDynamicIcon' and method 'onViewClicked'");
        target.ivDynamicIcon = Utils.castView(view, R.id.iv_dynamic_icon, "field 'ivDynamicIcon'", ImageView.class);
        ivDynamicIconClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic_close, "field 'ivDynamicClose' and method 'onViewClicked'");
        target.ivDynamicClose = Utils.castView(view, R.id.iv_dynamic_close, "field 'ivDynamicClose'", ImageView.class);
        ivDynamicCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is declared as a plain View, so no castView check is needed and any view type
        // in the layout is accepted. The id here is v_add_fabu_bg while the field is vAddFabBg,
        // which matters when searching the layout.
        view = Utils.findRequiredView(source, R.id.v_add_fabu_bg, "field 'vAddFabBg' and method 'onViewClicked'");
        target.vAddFabBg = view;
        vAddFabBgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the clickable children of rrlAddLayout get listeners. The container itself is bound
        // as a field only.
        target.rrlAddLayout = Utils.findRequiredViewAsType(source, R.id.rrl_add_layout, "field 'rrlAddLayout'", RoundRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_dynamic, "field 'ivAddDynamic' and method 'onViewClicked'");
        target.ivAddDynamic = Utils.castView(view, R.id.iv_add_dynamic, "field 'ivAddDynamic'", ImageView.class);
        ivAddDynamicClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_sex, "field 'ivSelectSex' and method 'onViewClicked'");
        target.ivSelectSex = Utils.castView(view, R.id.iv_select_sex, "field 'ivSelectSex'", ImageView.class);
        ivSelectSexClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        // The field names use Privnce and Adress while the last id here is ll_address_layout.
        // Fields and ids have to be matched as written, not by spelling.
        target.recyclerPrivnceView = Utils.findRequiredViewAsType(source, R.id.recycler_privnce_view, "field 'recyclerPrivnceView'", RecyclerView.class);
        target.recyclerCityView = Utils.findRequiredViewAsType(source, R.id.recycler_city_view, "field 'recyclerCityView'", RecyclerView.class);
        target.llAdressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'llAdressLayout'", LinearLayout.class);
        target.llAdressLayoutPop = Utils.findRequiredViewAsType(source, R.id.ll_adress_layout_pop, "field 'llAdressLayoutPop'", LinearLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        // btnRefresh reports through the same onViewClicked(View), unlike a binder whose handler
        // takes no argument.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        btnRefreshClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // Like vAddFabBg, this is an untyped View with a listener, so any view under the
        // v_adress_bg_c id will do.
        view = Utils.findRequiredView(source, R.id.v_adress_bg_c, "field 'vAdressBgC' and method 'onViewClicked'");
        target.vAdressBgC = view;
        vAdressBgCClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FgDynamic target = this.target;
        // On a second call this.target is already null, so the method throws instead of
        // dereferencing the click fields, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binder spent before any clearing, so a later call trips the guard above.
        this.target = null;

        // Each of the forty-two fields set in the constructor is reset here. A field added to
        // binding without a matching line would keep its view alive after unbind().
        target.tvActivityType1 = null;
        target.banner = null;
        target.ivActivitySanxuan1 = null;
        target.llActivityType1 = null;
        target.tvActivityType2 = null;
        target.ivActivitySanxuan2 = null;
        target.llActivityType2 = null;
        target.tvActivityType3 = null;
        target.ivActivitySanxuan3 = null;
        target.llActivityType3 = null;
        target.recyclerView = null;
        target.tvSaixuan1Item1 = null;
        target.tvSaixuan1Item2 = null;
        target.tvSaixuan1Item3 = null;
        target.llActivitySaixuan1 = null;
        target.tvSaixuan2Item1 = null;
        target.tvSaixuan2Item2 = null;
        target.tvSaixuan2Item3 = null;
        target.llActivitySaixuan2 = null;
        target.tvSaixuan3Item1 = null;
        target.tvSaixuan3Item2 = null;
        target.tvSaixuan3Item3 = null;
        target.llActivitySaixuan3 = null;
        target.rlDynamicChoiceLayout = null;
        target.refreshLayout = null;
        target.ivCardIcon = null;
        target.ivDynamicIcon = null;
        target.ivDynamicClose = null;
        target.vAddFabBg = null;
        target.rrlAddLayout = null;
        target.ivAddDynamic = null;
        target.ivSelectSex = null;
        target.rlBanner = null;
        target.recyclerPrivnceView = null;
        target.recyclerCityView = null;
        target.llAdressLayout = null;
        target.llAdressLayoutPop = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;
        target.vAdressBgC = null;

        // Every anonymous listener captures the final target, so removing it keeps the detached
        // views from keeping the target reachable. The binder's own reference is dropped
        // afterwards so it no longer holds the view.
        llActivityType1Click.setOnClickListener(null);
        llActivityType1Click = null;
        llActivityType2Click.setOnClickListener(null);
        llActivityType2Click = null;
        llActivityType3Click.setOnClickListener(null);
        llActivityType3Click = null;
        tvSaixuan1Item1Click.setOnClickListener(null);
        tvSaixuan1Item1Click = null;
        tvSaixuan1Item2Click.setOnClickListener(null);
        tvSaixuan1Item2Click = null;
        tvSaixuan1Item3Click.setOnClickListener(null);
        tvSaixuan1Item3Click = null;
        tvSaixuan2Item1Click.setOnClickListener(null);
        tvSaixuan2Item1Click = null;
        tvSaixuan2Item2Click.setOnClickListener(null);
        tvSaixuan2Item2Click = null;
        tvSaixuan2Item3Click.setOnClickListener(null);
        tvSaixuan2Item3Click = null;
        tvSaixuan3Item1Click.setOnClickListener(null);
        tvSaixuan3Item1Click = null;
        tvSaixuan3Item2Click.setOnClickListener(null);
        tvSaixuan3Item2Click = null;
        tvSaixuan3Item3Click.setOnClickListener(null);
        tvSaixuan3Item3Click = null;
        ivCardIconClick.setOnClickListener(null);
        ivCardIconClick = null;
        ivDynamicIconClick.setOnClickListener(null);
        ivDynamicIconClick = null;
        ivDynamicCloseClick.setOnClickListener(null);
        ivDynamicCloseClick = null;
        vAddFabBgClick.setOnClickListener(null);
        vAddFabBgClick = null;
        ivAddDynamicClick.setOnClickListener(null);
        ivAddDynamicClick = null;
        ivSelectSexClick.setOnClickListener(null);
        ivSelectSexClick = null;
        btnRefreshClick.setOnClickListener(null);
        btnRefreshClick = null;
        // This is the last of the twenty listener pairs. It matches the last listener attached in
        // the constructor.
        vAdressBgCClick.setOnClickListener(null);
        vAdressBgCClick = null;
    }
}
