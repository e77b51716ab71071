/*
 * Connects a multi-part form screen to its views: five source choices (ll_tieba through ll_other),
 * a header, two RadiusEditText inputs, eight rl_ options, eight iv_ images, five ll_step layouts
 * and five tv_next buttons. Every clickable view gets a debouncing listener that forwards to the
 * activity's onViewClicked. All nineteen click sources share that one handler, so it has to tell
 * them apart by the view it receives. Lookups happen once in the constructor. unbind clears the
 * thirty-one view fields and detaches all nineteen listeners, after which the binding cannot be
 * used again.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusRelativeLayout;

/**
 * Binds UnknownActivity's views and routes its clicks to onViewClicked.
 */
public class UnknownActivity_ViewBinding implements Unbinder {
    private UnknownActivity target;

    /**
     * One reference per clickable view, held so unbind can remove its listener; the five tv_next
     * views appear only here because the activity has no field for them.
     */
    private View llTiebaClickView;
    private View llTiktokClickView;
    private View llZhihuClickView;
    private View llFriendsClickView;
    private View llOtherClickView;
    private View ivTopBackClickView;
    private View rlChangqiguanxiClickView;
    private View rlDuanqiguanxiClickView;
    private View rlYuehuichuyouClickView;
    private View rlManzhuxuqiuClickView;
    private View rlChangqipeibanClickView;
    private View rlXingganhuolaClickView;
    private View rlYaotiaoshunvClickView;
    private View rlWeipangrouganClickView;
    private View tvNext1ClickView;
    private View tvNext2ClickView;
    private View tvNext4ClickView;
    private View tvNext3ClickView;
    private View tvNext5ClickView;

    public UnknownActivity_ViewBinding(UnknownActivity target) {
        // Binding against the decor view means every id is searched for across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom; if any lookup or cast throws, the constructor stops and no
     * Unbinder is returned, but fields assigned before the failure stay set on the activity.
     */
    public UnknownActivity_ViewBinding(final UnknownActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that includes this description if the id is absent,
        // so a layout missing any of these views fails as soon as the screen is created.
        view = Utils.findRequiredView(source, R.id.ll_tieba, "field 'llTieba' and method 'onViewClicked'");
        // castView checks that the found view is a RadiusRelativeLayout and throws with the field
        // name if the layout declares another type.
        target.llTieba = Utils.castView(view, R.id.ll_tieba, "field 'llTieba'", RadiusRelativeLayout.class);
        llTiebaClickView = view;
        // Each anonymous listener captures the final target parameter, not the field, so clearing
        // this.target in unbind does not silence it; only the setOnClickListener(null) calls there
        // do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The other source choices repeat the same find, cast, remember and listen sequence with
        // their own ids.
        view = Utils.findRequiredView(source, R.id.ll_tiktok, "field 'llTiktok' and method 'onViewClicked'");
        target.llTiktok = Utils.castView(view, R.id.ll_tiktok, "field 'llTiktok'", RadiusRelativeLayout.class);
        llTiktokClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_zhihu keeps its own ClickView slot even though it calls the same method as the other
        // choices.
        view = Utils.findRequiredView(source, R.id.ll_zhihu, "field 'llZhihu' and method 'onViewClicked'");
        target.llZhihu = Utils.castView(view, R.id.ll_zhihu, "field 'llZhihu'", RadiusRelativeLayout.class);
        llZhihuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_friends, "field 'llFriends' and method 'onViewClicked'");
        target.llFriends = Utils.castView(view, R.id.ll_friends, "field 'llFriends'", RadiusRelativeLayout.class);
        llFriendsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_other is the last of the five source choices bound with a cast and a listener.
        view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
        target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", RadiusRelativeLayout.class);
        llOtherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and right-hand text are bound for display only; unlike GifListActivity's
        // binding, tv_top_right gets no listener on this screen.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        // The back icon does get a listener, so onViewClicked receives back taps alongside every
        // other click.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two RadiusEditText inputs are bound as fields only, with no listener attached here.
        target.edtRequirement = Utils.findRequiredViewAsType(source, R.id.edt_requirement, "field 'edtRequirement'", RadiusEditText.class);
        target.edtDo = Utils.findRequiredViewAsType(source, R.id.edt_do, "field 'edtDo'", RadiusEditText.class);
        // The eight iv_ images are plain fields with no click handling; only the rl_ views below
        // receive taps.
        target.ivChangqiguanxi = Utils.findRequiredViewAsType(source, R.id.iv_changqiguanxi, "field 'ivChangqiguanxi'", ImageView.class);
        target.ivDuanqiguanxi = Utils.findRequiredViewAsType(source, R.id.iv_duanqiguanxi, "field 'ivDuanqiguanxi'", ImageView.class);
        target.ivYuehuichuyou = Utils.findRequiredViewAsType(source, R.id.iv_yuehuichuyou, "field 'ivYuehuichuyou'", ImageView.class);
        target.ivManzhuxuqiu = Utils.findRequiredViewAsType(source, R.id.iv_manzhuxuqiu, "field 'ivManzhuxuqiu'", ImageView.class);
        target.ivChangqipeiban = Utils.findRequiredViewAsType(source, R.id.iv_changqipeiban, "field 'ivChangqipeiban'", ImageView.class);
        target.ivXingganhuola = Utils.findRequiredViewAsType(source, R.id.iv_xingganhuola, "field 'ivXingganhuola'", ImageView.class);
        target.ivYaotiaoshunv = Utils.findRequiredViewAsType(source, R.id.iv_yaotiaoshunv, "field 'ivYaotiaoshunv'", ImageView.class);
        target.ivWeipangrougan = Utils.findRequiredViewAsType(source, R.id.iv_weipangrougan, "field 'ivWeipangrougan'", ImageView.class);
        // Each of the eight rl_ views is both a field and a click source, so it is cast and also
        // remembered in its own ClickView slot.
        view = Utils.findRequiredView(source, R.id.rl_changqiguanxi, "field 'rlChangqiguanxi' and method 'onViewClicked'");
        target.rlChangqiguanxi = Utils.castView(view, R.id.rl_changqiguanxi, "field 'rlChangqiguanxi'", RadiusRelativeLayout.class);
        rlChangqiguanxiClickView = view;
        // Forwards the tapped view itself, so the shared handler can tell which option was chosen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_duanqiguanxi through rl_weipangrougan follow the rl_changqiguanxi pattern exactly,
        // differing only in id, field and slot.
        view = Utils.findRequiredView(source, R.id.rl_duanqiguanxi, "field 'rlDuanqiguanxi' and method 'onViewClicked'");
        target.rlDuanqiguanxi = Utils.castView(view, R.id.rl_duanqiguanxi, "field 'rlDuanqiguanxi'", RadiusRelativeLayout.class);
        rlDuanqiguanxiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yuehuichuyou, "field 'rlYuehuichuyou' and method 'onViewClicked'");
        target.rlYuehuichuyou = Utils.castView(view, R.id.rl_yuehuichuyou, "field 'rlYuehuichuyou'", RadiusRelativeLayout.class);
        rlYuehuichuyouClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_manzhuxuqiu, "field 'rlManzhuxuqiu' and method 'onViewClicked'");
        target.rlManzhuxuqiu = Utils.castView(view, R.id.rl_manzhuxuqiu, "field 'rlManzhuxuqiu'", RadiusRelativeLayout.class);
        rlManzhuxuqiuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_changqipeiban, "field 'rlChangqipeiban' and method 'onViewClicked'");
        target.rlChangqipeiban = Utils.castView(view, R.id.rl_changqipeiban, "field 'rlChangqipeiban'", RadiusRelativeLayout.class);
        rlChangqipeibanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xingganhuola, "field 'rlXingganhuola' and method 'onViewClicked'");
        target.rlXingganhuola = Utils.castView(view, R.id.rl_xingganhuola, "field 'rlXingganhuola'", RadiusRelativeLayout.class);
        rlXingganhuolaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yaotiaoshunv, "field 'rlYaotiaoshunv' and method 'onViewClicked'");
        target.rlYaotiaoshunv = Utils.castView(view, R.id.rl_yaotiaoshunv, "field 'rlYaotiaoshunv'", RadiusRelativeLayout.class);
        rlYaotiaoshunvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the eight rl_ options; the iv_ images above have no listeners of their own.
        view = Utils.findRequiredView(source, R.id.rl_weipangrougan, "field 'rlWeipangrougan' and method 'onViewClicked'");
        target.rlWeipangrougan = Utils.castView(view, R.id.rl_weipangrougan, "field 'rlWeipangrougan'", RadiusRelativeLayout.class);
        rlWeipangrouganClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five ll_step layouts are fields only; no listener is set on them here.
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
        target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
        target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step4, "field 'llStep4'", LinearLayout.class);
        target.llStep5 = Utils.findRequiredViewAsType(source, R.id.ll_step5, "field 'llStep5'", LinearLayout.class);
        // The next buttons are found by id only, with no cast, because the activity keeps no field
        // for them; the description therefore names just the method.
        view = Utils.findRequiredView(source, R.id.tv_next1, "method 'onViewClicked'");
        tvNext1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each next button forwards to the same onViewClicked as the options, so next buttons and
        // option taps share one handler.
        view = Utils.findRequiredView(source, R.id.tv_next2, "method 'onViewClicked'");
        tvNext2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_next4 is bound before tv_next3; the order has no effect because each view gets its
        // own independent listener.
        view = Utils.findRequiredView(source, R.id.tv_next4, "method 'onViewClicked'");
        tvNext4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next3, "method 'onViewClicked'");
        tvNext3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last listener set; after this the constructor has wired all nineteen click sources.
        view = Utils.findRequiredView(source, R.id.tv_next5, "method 'onViewClicked'");
        tvNext5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the fields can still be cleared through it after this.target
        // is nulled.
        UnknownActivity target = this.target;
        // A second unbind throws here, since the line below has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-one view fields are nulled so the activity no longer holds views; any of the
        // activity's code that runs after unbinding must expect these fields to be null.
        target.llTieba = null;
        target.llTiktok = null;
        target.llZhihu = null;
        target.llFriends = null;
        target.llOther = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivTopBack = null;
        target.edtRequirement = null;
        target.edtDo = null;
        target.ivChangqiguanxi = null;
        target.ivDuanqiguanxi = null;
        target.ivYuehuichuyou = null;
        target.ivManzhuxuqiu = null;
        target.ivChangqipeiban = null;
        target.ivXingganhuola = null;
        target.ivYaotiaoshunv = null;
        target.ivWeipangrougan = null;
        target.rlChangqiguanxi = null;
        target.rlDuanqiguanxi = null;
        target.rlYuehuichuyou = null;
        target.rlManzhuxuqiu = null;
        target.rlChangqipeiban = null;
        target.rlXingganhuola = null;
        target.rlYaotiaoshunv = null;
        target.rlWeipangrougan = null;
        target.llStep1 = null;
        target.llStep2 = null;
        target.llStep3 = null;
        target.llStep4 = null;
        target.llStep5 = null;

        // Detaching the listeners is what actually stops clicks, because each listener holds the
        // target captured at construction.
        llTiebaClickView.setOnClickListener(null);
        llTiebaClickView = null;
        llTiktokClickView.setOnClickListener(null);
        llTiktokClickView = null;
        llZhihuClickView.setOnClickListener(null);
        llZhihuClickView = null;
        llFriendsClickView.setOnClickListener(null);
        llFriendsClickView = null;
        llOtherClickView.setOnClickListener(null);
        llOtherClickView = null;
        // ivTopBack's listener is removed here too, while tvTopTitle and tvTopRight never had one.
        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        rlChangqiguanxiClickView.setOnClickListener(null);
        rlChangqiguanxiClickView = null;
        rlDuanqiguanxiClickView.setOnClickListener(null);
        rlDuanqiguanxiClickView = null;
        rlYuehuichuyouClickView.setOnClickListener(null);
        rlYuehuichuyouClickView = null;
        rlManzhuxuqiuClickView.setOnClickListener(null);
        rlManzhuxuqiuClickView = null;
        rlChangqipeibanClickView.setOnClickListener(null);
        rlChangqipeibanClickView = null;
        rlXingganhuolaClickView.setOnClickListener(null);
        rlXingganhuolaClickView = null;
        rlYaotiaoshunvClickView.setOnClickListener(null);
        rlYaotiaoshunvClickView = null;
        rlWeipangrouganClickView.setOnClickListener(null);
        rlWeipangrouganClickView = null;
        // The tv_next views are reachable only through these references, so this is the only place
        // their listeners are removed.
        tvNext1ClickView.setOnClickListener(null);
        tvNext1ClickView = null;
        tvNext2ClickView.setOnClickListener(null);
        tvNext2ClickView = null;
        tvNext4ClickView.setOnClickListener(null);
        tvNext4ClickView = null;
        tvNext3ClickView.setOnClickListener(null);
        tvNext3ClickView = null;
        tvNext5ClickView.setOnClickListener(null);
        tvNext5ClickView = null;
    }
}
