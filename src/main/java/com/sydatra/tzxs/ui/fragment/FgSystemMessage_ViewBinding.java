/*
 * Binds FgSystemMessage's content frame to the view with id content in the given root, failing if
 * that view is missing, and clears the field on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class FgSystemMessage_ViewBinding implements Unbinder {
    private FgSystemMessage target;

    public FgSystemMessage_ViewBinding(FgSystemMessage target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FgSystemMessage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
