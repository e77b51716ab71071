/*
 * Builds the activity's view fields and click handling in one pass, then tears them down in
 * unbind. The constructor looks up each view under the source root, casts it to its field type and
 * stores it on the activity. For the four clickable views it also keeps the view here and attaches
 * a debounced listener that calls onViewClicked. unbind may run only once; it clears the
 * activity's fields and detaches those listeners.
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
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

/**
 * Binds UserCardRenzhenActivity's views and routes its clicks to onViewClicked.
 */
public class UserCardRenzhenActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind uses null here to detect and reject a second
     * call.
     */
    private UserCardRenzhenActivity target;

    /**
     * These four views are kept only so that unbind can remove their listeners. Views without a
     * click binding are not stored here.
     */
    private View ivTopBackClickView;
    private View tvTopRightClickView;
    private View btnUpdatePicClickView;
    private View btnSubmitClickView;

    public UserCardRenzhenActivity_ViewBinding(UserCardRenzhenActivity target) {
        // Searches the activity's whole window decor view, so the content view must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public UserCardRenzhenActivity_ViewBinding(final UserCardRenzhenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is missing
        // from the layout. A layout mismatch therefore fails at bind time, not later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the field name if it
        // is not.
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackClickView = view;
        // The debounced listener ignores a click that follows another bound click too quickly, so
        // a double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A view with no click binding is found and cast in one call.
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
        target.ivTopRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
        target.givUserCardPic = Utils.findRequiredViewAsType(source, R.id.giv_user_card_pic, "field 'givUserCardPic'", GlideImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_update_pic, "field 'btnUpdatePic' and method 'onViewClicked'");
        target.btnUpdatePic = Utils.castView(view, R.id.btn_update_pic, "field 'btnUpdatePic'", RoundTextView.class);
        btnUpdatePicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etUserCardNum = Utils.findRequiredViewAsType(source, R.id.et_user_card_num, "field 'etUserCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RoundTextView.class);
        btnSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCardRenzhenActivity target = this.target;
        // Reading the field before nulling it makes a repeat unbind fail loudly instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields sees null.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivTopRightIcon = null;
        target.givUserCardPic = null;
        target.btnUpdatePic = null;
        target.etUserName = null;
        target.etUserCardNum = null;
        target.btnSubmit = null;

        // The anonymous listeners capture the activity, so they are removed before the stored
        // views are dropped.
        ivTopBackClickView.setOnClickListener(null);
        ivTopBackClickView = null;
        tvTopRightClickView.setOnClickListener(null);
        tvTopRightClickView = null;
        btnUpdatePicClickView.setOnClickListener(null);
        btnUpdatePicClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
    }
}
