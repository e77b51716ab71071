/*
 * Connects UserLikeActivity's four views to its fields. Clicks on the back icon and the top-right
 * text go to onViewClicked, whose switch handles exactly those two ids. The constructor binds the
 * views in layout-field order and keeps the two clickable views for unbind, which may be called
 * once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * Binds UserLikeActivity's views and routes its clicks to onViewClicked.
 */
public class UserLikeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as already cleared.
     */
    private UserLikeActivity target;

    private View ivTopBackClickView;
    private View tvTopRightClickView;

    public UserLikeActivity_ViewBinding(UserLikeActivity target) {
        // The default root is the window decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public UserLikeActivity_ViewBinding(final UserLikeActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws IllegalStateException naming both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        // Debouncing means a quick double tap on confirm runs setResult and finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named like a text view but must hold an EditText; castView enforces that
        // type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    }

    @Override
    public void unbind() {
        UserLikeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw instead of repeating the teardown.
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvContent = null;

        // The listeners capture the activity, so they are detached before the stored views are
        // released.
        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        tvTopRightClickView.setOnClickListener(null);
        tvTopRightClickView = null;
    }
}
