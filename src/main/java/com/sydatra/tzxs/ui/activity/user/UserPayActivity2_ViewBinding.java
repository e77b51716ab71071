/*
 * Connects UserPayActivity2 to its layout. The constructor finds the count text view and gives the
 * open-VIP and coupon views debounced click listeners; both listeners forward to
 * target.onViewClicked. Views are searched under source, which defaults to the activity window's
 * decor view. unbind reverses this and may run only once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class UserPayActivity2_ViewBinding implements Unbinder {
    private UserPayActivity2 target;

    /**
     * Holds each listened view so unbind can detach its listener, since no activity field refers
     * to these views.
     */
    private View view7f0907f4;
    private View view7f090749;

    public UserPayActivity2_ViewBinding(UserPayActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserPayActivity2_ViewBinding(final UserPayActivity2 target, View source) {
        this.target = target;

        View view;
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
        view7f0907f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
        view7f090749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserPayActivity2 target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;

        view7f0907f4.setOnClickListener(null);
        view7f0907f4 = null;
        view7f090749.setOnClickListener(null);
        view7f090749 = null;
    }
}
