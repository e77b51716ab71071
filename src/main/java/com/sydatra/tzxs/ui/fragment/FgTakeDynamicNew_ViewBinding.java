/*
 * Binds the seven views of FgTakeDynamicNew from its inflated layout and clears them again. The
 * constructor fills each field by id, and unbind sets every field back to null, which is why the
 * fragment checks tvTopRight and refreshLayout for null before it uses them.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.AutoScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgTakeDynamicNew_ViewBinding implements Unbinder {
    private FgTakeDynamicNew target;

    public FgTakeDynamicNew_ViewBinding(FgTakeDynamicNew target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has another type, so the layout and field types must match.
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.tv_btn_wite = Utils.findRequiredViewAsType(source, R.id.tv_btn_wite, "field 'tv_btn_wite'", TextView.class);
        target.tv_btn_look = Utils.findRequiredViewAsType(source, R.id.tv_btn_look, "field 'tv_btn_look'", TextView.class);
        target.autoRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_scroll_view, "field 'autoRecyclerview'", AutoScrollRecyclerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // onclickView is only looked up and not cast, since its field is a plain View.
        target.onclickView = Utils.findRequiredView(source, R.id.onclick_view, "field 'onclickView'");
    }

    @Override
    public void unbind() {
        FgTakeDynamicNew target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopRight = null;
        target.tv_btn_wite = null;
        target.tv_btn_look = null;
        target.autoRecyclerview = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.onclickView = null;
    }
}
