/*
 * Connects a ProposalActivity to its layout. The constructor assigns six view fields and gives
 * three of them (back icon, top-right text and submit button) debounced listeners that forward to
 * target.onViewClicked. Those three views are also kept here so unbind can detach them. unbind
 * nulls every view field, which ProposalActivity.onSuccess detects through tvTopRight, and a
 * second call throws.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class ProposalActivity_ViewBinding implements Unbinder {
    private ProposalActivity target;

    /**
     * Kept only so unbind can remove each listener.
     */
    private View view7f09030f;
    private View view7f090887;
    private View view7f0900c2;

    public ProposalActivity_ViewBinding(ProposalActivity target) {
        // Searches the whole window; the content view must be set before this runs, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ProposalActivity_ViewBinding(final ProposalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // tv_top_right is both a field and a click target; onViewClicked routes its id to the
        // refund screen.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        view7f090887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", GridView.class);
        // The submit button's clicks reach onViewClicked, which validates the text and images
        // before uploading.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f0900c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProposalActivity target = this.target;
        // A cleared target marks bindings already released, so repeated unbind calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvContent = null;
        target.gvImage = null;
        // After these assignments the activity's view fields are null, so callbacks that check
        // them can skip work.
        target.btnSubmit = null;

        // Detaching listeners stops the views from holding the anonymous listeners that reference
        // the activity.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090887.setOnClickListener(null);
        view7f090887 = null;
        view7f0900c2.setOnClickListener(null);
        view7f0900c2 = null;
    }
}
