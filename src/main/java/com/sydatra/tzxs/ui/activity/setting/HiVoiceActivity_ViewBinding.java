/*
 * Connects a HiVoiceActivity to its layout. The constructor looks up required views under a root
 * view, assigns five of them to the activity's fields, and attaches debounced click listeners to
 * four views that all forward to target.onViewClicked. Those four clickable views are kept in
 * fields so unbind can detach their listeners later. unbind clears the activity's view fields and
 * listeners and works once only; a second call throws.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class HiVoiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    private HiVoiceActivity target;

    /**
     * Each of these fields holds a clickable view only so unbind can remove its listener.
     */
    private View view7f09030f;
    private View view7f090858;
    private View view7f0903a4;
    private View view7f09083f;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public HiVoiceActivity_ViewBinding(HiVoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HiVoiceActivity_ViewBinding(final HiVoiceActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception Utils throws when the id is absent
        // from the layout; this view is both stored in a field and made clickable.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        // The debouncing listener suppresses rapid repeat clicks before calling doClick, so
        // onViewClicked is not run several times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        // tv_start, ll_play_voice and tv_save have no activity field; this binding keeps the only
        // reference, used to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
        view7f090858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_voice, "method 'onViewClicked'");
        view7f0903a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f09083f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HiVoiceActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching detached
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvVoiceTime = null;
        target.ivPlayIcon = null;

        // Removing each listener drops the anonymous listener that holds the activity, so the
        // views no longer reference it.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090858.setOnClickListener(null);
        view7f090858 = null;
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f09083f.setOnClickListener(null);
        view7f09083f = null;
    }
}
