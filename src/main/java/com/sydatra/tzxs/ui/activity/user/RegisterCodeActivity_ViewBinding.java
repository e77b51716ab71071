/*
 * Finds the SMS-code screen's back icon, phone label, code field, resend link and next button by
 * id under a root view and assigns them to the activity's fields. Three of them, the back icon,
 * the resend link and the next button, get debouncing listeners that forward clicks to
 * onViewClicked. unbind nulls all five fields and detaches the three listeners, and it throws if
 * called a second time.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

/**
 * Binds RegisterCodeActivity's views and routes its clicks to onViewClicked.
 */
public class RegisterCodeActivity_ViewBinding implements Unbinder {
    private RegisterCodeActivity target;

    /**
     * Kept apart from the activity's fields so listeners can still be removed after those fields
     * are nulled.
     */
    private View ivBackClickView;
    private View tvGetCodeClickView;
    private View btnKeyNextClickView;

    public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
        // The decor view root lets ids anywhere in the window be found.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick; this
        // matters for resend, which starts a request, and next, which navigates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_key_next, "field 'btnKeyNext' and method 'onViewClicked'");
        target.btnKeyNext = Utils.castView(view, R.id.btn_key_next, "field 'btnKeyNext'", Button.class);
        btnKeyNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind fails fast at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.btnKeyNext = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvGetCodeClickView.setOnClickListener(null);
        tvGetCodeClickView = null;
        btnKeyNextClickView.setOnClickListener(null);
        btnKeyNextClickView = null;
    }
}
