/*
 * Connects a FilterLabelActivity to the views under a root view. It assigns ivTopBack, tvTopTitle,
 * tvTopRight and autoLinefeedLayout, and sends clicks on the back icon and the right-hand button
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and can run only
 * once.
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

public class FilterLabelActivity_ViewBinding implements Unbinder {
    private FilterLabelActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners set on them.
     */
    private View view7f09030f;
    private View view7f090887;

    public FilterLabelActivity_ViewBinding(FilterLabelActivity target) {
        // Uses the whole window's decor view as the root, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FilterLabelActivity_ViewBinding(final FilterLabelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        // The debouncing listener drops rapid repeat clicks before passing the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        view7f090887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.autoLinefeedLayout = Utils.findRequiredViewAsType(source, R.id.autoLinefeedLayout, "field 'autoLinefeedLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FilterLabelActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.autoLinefeedLayout = null;

        // Removes the click listeners so these views no longer call back into the cleared
        // activity.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090887.setOnClickListener(null);
        view7f090887 = null;
    }
}
