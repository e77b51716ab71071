/*
 * Binds the views of the complaint-reason screen into the fields of a ComplaitReasonActivity and
 * sends their clicks to one shared handler. The constructor finds each id under a root view, casts
 * it into the matching activity field, and gives the back button, the right-hand title action and
 * the eight reason rows a listener that calls target.onViewClicked. Those ten clickable views are
 * also held here, so unbind can later detach their listeners and clear every field. unbind must be
 * called at most once; a second call throws.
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

public class ComplaitReasonActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private ComplaitReasonActivity target;

    /**
     * Views that got a click listener are kept only so unbind can remove those listeners; each is
     * the same object stored in the matching activity field.
     */
    private View topBackClickView;
    private View topRightClickView;
    private View reason1ClickView;
    private View reason2ClickView;
    private View reason3ClickView;
    private View reason4ClickView;
    private View reason5ClickView;
    private View reason6ClickView;
    private View reason7ClickView;
    private View reason8ClickView;

    /**
     * Searches from the window's decor view, so each id is looked up across the whole window; the
     * content view must already be set, or the required lookups below fail.
     */
    public ComplaitReasonActivity_ViewBinding(ComplaitReasonActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: Utils throws IllegalStateException with the given description when
     * an id is absent, and castView fails the same way on a wrong view type. A failure partway
     * leaves the fields bound before it still set.
     */
    public ComplaitReasonActivity_ViewBinding(final ComplaitReasonActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click source, so the view is found once, cast into
        // the field and then kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        topBackClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap calls onViewClicked once; the clicked view is
        // passed along so the handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title is display only, so it is found and cast in one call and gets no listener.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        topRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each of the eight reason rows binds a text, an icon and a row container; only the
        // container gets a listener, so onViewClicked sees the container's id rather than the
        // text's or icon's.
        target.tvReason1 = Utils.findRequiredViewAsType(source, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
        target.ivReason1 = Utils.findRequiredViewAsType(source, R.id.iv_reason1, "field 'ivReason1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason1, "field 'llReason1' and method 'onViewClicked'");
        target.llReason1 = Utils.castView(view, R.id.ll_reason1, "field 'llReason1'", LinearLayout.class);
        reason1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
        target.ivReason2 = Utils.findRequiredViewAsType(source, R.id.iv_reason2, "field 'ivReason2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason2, "field 'llReason2' and method 'onViewClicked'");
        target.llReason2 = Utils.castView(view, R.id.ll_reason2, "field 'llReason2'", LinearLayout.class);
        reason2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason3 = Utils.findRequiredViewAsType(source, R.id.tv_reason3, "field 'tvReason3'", TextView.class);
        target.ivReason3 = Utils.findRequiredViewAsType(source, R.id.iv_reason3, "field 'ivReason3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason3, "field 'llReason3' and method 'onViewClicked'");
        target.llReason3 = Utils.castView(view, R.id.ll_reason3, "field 'llReason3'", LinearLayout.class);
        reason3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason4 = Utils.findRequiredViewAsType(source, R.id.tv_reason4, "field 'tvReason4'", TextView.class);
        target.ivReason4 = Utils.findRequiredViewAsType(source, R.id.iv_reason4, "field 'ivReason4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason4, "field 'llReason4' and method 'onViewClicked'");
        target.llReason4 = Utils.castView(view, R.id.ll_reason4, "field 'llReason4'", LinearLayout.class);
        reason4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason5 = Utils.findRequiredViewAsType(source, R.id.tv_reason5, "field 'tvReason5'", TextView.class);
        target.ivReason5 = Utils.findRequiredViewAsType(source, R.id.iv_reason5, "field 'ivReason5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason5, "field 'llReason5' and method 'onViewClicked'");
        target.llReason5 = Utils.castView(view, R.id.ll_reason5, "field 'llReason5'", LinearLayout.class);
        reason5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason6 = Utils.findRequiredViewAsType(source, R.id.tv_reason6, "field 'tvReason6'", TextView.class);
        target.ivReason6 = Utils.findRequiredViewAsType(source, R.id.iv_reason6, "field 'ivReason6'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason6, "field 'llReason6' and method 'onViewClicked'");
        target.llReason6 = Utils.castView(view, R.id.ll_reason6, "field 'llReason6'", LinearLayout.class);
        reason6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReason7 = Utils.findRequiredViewAsType(source, R.id.tv_reason7, "field 'tvReason7'", TextView.class);
        target.ivReason7 = Utils.findRequiredViewAsType(source, R.id.iv_reason7, "field 'ivReason7'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason7, "field 'llReason7' and method 'onViewClicked'");
        target.llReason7 = Utils.castView(view, R.id.ll_reason7, "field 'llReason7'", LinearLayout.class);
        reason7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last row follows the same pattern; a new row needs matching fields, lookups, a kept
        // click view and the clearing steps in unbind.
        target.tvReason8 = Utils.findRequiredViewAsType(source, R.id.tv_reason8, "field 'tvReason8'", TextView.class);
        target.ivReason8 = Utils.findRequiredViewAsType(source, R.id.iv_reason8, "field 'ivReason8'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason8, "field 'llReason8' and method 'onViewClicked'");
        target.llReason8 = Utils.castView(view, R.id.ll_reason8, "field 'llReason8'", LinearLayout.class);
        reason8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the rest of the method can still
        // reach the activity's fields.
        ComplaitReasonActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the click views,
        // which were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these view fields gets null, so it must not run
        // once bindings are cleared.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvReason1 = null;
        target.ivReason1 = null;
        target.llReason1 = null;
        target.tvReason2 = null;
        target.ivReason2 = null;
        target.llReason2 = null;
        target.tvReason3 = null;
        target.ivReason3 = null;
        target.llReason3 = null;
        target.tvReason4 = null;
        target.ivReason4 = null;
        target.llReason4 = null;
        target.tvReason5 = null;
        target.ivReason5 = null;
        target.llReason5 = null;
        target.tvReason6 = null;
        target.ivReason6 = null;
        target.llReason6 = null;
        target.tvReason7 = null;
        target.ivReason7 = null;
        target.llReason7 = null;
        target.tvReason8 = null;
        target.ivReason8 = null;
        target.llReason8 = null;

        // Removing each listener drops the anonymous listener, which holds the activity through
        // the captured target; the kept view is then released.
        topBackClickView.setOnClickListener(null);
        topBackClickView = null;
        topRightClickView.setOnClickListener(null);
        topRightClickView = null;
        reason1ClickView.setOnClickListener(null);
        reason1ClickView = null;
        reason2ClickView.setOnClickListener(null);
        reason2ClickView = null;
        reason3ClickView.setOnClickListener(null);
        reason3ClickView = null;
        reason4ClickView.setOnClickListener(null);
        reason4ClickView = null;
        reason5ClickView.setOnClickListener(null);
        reason5ClickView = null;
        reason6ClickView.setOnClickListener(null);
        reason6ClickView = null;
        reason7ClickView.setOnClickListener(null);
        reason7ClickView = null;
        reason8ClickView.setOnClickListener(null);
        reason8ClickView = null;
    }
}
