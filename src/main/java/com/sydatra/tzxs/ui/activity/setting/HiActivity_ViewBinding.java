/*
 * Fills HiActivity's three view fields by id and routes clicks on the back icon and the voice row
 * to the single onViewClicked(View). The clicked view is passed along, so the activity can switch
 * on its id. The voice row is only a click target: it has no field on the activity and is kept
 * here only for unbinding. Listeners are debouncing, and every lookup is required, so a missing id
 * throws while binding.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * Binds HiActivity's views and routes its clicks to onViewClicked.
 */
public class HiActivity_ViewBinding implements Unbinder {
    private HiActivity target;

    private View ivTopBackClickView;
    private View llHiVoiceClickView;

    public HiActivity_ViewBinding(HiActivity target) {
        // Binds against the decor view, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public HiActivity_ViewBinding(final HiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, which the activity's switch uses to tell the back icon
                // from the voice row.
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.switchOnline = Utils.findRequiredViewAsType(source, R.id.switch_online, "field 'switchOnline'", Switch.class);
        // The description string names only the method, because this view has no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_hi_voice, "method 'onViewClicked'");
        llHiVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HiActivity target = this.target;
        // Throws on a second unbind, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.switchOnline = null;

        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        // Both click views drop their listeners, which hold the activity, so neither keeps it
        // reachable.
        llHiVoiceClickView.setOnClickListener(null);
        llHiVoiceClickView = null;
    }
}
