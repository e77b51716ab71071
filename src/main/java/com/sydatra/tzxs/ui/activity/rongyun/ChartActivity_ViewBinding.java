/*
 * Binds the chat activity's layout views to its fields and sends seven of them to one click
 * handler, then undoes all of it on request. The constructor looks up each id under a root view,
 * casts it to the field's declared type and assigns it to the target. For clickable views it also
 * keeps the found view in a private field and attaches a debouncing listener that forwards to the
 * target's onViewClicked. unbind nulls every target field, detaches those listeners through the
 * kept views and clears the target, so it must run after construction and only once.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.view.AttachButton;
import com.sydatra.tzxs.view.MyVerticalTextview;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value means the bindings were
   * already cleared, which unbind checks before doing anything.
   */
  private ChartActivity target;

  /**
   * Each of these seven fields keeps the same view object that the matching target field receives,
   * so unbind can still remove its click listener after the target fields have been set to null.
   */
  private View ivTopBackView;
  private View ivTopRightIconView;
  private View tvHelloLayoutView;
  private View ivJiesuoView;
  private View tvCardVoiceTimeView;
  private View tvBaomingCardView;
  private View btnYidongLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The activity's content view must already be set, or the required lookups below
   * find nothing and throw.
   */
  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is absent under
   * source, and each cast throws when the view has another class. A layout missing any one of
   * these ids therefore stops binding part way, with the earlier fields already assigned.
   */
  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message. The one found view is used for the
    // field cast, for the kept reference and for the listener, so all three refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous accepted click
    // has been released. Rapid double taps therefore reach onViewClicked once, and this debounce
    // is shared by all seven listeners rather than kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views forward here and pass themselves as the argument. The activity
        // has to tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call. No extra reference is kept for them because they have no listener to detach later.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right_icon, "field 'ivTopRightIcon' and method 'onViewClicked'");
    target.ivTopRightIcon = Utils.castView(view, R.id.iv_top_right_icon, "field 'ivTopRightIcon'", ImageView.class);
    ivTopRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hello_layout, "field 'tvHelloLayout' and method 'onViewClicked'");
    target.tvHelloLayout = Utils.castView(view, R.id.tv_hello_layout, "field 'tvHelloLayout'", TextView.class);
    tvHelloLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiesuo, "field 'tvJiesuo' and method 'onViewClicked'");
    // The view under this id must be a TextView to satisfy the cast, whatever its id prefix
    // suggests.
    target.tvJiesuo = Utils.castView(view, R.id.iv_jiesuo, "field 'tvJiesuo'", TextView.class);
    ivJiesuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_voice_time, "field 'tvCardVoiceTime' and method 'onViewClicked'");
    // A view of another class under this id makes castView throw, even though the lookup itself
    // succeeded.
    target.tvCardVoiceTime = Utils.castView(view, R.id.tv_card_voice_time, "field 'tvCardVoiceTime'", RoundTextView.class);
    tvCardVoiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardMytype = Utils.findRequiredViewAsType(source, R.id.tv_card_mytype, "field 'tvCardMytype'", TextView.class);
    target.tvCardLiketype = Utils.findRequiredViewAsType(source, R.id.tv_card_liketype, "field 'tvCardLiketype'", TextView.class);
    target.tvCardMakeskill = Utils.findRequiredViewAsType(source, R.id.tv_card_makeskill, "field 'tvCardMakeskill'", TextView.class);
    target.tvCardUsertime = Utils.findRequiredViewAsType(source, R.id.tv_card_usertime, "field 'tvCardUsertime'", TextView.class);
    target.tvCardAdress = Utils.findRequiredViewAsType(source, R.id.tv_card_adress, "field 'tvCardAdress'", TextView.class);
    target.tvCardTis = Utils.findRequiredViewAsType(source, R.id.tv_card_tis, "field 'tvCardTis'", TextView.class);
    target.llCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_layout, "field 'llCardLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming_card, "field 'tvBaomingCard' and method 'onViewClicked'");
    target.tvBaomingCard = Utils.castView(view, R.id.tv_baoming_card, "field 'tvBaomingCard'", TextView.class);
    tvBaomingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_header_view, "field 'ivHeaderView'", GlideImageView.class);
    target.llChartCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_chart_card_layout, "field 'llChartCardLayout'", LinearLayout.class);
    target.tvChartCardCreattime = Utils.findRequiredViewAsType(source, R.id.tv_chart_card_creattime, "field 'tvChartCardCreattime'", TextView.class);
    // Bound as a plain View with no cast, so any view class under this id satisfies it.
    target.vChartCardBgV = Utils.findRequiredView(source, R.id.v_chart_card_bg_v, "field 'vChartCardBgV'");
    view = Utils.findRequiredView(source, R.id.btn_yidong_layout, "field 'btnYidongLayout' and method 'onViewClicked'");
    // Must be an AttachButton; it is both stored in the field and given the shared click handler.
    target.btnYidongLayout = Utils.castView(view, R.id.btn_yidong_layout, "field 'btnYidongLayout'", AttachButton.class);
    btnYidongLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only this field and the indicator below are typed to the imported pager and indicator
    // classes, so the layout must declare those exact classes or their subclasses.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
    target.tvIsboyTis = Utils.findRequiredViewAsType(source, R.id.tv_isboy_tis, "field 'tvIsboyTis'", TextView.class);
    target.tvDiamondChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_diamond_chongzhi, "field 'tvDiamondChongzhi'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.llLiwuLayout = Utils.findRequiredViewAsType(source, R.id.ll_liwu_layout, "field 'llLiwuLayout'", LinearLayout.class);
    target.llSendFair = Utils.findRequiredViewAsType(source, R.id.ll_send_fair, "field 'llSendFair'", LinearLayout.class);
    target.tvZhongfa = Utils.findRequiredViewAsType(source, R.id.tv_zhongfa, "field 'tvZhongfa'", TextView.class);
    target.tvMessageFair = Utils.findRequiredViewAsType(source, R.id.tv_message_fair, "field 'tvMessageFair'", TextView.class);
    target.tvQuchongzhi = Utils.findRequiredViewAsType(source, R.id.tv_quchongzhi, "field 'tvQuchongzhi'", RoundTextView.class);
    target.llChongnengtiao = Utils.findRequiredViewAsType(source, R.id.ll_chongnengtiao, "field 'llChongnengtiao'", RelativeLayout.class);
    target.ivChargeNum = Utils.findRequiredViewAsType(source, R.id.iv_chargeNum, "field 'ivChargeNum'", ImageView.class);
    target.ivChongnengTag1 = Utils.findRequiredViewAsType(source, R.id.iv_chongneng_tag1, "field 'ivChongnengTag1'", ImageView.class);
    target.ivChongnengTag2 = Utils.findRequiredViewAsType(source, R.id.iv_chongneng_tag2, "field 'ivChongnengTag2'", ImageView.class);
    target.ivChongnengTag3 = Utils.findRequiredViewAsType(source, R.id.iv_chongneng_tag3, "field 'ivChongnengTag3'", ImageView.class);
    target.tvIsonline = Utils.findRequiredViewAsType(source, R.id.tv_isonline, "field 'tvIsonline'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", RoundTextView.class);
    target.cvIsguanzhu = Utils.findRequiredViewAsType(source, R.id.cv_isguanzhu, "field 'cvIsguanzhu'", CardView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.ivRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
    target.ivShipingrenzheng = Utils.findRequiredViewAsType(source, R.id.iv_shipingrenzheng, "field 'ivShipingrenzheng'", ImageView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", RoundTextView.class);
    target.tvBiaoqian2 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian2, "field 'tvBiaoqian2'", RoundTextView.class);
    target.tvBiaoqian3 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian3, "field 'tvBiaoqian3'", RoundTextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDiaNumaa = Utils.findRequiredViewAsType(source, R.id.tv_dia_numaa, "field 'tvDiaNumaa'", TextView.class);
    target.tvTisChart = Utils.findRequiredViewAsType(source, R.id.tv_tis_chart, "field 'tvTisChart'", MyVerticalTextview.class);
    target.tvAdressaa = Utils.findRequiredViewAsType(source, R.id.tv_adressaa, "field 'tvAdressaa'", RoundTextView.class);
    target.ivGoDaohang = Utils.findRequiredViewAsType(source, R.id.iv_go_daohang, "field 'ivGoDaohang'", ImageView.class);
    target.llIsCarAnimor = Utils.findRequiredViewAsType(source, R.id.ll_is_car_animor, "field 'llIsCarAnimor'", LinearLayout.class);
    // The field name and the id differ here: ll_car_layout receives the view with id
    // ll_other_car_layout. Renaming either side means editing this line, and unbind clears the
    // field under its own name.
    target.ll_car_layout = Utils.findRequiredViewAsType(source, R.id.ll_other_car_layout, "field 'll_car_layout'", LinearLayout.class);
    target.iv_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'iv_car_icon'", ImageView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.iv_animor_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_animor_car_icon, "field 'iv_animor_car_icon'", ImageView.class);
    target.tv_animor_car_name = Utils.findRequiredViewAsType(source, R.id.tv_animor_car_name, "field 'tv_animor_car_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before any other work means a second call
    // fails fast with IllegalStateException instead of running into nulls.
    ChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every injected field to null so the activity no longer holds its views after unbinding.
    // Any activity code that reads these fields afterwards sees null.
    target.ivTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivTopRightIcon = null;
    target.tvHelloLayout = null;
    target.tvJiesuo = null;
    target.tvCardVoiceTime = null;
    target.tvCardMytype = null;
    target.tvCardLiketype = null;
    target.tvCardMakeskill = null;
    target.tvCardUsertime = null;
    target.tvCardAdress = null;
    target.tvCardTis = null;
    target.llCardLayout = null;
    target.tvBaomingCard = null;
    target.ivHeaderView = null;
    target.llChartCardLayout = null;
    target.tvChartCardCreattime = null;
    target.vChartCardBgV = null;
    target.btnYidongLayout = null;
    target.viewpager = null;
    target.tvDiamandNum = null;
    target.tvIsboyTis = null;
    target.tvDiamondChongzhi = null;
    target.indicator = null;
    target.llLiwuLayout = null;
    target.llSendFair = null;
    target.tvZhongfa = null;
    target.tvMessageFair = null;
    target.tvQuchongzhi = null;
    target.llChongnengtiao = null;
    target.ivChargeNum = null;
    target.ivChongnengTag1 = null;
    target.ivChongnengTag2 = null;
    target.ivChongnengTag3 = null;
    target.tvIsonline = null;
    target.ivUserHeader = null;
    target.tvGuanzhu = null;
    target.cvIsguanzhu = null;
    target.tvUserNick = null;
    target.ivRenzheng = null;
    target.ivShipingrenzheng = null;
    target.tvBiaoqian = null;
    target.tvBiaoqian2 = null;
    target.tvBiaoqian3 = null;
    target.tvDistance = null;
    target.tvDiaNumaa = null;
    target.tvTisChart = null;
    target.tvAdressaa = null;
    target.ivGoDaohang = null;
    target.llIsCarAnimor = null;
    target.ll_car_layout = null;
    target.iv_car_icon = null;
    target.tv_car_name = null;
    target.iv_animor_car_icon = null;
    target.tv_animor_car_name = null;

    // Listeners are removed through the kept view references, because the target fields were set
    // to null just above. Clearing them releases the anonymous listeners, which each hold the
    // target activity.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    ivTopRightIconView.setOnClickListener(null);
    ivTopRightIconView = null;
    tvHelloLayoutView.setOnClickListener(null);
    tvHelloLayoutView = null;
    ivJiesuoView.setOnClickListener(null);
    ivJiesuoView = null;
    tvCardVoiceTimeView.setOnClickListener(null);
    tvCardVoiceTimeView = null;
    tvBaomingCardView.setOnClickListener(null);
    tvBaomingCardView = null;
    btnYidongLayoutView.setOnClickListener(null);
    btnYidongLayoutView = null;
  }
}
