/*
 * Binds EgeInfoActivity's eight view fields through ButterKnife and routes back-arrow clicks to
 * the activity's no-argument onViewClicked(). Only the back arrow gets a listener, so it alone is
 * kept in a field for unbind to detach. unbind clears the fields whose nulls
 * EgeInfoActivity.onSuccessInfo checks for, and a second call throws.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class EgeInfoActivity_ViewBinding implements Unbinder {
    private EgeInfoActivity target;

    private View view7f09030f;

    public EgeInfoActivity_ViewBinding(EgeInfoActivity target) {
        // Looks views up from the window's decor view, which holds the layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public EgeInfoActivity_ViewBinding(final EgeInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler because EgeInfoActivity declares onViewClicked
                // without a View parameter; adding one there means changing this call as well.
                target.onViewClicked();
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
        // The id here is R.id.recyclerView, not the recycler_view id used by the list screen's
        // binding, so the two layouts do not share this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivTopRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
        target.tvDiaTis = Utils.findRequiredViewAsType(source, R.id.tv_dia_tis, "field 'tvDiaTis'", TextView.class);
        target.tvDiaDanwei = Utils.findRequiredViewAsType(source, R.id.tv_dia_danwei, "field 'tvDiaDanwei'", TextView.class);
    }

    @Override
    public void unbind() {
        EgeInfoActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields so the guard holds
        // even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvDiamandNum = null;
        target.recyclerView = null;
        target.ivTopRightIcon = null;
        target.tvDiaTis = null;
        target.tvDiaDanwei = null;

        // The listener is detached before the reference is nulled, since afterwards the view could
        // no longer be reached.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
    }
}
