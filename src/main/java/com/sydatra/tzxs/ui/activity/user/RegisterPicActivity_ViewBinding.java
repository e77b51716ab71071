/*
 * Connects the views of the activity's layout to its fields and sends clicks on eight cards and
 * the next button to its single onClick, following Butter Knife's Unbinder contract. The
 * constructor finds each view by resource id under a source view and stores it on the activity.
 * For each clickable view it also keeps its own reference and installs a listener. unbind may be
 * called once after construction; it nulls every activity field the constructor set and removes
 * each listener it installed.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.RunningTextView;
import com.flyco.roundview.RoundTextView;

public class RegisterPicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RegisterPicActivity target;

  /**
   * Clickable views are kept here apart from the activity's fields so unbind can still reach them
   * to detach listeners after it has nulled the activity's references.
   */
  private View cvCard11View;
  private View cvCard12View;
  private View cvCard13View;
  private View cvCard21View;
  private View cvCard22View;
  private View cvCard23View;
  private View cvCard31View;
  private View cvCard32View;
  private View tvNextView;

  /**
   * Binds against the window's decor view, so the content view must already be set; otherwise each
   * required lookup fails and the constructor throws.
   */
  public RegisterPicActivity_ViewBinding(RegisterPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type;
   * the string argument names the field and method for that error message.
   */
  public RegisterPicActivity_ViewBinding(final RegisterPicActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is cast into the activity field, saved
    // in this binding's own field, and given a listener.
    View view;
    target.tvRuningNum = Utils.findRequiredViewAsType(source, R.id.tv_runing_num, "field 'tvRuningNum'", RunningTextView.class);
    target.probar = Utils.findRequiredViewAsType(source, R.id.probar, "field 'probar'", ProgressBar.class);
    target.tvRegisterTag1 = Utils.findRequiredViewAsType(source, R.id.tv_register_tag1, "field 'tvRegisterTag1'", TextView.class);
    target.tvRegisterTag2 = Utils.findRequiredViewAsType(source, R.id.tv_register_tag2, "field 'tvRegisterTag2'", TextView.class);
    target.tvRegisterTag3 = Utils.findRequiredViewAsType(source, R.id.tv_register_tag3, "field 'tvRegisterTag3'", TextView.class);
    target.tvRegisterTag4 = Utils.findRequiredViewAsType(source, R.id.tv_register_tag4, "field 'tvRegisterTag4'", TextView.class);
    target.tvRegisterTag5 = Utils.findRequiredViewAsType(source, R.id.tv_register_tag5, "field 'tvRegisterTag5'", TextView.class);
    target.etComefrom = Utils.findRequiredViewAsType(source, R.id.et_comefrom, "field 'etComefrom'", EditText.class);
    target.llRegisterPic1 = Utils.findRequiredViewAsType(source, R.id.ll_register_pic1, "field 'llRegisterPic1'", LinearLayout.class);
    target.ivIsselect11 = Utils.findRequiredViewAsType(source, R.id.iv_isselect11, "field 'ivIsselect11'", ImageView.class);
    // Each card follows the same steps: find the raw view, cast it to CardView for the activity,
    // keep the raw view here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.cv_card11, "field 'cvCard11' and method 'onClick'");
    target.cvCard11 = Utils.castView(view, R.id.cv_card11, "field 'cvCard11'", CardView.class);
    cvCard11View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a card
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every card and the next button share this one handler, so onClick must tell them apart
        // by the view it receives, for example by its id.
        target.onClick(v);
      }
    });
    target.ivIsselect12 = Utils.findRequiredViewAsType(source, R.id.iv_isselect12, "field 'ivIsselect12'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card12, "field 'cvCard12' and method 'onClick'");
    target.cvCard12 = Utils.castView(view, R.id.cv_card12, "field 'cvCard12'", CardView.class);
    cvCard12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIsselect13 = Utils.findRequiredViewAsType(source, R.id.iv_isselect13, "field 'ivIsselect13'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card13, "field 'cvCard13' and method 'onClick'");
    target.cvCard13 = Utils.castView(view, R.id.cv_card13, "field 'cvCard13'", CardView.class);
    cvCard13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second group repeats the first: its container plus three indicator and card pairs, each
    // card wired to onClick.
    target.llRegisterPic2 = Utils.findRequiredViewAsType(source, R.id.ll_register_pic2, "field 'llRegisterPic2'", LinearLayout.class);
    target.ivIsselect21 = Utils.findRequiredViewAsType(source, R.id.iv_isselect21, "field 'ivIsselect21'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card21, "field 'cvCard21' and method 'onClick'");
    target.cvCard21 = Utils.castView(view, R.id.cv_card21, "field 'cvCard21'", CardView.class);
    cvCard21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIsselect22 = Utils.findRequiredViewAsType(source, R.id.iv_isselect22, "field 'ivIsselect22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card22, "field 'cvCard22' and method 'onClick'");
    target.cvCard22 = Utils.castView(view, R.id.cv_card22, "field 'cvCard22'", CardView.class);
    cvCard22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIsselect23 = Utils.findRequiredViewAsType(source, R.id.iv_isselect23, "field 'ivIsselect23'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card23, "field 'cvCard23' and method 'onClick'");
    target.cvCard23 = Utils.castView(view, R.id.cv_card23, "field 'cvCard23'", CardView.class);
    cvCard23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The third group binds only two indicator and card pairs, so its listener fields stop at
    // cvCard32View.
    target.llRegisterPic3 = Utils.findRequiredViewAsType(source, R.id.ll_register_pic3, "field 'llRegisterPic3'", LinearLayout.class);
    target.ivIsselect31 = Utils.findRequiredViewAsType(source, R.id.iv_isselect31, "field 'ivIsselect31'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card31, "field 'cvCard31' and method 'onClick'");
    target.cvCard31 = Utils.castView(view, R.id.cv_card31, "field 'cvCard31'", CardView.class);
    cvCard31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIsselect32 = Utils.findRequiredViewAsType(source, R.id.iv_isselect32, "field 'ivIsselect32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_card32, "field 'cvCard32' and method 'onClick'");
    target.cvCard32 = Utils.castView(view, R.id.cv_card32, "field 'cvCard32'", CardView.class);
    cvCard32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Containers four and five are bound as plain layouts; no cards or listeners are attached
    // inside them here.
    target.llRegisterPic4 = Utils.findRequiredViewAsType(source, R.id.ll_register_pic4, "field 'llRegisterPic4'", LinearLayout.class);
    target.llRegisterPic5 = Utils.findRequiredViewAsType(source, R.id.ll_register_pic5, "field 'llRegisterPic5'", LinearLayout.class);
    // The next button is cast to RoundTextView for the activity field, while the raw view is kept
    // so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", RoundTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining text fields and radio buttons get no listeners; the activity has to read their
    // state itself.
    target.etJinji = Utils.findRequiredViewAsType(source, R.id.et_jinji, "field 'etJinji'", EditText.class);
    target.etYaoqiu = Utils.findRequiredViewAsType(source, R.id.et_yaoqiu, "field 'etYaoqiu'", EditText.class);
    target.rbTieba = Utils.findRequiredViewAsType(source, R.id.rb_tieba, "field 'rbTieba'", RadioButton.class);
    target.rbZhihu = Utils.findRequiredViewAsType(source, R.id.rb_zhihu, "field 'rbZhihu'", RadioButton.class);
    target.rbDouyin = Utils.findRequiredViewAsType(source, R.id.rb_douyin, "field 'rbDouyin'", RadioButton.class);
    target.rbPengyou = Utils.findRequiredViewAsType(source, R.id.rb_pengyou, "field 'rbPengyou'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
  }

  /**
   * Clears the references set by the constructor; calling it a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the binding already reports as cleared
    // while the activity's fields are still being reset through the local.
    RegisterPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree, so the activity no
    // longer holds those views after unbinding.
    target.tvRuningNum = null;
    target.probar = null;
    target.tvRegisterTag1 = null;
    target.tvRegisterTag2 = null;
    target.tvRegisterTag3 = null;
    target.tvRegisterTag4 = null;
    target.tvRegisterTag5 = null;
    target.etComefrom = null;
    target.llRegisterPic1 = null;
    target.ivIsselect11 = null;
    target.cvCard11 = null;
    target.ivIsselect12 = null;
    target.cvCard12 = null;
    target.ivIsselect13 = null;
    target.cvCard13 = null;
    target.llRegisterPic2 = null;
    target.ivIsselect21 = null;
    target.cvCard21 = null;
    target.ivIsselect22 = null;
    target.cvCard22 = null;
    target.ivIsselect23 = null;
    target.cvCard23 = null;
    target.llRegisterPic3 = null;
    target.ivIsselect31 = null;
    target.cvCard31 = null;
    target.ivIsselect32 = null;
    target.cvCard32 = null;
    target.llRegisterPic4 = null;
    target.llRegisterPic5 = null;
    target.tvNext = null;
    target.etJinji = null;
    target.etYaoqiu = null;
    target.rbTieba = null;
    target.rbZhihu = null;
    target.rbDouyin = null;
    target.rbPengyou = null;
    target.rbOther = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled above; removing them also drops the anonymous listeners, which hold the activity
    // through target.
    cvCard11View.setOnClickListener(null);
    cvCard11View = null;
    cvCard12View.setOnClickListener(null);
    cvCard12View = null;
    cvCard13View.setOnClickListener(null);
    cvCard13View = null;
    cvCard21View.setOnClickListener(null);
    cvCard21View = null;
    cvCard22View.setOnClickListener(null);
    cvCard22View = null;
    cvCard23View.setOnClickListener(null);
    cvCard23View = null;
    cvCard31View.setOnClickListener(null);
    cvCard31View = null;
    cvCard32View.setOnClickListener(null);
    cvCard32View = null;
    // The next button's listener is removed last in the same way, leaving no saved view or
    // listener in this binding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
