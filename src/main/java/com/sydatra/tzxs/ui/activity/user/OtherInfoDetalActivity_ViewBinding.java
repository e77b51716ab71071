/*
 * Binds OtherInfoDetalActivity's view fields to their views in the layout and wires the back
 * arrow's click to onViewClicked(). The constructor looks up each id in the source view, casts it
 * to the field's type and assigns it to the target. It keeps the back-arrow view so that unbind()
 * can remove its listener and clear every field again. Binding happens once per instance, and
 * unbind() may be called only once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class OtherInfoDetalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which marks this binding as cleared.
   */
  private OtherInfoDetalActivity target;

  /**
   * Kept only so that unbind() can detach the click listener it set.
   */
  private View topBackClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public OtherInfoDetalActivity_ViewBinding(OtherInfoDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherInfoDetalActivity_ViewBinding(final OtherInfoDetalActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing, so the layout must contain
    // every bound id; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    topBackClickView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after another, so rapid taps
    // on the back arrow call finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views have no click handlers; each one is looked up and cast to the field's
    // declared type in a single call.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.clAge = Utils.findRequiredViewAsType(source, R.id.cl_age, "field 'clAge'", ConstraintLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.clArea = Utils.findRequiredViewAsType(source, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    target.tvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tvStature'", TextView.class);
    target.clStature = Utils.findRequiredViewAsType(source, R.id.cl_stature, "field 'clStature'", ConstraintLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.clWeight = Utils.findRequiredViewAsType(source, R.id.cl_weight, "field 'clWeight'", ConstraintLayout.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.clConstellation = Utils.findRequiredViewAsType(source, R.id.cl_constellation, "field 'clConstellation'", ConstraintLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.clEducation = Utils.findRequiredViewAsType(source, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
    target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label_0, "field 'tvLabel0'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.clLabel = Utils.findRequiredViewAsType(source, R.id.cl_label, "field 'clLabel'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OtherInfoDetalActivity target = this.target;
    // A second unbind() call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity no longer holds views after unbinding.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivLogo = null;
    target.ivHead = null;
    target.tvName = null;
    target.clName = null;
    target.tvAge = null;
    target.clAge = null;
    target.tvArea = null;
    target.clArea = null;
    target.tvStature = null;
    target.clStature = null;
    target.tvWeight = null;
    target.clWeight = null;
    target.tvConstellation = null;
    target.clConstellation = null;
    target.tvEducation = null;
    target.clEducation = null;
    target.tvLabel0 = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.clLabel = null;

    // The listener is detached from the kept view, so the view no longer holds a callback into the
    // activity.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
  }
}
