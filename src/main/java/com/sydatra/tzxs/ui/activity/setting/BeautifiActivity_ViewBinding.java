/*
 * Wires BeautifiActivity's three view fields by id and hooks the back icon to onViewClicked
 * through a debouncing listener; unbind undoes both. Each lookup is required, so a layout missing
 * any of the ids throws at bind time, with the field named in the message. The back view is kept
 * separately so its listener can be removed in unbind.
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
 * Binds BeautifiActivity's views and routes its clicks to onViewClicked.
 */
public class BeautifiActivity_ViewBinding implements Unbinder {
    private BeautifiActivity target;

    private View ivTopBackClickView;

    public BeautifiActivity_ViewBinding(BeautifiActivity target) {
        // Uses the window's decor view as the root, so the activity's content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public BeautifiActivity_ViewBinding(final BeautifiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.switchBtnMeiyan = Utils.findRequiredViewAsType(source, R.id.switch_btn_meiyan, "field 'switchBtnMeiyan'", Switch.class);
    }

    @Override
    public void unbind() {
        BeautifiActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.switchBtnMeiyan = null;

        // The anonymous listener holds the activity, so clearing it stops the view from referring
        // back to it.
        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
    }
}
