/*
 * Binds MainActivity's view fields and click handlers to the views in its layout, and later clears
 * them again. The constructor looks up each view by resource id, checks its type, stores it on the
 * activity, and attaches debounced click listeners to the two play controls. unbind() undoes this.
 * It nulls the stored target first, so a second unbind is detected, then clears every activity
 * field and detaches both listeners. Construction must therefore come before unbind, and unbind
 * may run only once per instance.
 */
package com.sydatra.tzxs.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.AttachButton;
import com.sydatra.tzxs.view.UnScrollableViewPager;
import com.moos.library.HorizontalProgressView;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind(), and that null is the marker
   * for bindings already cleared.
   */
  private MainActivity target;

  /**
   * The view behind abtnPlayVoice is kept here, not read back from the activity, so that unbind()
   * can remove its listener after the activity field has been nulled.
   */
  private View abtnPlayVoiceClickView;

  /**
   * The view behind ivVoicePlayBtn is held for the same reason, so that unbind() can still reach
   * it once the activity field is nulled.
   */
  private View ivVoicePlayBtnClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong class.
   * The quoted description strings name the field and method in that error message, so a layout
   * that drops one of these ids fails here, at bind time.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnScrollableViewPager.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    // This id is both a field and a click target. It is fetched once as a plain View, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.abtn_play_voice, "field 'abtnPlayVoice' and method 'onViewClicked'");
    target.abtnPlayVoice = Utils.castView(view, R.id.abtn_play_voice, "field 'abtnPlayVoice'", AttachButton.class);
    abtnPlayVoiceClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables after a
    // previous click. This keeps a fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlayLayout = Utils.findRequiredViewAsType(source, R.id.rl_play_layout, "field 'rlPlayLayout'", RelativeLayout.class);
    target.tvDeleteVoice = Utils.findRequiredViewAsType(source, R.id.tv_delete_voice, "field 'tvDeleteVoice'", TextView.class);
    target.rlHomeLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_layout, "field 'rlHomeLayout'", RelativeLayout.class);
    target.givVoiceHeader = Utils.findRequiredViewAsType(source, R.id.giv_voice_header, "field 'givVoiceHeader'", GlideImageView.class);
    target.progressViewHorizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressViewHorizontal'", HorizontalProgressView.class);
    target.tvVoiceTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_voice_time_start, "field 'tvVoiceTimeStart'", TextView.class);
    target.tvVoiceEnd = Utils.findRequiredViewAsType(source, R.id.tv_voice_end, "field 'tvVoiceEnd'", TextView.class);
    target.tvProgressLoading = Utils.findRequiredViewAsType(source, R.id.tv_progress_loading, "field 'tvProgressLoading'", TextView.class);
    // The second play control calls the same onViewClicked(View) as abtnPlayVoice. The activity
    // has to tell the two apart by the id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_voice_play_btn, "field 'ivVoicePlayBtn' and method 'onViewClicked'");
    target.ivVoicePlayBtn = Utils.castView(view, R.id.iv_voice_play_btn, "field 'ivVoicePlayBtn'", ImageView.class);
    ivVoicePlayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.rlGifLayout = Utils.findRequiredViewAsType(source, R.id.rl_gif_layout, "field 'rlGifLayout'", RelativeLayout.class);
    // Stored as a plain View, so no cast or type check is applied to it.
    target.vLineBottom = Utils.findRequiredView(source, R.id.v_line_bottom, "field 'vLineBottom'");
    target.ivRefreshIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon1, "field 'ivRefreshIcon1'", ImageView.class);
    target.llRefreshLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout1, "field 'llRefreshLayout1'", LinearLayout.class);
    target.ivRefreshIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon2, "field 'ivRefreshIcon2'", ImageView.class);
    target.llRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout2, "field 'llRefreshLayout2'", LinearLayout.class);
    target.ivRefreshIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon3, "field 'ivRefreshIcon3'", ImageView.class);
    target.llRefreshLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout3, "field 'llRefreshLayout3'", LinearLayout.class);
    target.ivRefreshIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon4, "field 'ivRefreshIcon4'", ImageView.class);
    target.llRefreshLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout4, "field 'llRefreshLayout4'", LinearLayout.class);
    target.ivNotifClose = Utils.findRequiredViewAsType(source, R.id.iv_notif_close, "field 'ivNotifClose'", ImageView.class);
    target.llNotifLayout = Utils.findRequiredViewAsType(source, R.id.ll_notif_layout, "field 'llNotifLayout'", LinearLayout.class);
    target.llIsCar = Utils.findRequiredViewAsType(source, R.id.ll_is_car, "field 'llIsCar'", LinearLayout.class);
    target.llCarLayout = Utils.findRequiredViewAsType(source, R.id.ll_car_layout, "field 'llCarLayout'", LinearLayout.class);
    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'ivCarIcon'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing. A second call then
    // finds null and throws instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavigationBar = null;
    target.abtnPlayVoice = null;
    target.rlPlayLayout = null;
    target.tvDeleteVoice = null;
    target.rlHomeLayout = null;
    target.givVoiceHeader = null;
    target.progressViewHorizontal = null;
    target.tvVoiceTimeStart = null;
    target.tvVoiceEnd = null;
    target.tvProgressLoading = null;
    target.ivVoicePlayBtn = null;
    target.gifView = null;
    target.rlGifLayout = null;
    target.vLineBottom = null;
    target.ivRefreshIcon1 = null;
    target.llRefreshLayout1 = null;
    target.ivRefreshIcon2 = null;
    target.llRefreshLayout2 = null;
    target.ivRefreshIcon3 = null;
    target.llRefreshLayout3 = null;
    target.ivRefreshIcon4 = null;
    target.llRefreshLayout4 = null;
    target.ivNotifClose = null;
    target.llNotifLayout = null;
    target.llIsCar = null;
    target.llCarLayout = null;
    target.ivCarIcon = null;
    target.tvCarName = null;

    // Removing the listeners matters because each anonymous listener captures the activity. A view
    // that outlives the activity would otherwise still reference it.
    abtnPlayVoiceClickView.setOnClickListener(null);
    abtnPlayVoiceClickView = null;
    ivVoicePlayBtnClickView.setOnClickListener(null);
    ivVoicePlayBtnClickView = null;
  }
}
