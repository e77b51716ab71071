/*
 * Wires an add-dynamic screen's layout into the fields of an AddDynamicActivity and removes that
 * wiring again. The constructor looks up 21 required views by resource id, casts each one to the
 * field's type and stores it on the target. Nine of those views also get a debouncing click
 * listener that sends every click to the target's single onViewClicked(View), which therefore has
 * to tell the views apart by id. The nine listened-to views are also kept in this object's own
 * fields, so unbind() can clear their listeners after nulling the target's fields.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the target activity until unbind(); a null target marks the bindings as already cleared.
 */
public class AddDynamicActivity_ViewBinding implements Unbinder {
    private AddDynamicActivity target;

    /**
     * Each field keeps a view that has a click listener, so unbind() can detach the listener
     * without looking the view up again.
     */
    private View view7f09030f;
    private View view7f090887;
    private View view7f090279;
    private View view7f09027a;
    private View view7f09027b;
    private View view7f09017e;
    private View view7f090705;
    private View view7f0903a4;
    private View view7f090725;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set,
     * or the required lookups will fail.
     */
    public AddDynamicActivity_ViewBinding(AddDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a layout that lacks any of these ids, or has one with a
     * different view type, fails while binding instead of leaving a null field behind.
     */
    public AddDynamicActivity_ViewBinding(final AddDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns the raw View; castView then checks it against the field's type,
        // and the quoted description names the field and method in the error message if either
        // step fails.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        view7f09030f = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap results in only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only need a field and no listener are found and cast in a single
        // findRequiredViewAsType call.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        view7f090887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text input is bound as TextInputEditText, so the layout must use that class or a
        // subclass for et_content.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
        target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
        view7f090279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onViewClicked'");
        target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_voice, "field 'ivAddVoice' and method 'onViewClicked'");
        target.ivAddVoice = Utils.castView(view, R.id.iv_add_voice, "field 'ivAddVoice'", ImageView.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The media container, picture grid and video thumbnail get no listener; only their parent
        // card cv_video_layout, bound below, reacts to clicks.
        target.llMediaLayout = Utils.findRequiredViewAsType(source, R.id.ll_media_layout, "field 'llMediaLayout'", LinearLayout.class);
        target.gvPicLayout = Utils.findRequiredViewAsType(source, R.id.gv_pic_layout, "field 'gvPicLayout'", GridView.class);
        target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cv_video_layout, "field 'cvVideoLayout' and method 'onViewClicked'");
        target.cvVideoLayout = Utils.castView(view, R.id.cv_video_layout, "field 'cvVideoLayout'", CardView.class);
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        // The field tvAddress is bound from the id tv_adress_dynamic, so renaming either one means
        // changing both this lookup and the unbind below.
        view = Utils.findRequiredView(source, R.id.tv_adress_dynamic, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_adress_dynamic, "field 'tvAddress'", TextView.class);
        view7f090705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The whole ll_play_voice row is clickable, not the play icon inside it; ivPlayIcon, bound
        // further down, has no listener.
        view = Utils.findRequiredView(source, R.id.ll_play_voice, "field 'llPlayVoice' and method 'onViewClicked'");
        target.llPlayVoice = Utils.castView(view, R.id.ll_play_voice, "field 'llPlayVoice'", LinearLayout.class);
        view7f0903a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clVoiceLayout = Utils.findRequiredViewAsType(source, R.id.cl_voice_layout, "field 'clVoiceLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        // tvCancel is cast to RoundTextView, so the layout's view for tv_cancel must be that class
        // or a subclass.
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", RoundTextView.class);
        view7f090725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last five views are bound only as fields; none of them has a click handler in this
        // binding.
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", RoundTextView.class);
        target.tvBiaoqian1 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian1, "field 'tvBiaoqian1'", RoundTextView.class);
        target.tvBiaoqian2 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian2, "field 'tvBiaoqian2'", RoundTextView.class);
        target.tvBiaoqian3 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian3, "field 'tvBiaoqian3'", RoundTextView.class);
    }

    @Override
    public void unbind() {
        AddDynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so an exception part way through
        // still leaves this binding marked as cleared.
        this.target = null;

        // Nulling every bound field on the activity drops its references to views; any later
        // activity code that touches these fields must check them for null.
        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.etContent = null;
        target.ivAddPic = null;
        target.ivAddVideo = null;
        target.ivAddVoice = null;
        target.llMediaLayout = null;
        target.gvPicLayout = null;
        target.ivVideoPic = null;
        target.cvVideoLayout = null;
        target.tvVoiceTime = null;
        target.tvAddress = null;
        target.llPlayVoice = null;
        target.clVoiceLayout = null;
        target.tvCancel = null;
        target.ivPlayIcon = null;
        target.tvBiaoqian = null;
        target.tvBiaoqian1 = null;
        target.tvBiaoqian2 = null;
        target.tvBiaoqian3 = null;

        // Each listener is removed before its view reference is dropped, so the anonymous
        // listener, which holds the activity, is no longer reachable from the view.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090887.setOnClickListener(null);
        view7f090887 = null;
        view7f090279.setOnClickListener(null);
        view7f090279 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f090705.setOnClickListener(null);
        view7f090705 = null;
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
    }
}
