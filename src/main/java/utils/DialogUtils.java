/*
 * Builds and shows the app's dialogs, most of them through TDialog.Builder. Each such method picks
 * a layout, gravity, 0.4 dim and a screen-width ratio, fills views in an OnBindViewListener, and
 * registers view ids with addOnClickListener so that their clicks reach an OnViewClickListener,
 * either its own or one the caller passes. Methods that return a TDialog hand back the shown
 * dialog so callers can close it later. One shared instance comes from getInstance. Its fields
 * image1, content and biaoqian carry the last fetched default post from the fetch callbacks to the
 * send button of showDialogTake, and the static popupBigPhotos flag stops the top popup from
 * stacking.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.DialogListTisAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.DynamicModel;
import com.sydatra.tzxs.bean.EvGiftMsg;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.ui.activity.pay.PayActivity;
import com.sydatra.tzxs.ui.activity.pay.PayUtil;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.MyContactActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.NoScorollGridView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.tools.ToastUtils;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class DialogUtils {
    /**
     * Holds the lazily created shared instance. It is volatile so that a thread which sees a
     * non-null reference in the unlocked first check also sees a fully built object.
     */
    private static volatile DialogUtils singleton;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DialogUtils() {
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, made under the class lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static DialogUtils getInstance() {
        if (singleton == null) {
            synchronized (DialogUtils.class) {
                if (singleton == null) {
                    singleton = new DialogUtils();
                }
            }
        }
        return singleton;
    }


    /**
     * Static guard for showDialogshuikanguowo: it is 1 while that popup is up and 0 otherwise. The
     * close button, a chat jump that goes through and the 30-second timer each set it back to 0.
     * Until then, further calls return at once instead of stacking a second popup.
     */
    public static int popupBigPhotos = 0;

    /**
     * Shows a popup pinned to the top of the decor view with the given avatar and nick, animated
     * in, and offers a jump to a chat with targid. A null activity, or a call while the guard is
     * 1, does nothing.
     */
    public void showDialogshuikanguowo(final BaseActivity activity, final String header, final String targid, final String nick) {
        if (activity == null || popupBigPhotos == 1) {
            return;
        }
        // The view work and the guard change run inside runOnUiThread, so this method can be
        // called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guard is set before anything is inflated, so calls arriving after this point
                // return early.
                popupBigPhotos = 1;
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_yaoqing_club_layout, null);
                RoundRelativeLayout rl_start_chart = view.findViewById(R.id.rl_start_chart);
                View v_quan1 = view.findViewById(R.id.v_quan1);
                View v_quan2 = view.findViewById(R.id.v_quan2);
                final TextView tv_nick = view.findViewById(R.id.tv_nick);
                final ImageView iv_close = view.findViewById(R.id.iv_close);
                final ImageView iv_group_header_left = view.findViewById(R.id.iv_group_header_left);

                // The last constructor argument, false, leaves the popup unfocusable. With outside
                // touch also off, taps outside the popup go to the activity below and do not close
                // it.
                final PopupWindow finalPopupBigPhoto = new PopupWindow(view,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                finalPopupBigPhoto.setOutsideTouchable(false);
                View rootview = activity.getWindow().getDecorView();
                LoadImage.getInstance().load(activity, iv_group_header_left, header);
                // Prefixing an empty string makes a null nick display as the text "null" rather
                // than passing null to setText.
                tv_nick.setText("" + nick);

                // The card and the two ring views start their AnimaUtils animations before the
                // popup is shown, each with its own duration and range.
                AnimaUtils.setAnimationY(rl_start_chart, 800, -600, 0, null);
                AnimaUtils.setAnnimorSize1(v_quan1, 1200, 1f, 0.8f);
                AnimaUtils.setAnnimorSize1(v_quan2, 1800, 1f, 0.8f);
                // A failure to show is only logged. The click listeners and the timer below are
                // still set up.
                try {
                    finalPopupBigPhoto.showAtLocation(rootview, Gravity.TOP, 0, 0);
                } catch (Exception e) {
                    ViewsUtils.showLog("error===>" + e.getMessage());
                }
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing with the X clears the guard so that a later call can show a new
                        // popup.
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                });
                rl_start_chart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The jump is gated by showDialogMainGrilWXNoToche. When it returns false
                        // (no login data, or it showed its own prompt), the click returns here and
                        // the popup stays open.
                        if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche(activity)) {
                            return;
                        }
                        // The popup is dismissed and the guard cleared only after the chat jump
                        // has been requested.
                        ChartActivity.jump(activity, targid, "", "0", "");
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                });

                // The Handler is created inside the UI-thread runnable, so it binds to the main
                // looper and its message is handled there. handleMessage drops any other queued
                // message 10 and closes the popup. This hides it automatically even if the user
                // never taps.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        removeMessages(10);
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                };
                // 30 * 1000 ms is 30 seconds after the popup was shown.
                handler.sendEmptyMessageDelayed(10, 30 * 1000);
            }
        });
    }


    /**
     * Centered notice at 0.8 of the screen width over a 0.4 dim. Outside taps do not close it, and
     * tv_close, the only registered id, dismisses it. Ids not passed to addOnClickListener never
     * reach the OnViewClickListener.
     */
    public void showDialogOneNew(BaseActivity activity) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_typenew)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeNew")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Privacy-agreement prompt that returns the shown dialog. All four registered ids go to the
     * caller's listener: the two agreement links and the left and right buttons. Because outside
     * taps are off, that listener must dismiss the dialog.
     */
    public TDialog showyinsixieyiDia(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_yinsiquanyi_start_vip).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(false)
                .addOnClickListener(R.id.tv_yonghu_xieyi, R.id.tv_yinsi_xieyi, R.id.btn_dialog_left, R.id.btn_dialog_right).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }


    /**
     * Generic two-button prompt on dialog_type3. The caller fills the text through
     * onBindViewListener and handles tv_left and tv_right. With a null activity it returns without
     * showing anything. Both showDialogOneButton overloads build on it.
     */
    public void showDialogType3(BaseActivity activity, boolean cancelableOutside, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        if (activity == null) {
            return;
        }
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_type3)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogType3")
                .setCancelableOutside(cancelableOutside)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.tv_left, R.id.tv_right)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * One-button notice built on showDialogType3. bindView writes content into tv_page_hint, hides
     * tv_right and the vertical divider, and renders btnContent as HTML on tv_left. A tap on
     * tv_left just dismisses; outside taps do not.
     */
    public void showDialogOneButton(BaseActivity activity, final String content, final String btnContent) {
        this.showDialogType3(activity, false, new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, content);
                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml(btnContent));
            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                switch (v.getId()) {
                    case R.id.tv_left:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Same one-button layout, but the tv_left click goes to the caller's listener, which then has
     * to dismiss the dialog itself.
     */
    public void showDialogOneButton(BaseActivity activity, final String content, final String btnContent, OnViewClickListener onViewClickListener) {
        this.showDialogType3(activity, false, new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, content);
                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml(btnContent));
            }
        }, onViewClickListener);
    }

    /**
     * Full-width bottom sheet for picking a payment channel. The chosen item dismisses the sheet
     * and passes type, kind, price, detail, depict and otherId unchanged to PayActivity.jump, with
     * pay code "1" for tv_item_1 and "2" for tv_item_2.
     */
    public void showDialogType4_2(final BaseActivity activity, final String type, final String kind, final String price, final String detail, final String depict, final String otherId) {
        // finalPayType records which channels are off: "0" for none, "1" when getAliPayState is 0,
        // "2" when getWechatPayState is 0, and "3" when both are 0. The checks run in order and
        // the last match wins. For example, with both states at 0 the value goes "1", then "2",
        // then "3". An exception while reading the config keeps whatever value was reached, which
        // is "0" if the first read fails.
        String finalPayType = "0";
        try {
            if (Global.getGlobalConfig().getAliPayState() == 0) {
                finalPayType = "1";
            }
            if (Global.getGlobalConfig().getWechatPayState() == 0) {
                finalPayType = "2";
            }
            if (Global.getGlobalConfig().getAliPayState() == 0 && Global.getGlobalConfig().getWechatPayState() == 0) {
                finalPayType = "3";
            }
        } catch (Exception ignored) {
        }
        // Copied into a final local so that the anonymous bindView can read it.
        final String finalPayType1 = finalPayType;
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type4)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("showDialogType4_1")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setVisibility(R.id.iv_hlep, View.VISIBLE);
                        viewHolder.setText(R.id.tv_hint, "请选择支付方式");
                        viewHolder.setText(R.id.tv_item_1, "支付宝支付");
                        viewHolder.setText(R.id.tv_item_2, "微信支付");

                        // Codes "1" and "2" each hide the matching item. "3" hides both and
                        // replaces the hint text, which leaves only help and cancel.
                        if (finalPayType1.equals("1")) {
                            viewHolder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                        }
                        if (finalPayType1.equals("2")) {
                            viewHolder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                        }
                        if (finalPayType1.equals("3")) {
                            viewHolder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                            viewHolder.setText(R.id.tv_hint, "支付系统升级中，请稍后再试");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_hlep, R.id.tv_item_1, R.id.tv_item_2, io.rong.callkit.R.id.tv_cancel)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (TextUtils.equals(type, "6")) {
                            }
                        }
                        return false;
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.iv_hlep:
                                // Help opens the /ui/pay/PayHelpActivity route through ARouter and
                                // leaves the sheet open.
                                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                                break;
                            case R.id.tv_item_1:
                                tDialog.dismiss();
                                PayActivity.jump(activity, "1", type, kind, price, detail, depict, otherId);
                                break;
                            case R.id.tv_item_2:
                                tDialog.dismiss();
                                // The sheet closes first. The second channel then needs the app to
                                // be installed and to report a support API level of at least
                                // 570425345. Otherwise a toast is shown and PayActivity is not
                                // started.
                                if (PayUtil.getInstance().getIwxapi().getWXAppSupportAPI() < 570425345 || !PayUtil.getInstance().getIwxapi().isWXAppInstalled()) {
                                    ToastUtils.s(activity, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                } else
                                    PayActivity.jump(activity, "2", type, kind, price, detail, depict, otherId);
                                break;
                            case io.rong.callkit.R.id.tv_cancel:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * Plain Dialog version of the payment picker on the same dialog_type4 layout. It uses the
     * dialogStyle theme and the dialog_share window animation and is pinned to the bottom. Both
     * back and outside taps cancel it.
     */
    public void showPayDialog(Activity activity, String type, String kind, String price, String detail, String depict, String otherId) {
        final Dialog mDialog = new Dialog(activity, R.style.dialogStyle);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_share);
        View view = View.inflate(activity, R.layout.dialog_type4, null);
        ((TextView) view.findViewById(R.id.tv_hint)).setText("请选择支付方式");
        ((TextView) view.findViewById(R.id.tv_item_1)).setText("微信");
        ((TextView) view.findViewById(R.id.tv_item_2)).setText("支付宝");
        view.findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button acts only while the dialog is still showing. A second tap after
                // dismissal therefore starts no second PayActivity.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    PayActivity.jump(activity, "2", type, kind, price, detail, depict, otherId);
                }
            }
        });
        view.findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    PayActivity.jump(activity, "1", type, kind, price, detail, depict, otherId);
                }
            }
        });
        view.findViewById(io.rong.callkit.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        window.setContentView(view);
        // MATCH_PARENT width and WRAP_CONTENT height make the window a full-width bottom sheet
        // sized to its content.
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * Shared state for showDialogTake: the image URL, text and tag of the last default post
     * fetched from getDynamicDefoult. DynamicDefaultRunnable and the refresh callback write them,
     * and the send button reads them through getModel. content is overwritten with the typed text
     * just before sending. The fields start empty and keep their values from one dialog to the
     * next, because the instance is shared.
     */
    String image1 = "";
    String content = "";
    String biaoqian = "";

    /**
     * Greeting dialog that an outside tap can close. The caller fills it and handles iv_refresh,
     * its only registered id, and gets the shown dialog back.
     */
    public TDialog showDialogHello(final BaseActivity activity, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_sayhello).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(true)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.iv_refresh).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Chat privacy notice with btn_dialog_sure as its only registered id, handled by the caller.
     * Outside taps do not close it, so the caller's listener must dismiss it.
     */
    public void showDialogChartPrivte(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_privite)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                    }
                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Same pattern as showDialogChartPrivte on layout dialog_chart_gril: one sure button, handled
     * and dismissed by the caller.
     */
    public void showDialogChartgril(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_gril)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Chat-unlock prompt whose close, open-member and pay buttons all go to the caller. The pay
     * button shows the unlock price from the stored xbapp_price bean, or 100 when that bean is
     * absent.
     */
    public void showDialogChartVIP(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_jiesuo)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        Button btn_dia_open = viewHolder.getView(R.id.btn_dia_open);
                        // The bean is fetched twice, once for the null test and once for the
                        // value. For example, a getUnlockChatPirice of 50 puts 50 inside the
                        // brackets of the button text.
                        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
                            btn_dia_open.setText("消耗（" + SPutils.getBaseBeanBykey("xbapp_price").getUnlockChatPirice() + "钻石）解锁");
                        } else {
                            btn_dia_open.setText("消耗（" + 100 + "钻石）解锁");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_open_vip, R.id.btn_dia_open)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Photo-tip notice whose only registered button dismisses it.
     */
    public void showDialogPicTis(final BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_pic_tis_take)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.btn_dia_open)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Video-chat prompt that sends iv_dialog_close and tv_lingqu to the caller, which also has to
     * dismiss it.
     */
    public void showDialogChartVideo(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_video)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.tv_lingqu)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Dialog for composing a post. On bind it fetches a default post and fills in the tag and
     * text. Refresh fetches another one. Send posts the current text together with the last
     * fetched image and tag.
     */
    public void showDialogTake(final BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_send_take)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        EditText etContent = viewHolder.getView(R.id.et_content);
                        RoundTextView tvBiaoqian = viewHolder.getView(R.id.tv_biaoqian);
                        // The first fetch is handled by DynamicDefaultConsumer, which copies the
                        // result into the views and into this instance's fields on the UI thread.
                        // A network error only shows a toast and closes the progress dialog.
                        RetrofitClient.getInstance().getApi().getDynamicDefoult()
                                .compose(RxScheduler.<BaseObjectBean>Obs_io_main()).
                                subscribe(new DynamicDefaultConsumer(DialogUtils.this, activity, tvBiaoqian, etContent), new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        ViewsUtils.showToast("网络异常，请稍后再试");
                                        ViewsUtils.dismissdialog();
                                    }
                                });
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.iv_refresh, R.id.tv_send)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, final TDialog tDialog) {
                        // etContent is looked up from the holder on each click, so send and
                        // refresh both work on this dialog's current field.
                        final EditText etContent = viewHolder.getView(R.id.et_content);
                        switch (v.getId()) {
                            case R.id.tv_send:
                                // Empty text stops here with a toast, and the dialog stays open.
                                if (TextUtils.isEmpty(etContent.getText())) {
                                    ViewsUtils.showToast("内容不能为空哦");
                                    return;
                                }
                                // The typed text replaces the fetched content. image1 and biaoqian
                                // keep the last fetched values, or empty strings if no fetch has
                                // succeeded yet.
                                content = etContent.getText().toString();
                                sendDynamic(activity, tDialog, getModel(activity, image1, content, biaoqian));
                                break;
                            case R.id.iv_refresh:
                                // Refresh animates the icon and then repeats the default fetch
                                // inline, handled like DynamicDefaultRunnable. Status 200 updates
                                // the tag, the text and the three shared fields; any other status
                                // shows the server message.
                                AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.iv_refresh));
                                final RoundTextView tvBiaoqian = viewHolder.getView(R.id.tv_biaoqian);
                                RetrofitClient.getInstance().getApi().getDynamicDefoult()
                                        .compose(RxScheduler.<BaseObjectBean>Obs_io_main()).
                                        subscribe(new Consumer<BaseObjectBean>() {
                                            @Override
                                            public void accept(BaseObjectBean baseObjectBean) throws Throwable {
                                                // The result is applied inside runOnUiThread, so the
                                                // view updates run on the main thread whichever
                                                // thread delivers the result.
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (baseObjectBean.getStatus() == 200) {
                                                            DynamicBean dynamicBean = (DynamicBean) baseObjectBean.getData();
                                                            tvBiaoqian.setText(dynamicBean.getVoiceBucket());
                                                            etContent.setText(dynamicBean.getContent());
                                                            etContent.setText(dynamicBean.getContent());
                                                            image1 = dynamicBean.getImage1();
                                                            biaoqian = dynamicBean.getVoiceBucket();
                                                            content = dynamicBean.getContent();
                                                        } else {
                                                            ViewsUtils.showToast("" + baseObjectBean.getMsg());
                                                        }
                                                        ViewsUtils.dismissdialog();
                                                    }
                                                });
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Throwable {
                                                ViewsUtils.showToast("网络异常，请稍后再试");
                                                ViewsUtils.dismissdialog();
                                            }
                                        });
                                break;
                            // Close only dismisses. The shared fields keep their values for the
                            // next showDialogTake.
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Builds the addDynamic request from the logged-in user, so getUserLoginInfo().getAppUser()
     * must be present. The sign is the MD5 of the user id followed by resourceUrl; for example, id
     * 12 and url a.jpg hash the text 12a.jpg. The post has trends type "1", multimedia type 3 and
     * image1 set to resourceUrl. The location, video and voice fields go out as empty strings.
     */
    private DynamicModel getModel(Activity activity, String resourceUrl, String content, String biaoqian) {
        DynamicModel model = new DynamicModel();
        model.setMobile(2);
        model.setAppVersion(AppUtils.getVersionCode(activity) + "");
        model.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId() + resourceUrl));
        model.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        DynamicModel.TrendsBean trendsBean = new DynamicModel.TrendsBean();
        trendsBean.setContent(content);
        trendsBean.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        trendsBean.setProvince("");
        trendsBean.setCity("");
        trendsBean.setLatitude("");
        trendsBean.setLongitude("");
        trendsBean.setSite("");
        trendsBean.setTrendsType("1");
        trendsBean.setVideo("");
        trendsBean.setVideoBucket("");
        trendsBean.setVideoKey("");
        trendsBean.setVoice("");
        trendsBean.setVoiceKey("");
        // setVideoBucket is called a second time here, so the request carries biaoqian in
        // videoBucket rather than the empty string set above.
        trendsBean.setVideoBucket(biaoqian);
        trendsBean.setMultimediaType(3);
        trendsBean.setImage1(resourceUrl);
        model.setTrends(trendsBean);
        return model;
    }


    /**
     * Sends the post. On status 200 it shows a toast and dismisses the compose dialog. Any other
     * status shows the server message and leaves the dialog open for another try. Both outcomes,
     * and a network error, close the ViewsUtils progress dialog on the UI thread.
     */
    private void sendDynamic(final Activity activity, final TDialog tDialog, DynamicModel model) {
        RetrofitClient.getInstance().getApi().addDynamic(model).compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) throws Throwable {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseObjectBean.getStatus() == 200) {
                                    ViewsUtils.showToast("发布日记成功，祝遇有缘人");
                                    tDialog.dismiss();
                                } else {
                                    ViewsUtils.showToast("" + baseObjectBean.getMsg());
                                }
                                ViewsUtils.dismissdialog();
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.showToast("网络异常，请稍后再试");
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }
                });
    }

    /**
     * Member-unlock prompt. The title names the member level that StrUtils.getVipName returns for
     * getNewVipRed. The pay button shows getLookWechatDia from the stored price bean, or 100
     * without the bean. Close, open-member and pay go to the caller.
     */
    public void showDialogVIP(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_vip_jiesuo)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        Button btn_dia_open = viewHolder.getView(R.id.btn_dia_open);
                        TextView tv_title_dialoga = viewHolder.getView(R.id.tv_title_dialoga);
                        tv_title_dialoga.setText("需开通" + StrUtils.getVipName(Global.getGlobalConfig().getNewVipRed()));
                        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
                            btn_dia_open.setText("消耗（" + SPutils.getBaseBeanBykey("xbapp_price").getLookWechatDia() + "钻石）解锁");
                        } else {
                            btn_dia_open.setText("消耗（" + 100 + "钻石）解锁");
                        }

                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_open_vip, R.id.btn_dia_open)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Cash-out confirmation that writes title, arrivalTime and cardNum into their text views and
     * sends close and sure to the caller.
     */
    public void showDialogType_cash(final BaseActivity activity, final String title, final String arrivalTime, final String cardNum, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                        TextView tv_daozhang = viewHolder.getView(R.id.tv_daozhang);
                        TextView tv_cash_card_num = viewHolder.getView(R.id.tv_cash_card_num);
                        tv_dialog_title.setText(title);
                        tv_daozhang.setText(arrivalTime);
                        tv_cash_card_num.setText(cardNum);
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Gift confirmation that returns the shown dialog. The image and content are set only when
     * non-empty, so otherwise the layout defaults stay. The price is shown as text through "" +
     * getPrice(), and tv_vip_tag is visible only when getState() is 1.
     */
    public TDialog showGiftPriceDialog(final BaseActivity activity, final BaseBean baseBean, final String title, final String content, final String sureStr, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (!TextUtils.isEmpty(baseBean.getImage())) {
                            GlideImageView iv_gift_show = viewHolder.getView(R.id.iv_dialog_icon);
                            iv_gift_show.load(baseBean.getImage());
                        }
                        if (!TextUtils.isEmpty(content)) {
                            TextView tv_content = viewHolder.getView(R.id.tv_dialog_content);
                            tv_content.setText(content);
                        }
                        TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                        tv_dialog_title.setText(title);
                        TextView tv_price = viewHolder.getView(R.id.tv_price_gift);
                        tv_price.setText("" + baseBean.getPrice());
                        TextView tv_gift_name = viewHolder.getView(R.id.tv_gift_name);
                        tv_gift_name.setText(baseBean.getName());
                        TextView btn_dialog_sure = viewHolder.getView(R.id.btn_dialog_sure);
                        btn_dialog_sure.setText(sureStr);
                        TextView tv_vip_tag = viewHolder.getView(R.id.tv_vip_tag);
                        if (baseBean.getState() == 1) {
                            tv_vip_tag.setVisibility(View.VISIBLE);
                        } else {
                            tv_vip_tag.setVisibility(View.GONE);
                        }
                    }
                })
                .addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Diamond-exchange form. It shows the balance dia and the whole amount it converts to, then
     * checks the typed amount and calls duihuanyue. Outside taps do not close it.
     */
    public TDialog showDiaduihuanDialog(final BaseActivity activity, final int dia, int rate) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_diaduihua_layout).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("duihuanzuanshi").setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.total_dia_num, "您共有        " + dia + "钻石");
                        // dia / rate is integer division, so the fraction is dropped: 1050
                        // diamonds at rate 100 shows 10.
                        viewHolder.setText(R.id.tv_duihuan_value, "可兑换" + (dia / rate) + "元");
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_commit).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, final TDialog tDialog) {
                switch (v.getId()) {
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_commit:
                        // The input is checked in order. Empty text shows a toast and returns.
                        // Text that Integer.parseInt rejects, such as letters or a value above
                        // 2147483647, shows the out-of-range message. An amount not divisible by
                        // 10 is refused: 25 leaves a remainder of 5 and fails, while 30 passes.
                        final EditText et_user_shenqing = viewHolder.getView(R.id.et_user_shenqing);
                        if (TextUtils.isEmpty(et_user_shenqing.getText())) {
                            ViewsUtils.showToast("兑换金额不能为空哦");
                            return;
                        }
                        int amount;
                        try {
                            amount = Integer.parseInt(et_user_shenqing.getText().toString());
                        } catch (NumberFormatException e) {
                            ViewsUtils.showToast("兑换金额超出范围");
                            return;
                        }
                        if (amount % 10 != 0) {
                            ViewsUtils.showToast("只能输入10的整数倍哦");
                            return;
                        }
                        // The progress dialog opened here is closed by ViewsUtils.dismissdialog in
                        // both callbacks.
                        ViewsUtils.showprogress(activity, "正在发送请求...");
                        BaseModel model = new BaseModel();
                        model.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
                        // The sign is the MD5 of the user id alone. dia is sent as the raw typed
                        // text, not as the parsed amount.
                        model.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()));
                        model.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
                        model.setDia(et_user_shenqing.getText().toString());
                        RetrofitClient.getInstance().getApi().duihuanyue(model).compose(RxScheduler.<BaseObjectBean>Obs_io_main()).subscribe(new Consumer<BaseObjectBean>() {
                            @Override
                            public void accept(BaseObjectBean baseObjectBean) throws Throwable {
                                // On success it shows a toast, posts an EvGiftMsg tagged "succss"
                                // with code 102 through EvBusUtils, and dismisses the form. A
                                // failed status shows the server message and keeps the form open.
                                if (baseObjectBean.getStatus() == 200) {
                                    ViewsUtils.showToast("兑换成功");
                                    EvGiftMsg evGiftMsg = new EvGiftMsg();
                                    evGiftMsg.setTag("succss");
                                    EvBusUtils.postMsg(evGiftMsg, 102);
                                    tDialog.dismiss();
                                } else {
                                    ViewsUtils.showToast("" + baseObjectBean.getMsg());
                                }
                                ViewsUtils.dismissdialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                ViewsUtils.showToast("网络异常，请稍后再试");
                                ViewsUtils.dismissdialog();
                            }
                        });
                        break;
                }
            }
        });
        return builder.create().show();
    }

    /**
     * Full-width share sheet at the bottom that an outside tap can close. Each target passes the
     * same title, content, targetUrl and imageUrl to ShareUtil. Every registered click, cancel
     * included, ends with tDialog.dismiss().
     */
    public void showDialogType10(final BaseActivity activity, String title, String content, String targetUrl, String imageUrl) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type10)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogType10")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.wechat,
                        R.id.circle_of_friends,
                        R.id.qq_friends,
                        R.id.qq_space,
                        R.id.copy_the_link,
                        io.rong.callkit.R.id.tv_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.wechat:
                                // shareWx gets 0 for the wechat item and 1 for circle_of_friends.
                                ShareUtil.getInstance().shareWx(activity, 0, title, content, targetUrl, imageUrl);
                                break;
                            case R.id.circle_of_friends:
                                ShareUtil.getInstance().shareWx(activity, 1, title, content, targetUrl, imageUrl);
                                break;
                            case R.id.qq_friends:
                                ShareUtil.getInstance().shareQQ(activity, title, content, targetUrl, imageUrl);
                                break;
                            case R.id.qq_space:
                                ShareUtil.getInstance().shareQzone(activity, title, content, targetUrl, imageUrl);
                                break;
                            case R.id.copy_the_link:
                                // Copy link puts targetUrl on the clipboard, or ShareUtil.SHAREURL
                                // when targetUrl is null or empty, and then shows a toast.
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(TextUtils.isEmpty(targetUrl) ? ShareUtil.SHAREURL : targetUrl);
                                ViewsUtils.showToast("复制链接成功");
                                break;
                        }
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Bottom action sheet with up to three options and a cancel label. All four ids go to the
     * caller, which has to dismiss the sheet.
     */
    public void showDialogSelecte(BaseActivity activity, final String title, final String content, final String content2, final String content3, final String cancel, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type_selecte)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogTypeselect")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // The title view is made visible and filled only when title is non-empty.
                        if (!TextUtils.isEmpty(title)) {
                            viewHolder.getView(R.id.tv_dialog_title).setVisibility(View.VISIBLE);
                            TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                            tv_dialog_title.setText(title);
                        }
                        // A third option appears only when content3 is non-empty; otherwise its
                        // divider v_line2_2 is hidden. The first two options and cancel are always
                        // filled, so empty strings give empty rows.
                        if (!TextUtils.isEmpty(content3)) {
                            viewHolder.getView(R.id.tv_content_3).setVisibility(View.VISIBLE);
                            TextView tv_content_3 = viewHolder.getView(R.id.tv_content_3);
                            tv_content_3.setText(content3);
                        } else {
                            viewHolder.getView(R.id.v_line2_2).setVisibility(View.GONE);
                        }
                        TextView tv_content_1 = viewHolder.getView(R.id.tv_content_1);
                        tv_content_1.setText(content);
                        TextView tv_content_2 = viewHolder.getView(R.id.tv_content_2);
                        tv_content_2.setText(content2);
                        TextView tv_cancel = viewHolder.getView(io.rong.callkit.R.id.tv_cancel);
                        tv_cancel.setText(cancel);
                    }
                })
                .addOnClickListener(R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3, io.rong.callkit.R.id.tv_cancel)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Single-button prompt that returns the shown dialog and can be closed by an outside tap. Each
     * argument replaces its layout default only when set: resIcon when it is non-zero, the texts
     * when they are non-empty. Sure and close go to the caller.
     */
    public TDialog showLookWx(final BaseActivity activity, final int resIcon, final String title, final String content,
                              final String btnStr, OnViewClickListener onViewClickListener) {
        ViewsUtils.showLog("44444444444444444");
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_become_vip).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(true).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                if (resIcon != 0) {
                    ImageView iv_dialog_icon = viewHolder.getView(R.id.iv_dialog_icon);
                    iv_dialog_icon.setImageResource(resIcon);
                }
                if (!TextUtils.isEmpty(content)) {
                    TextView tv_content = viewHolder.getView(R.id.tv_dialog_content);
                    tv_content.setText(content);
                }
                if (!TextUtils.isEmpty(title)) {
                    TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                    tv_dialog_title.setText(title);
                }
                if (!TextUtils.isEmpty(btnStr)) {
                    Button btn_dialog_sure = viewHolder.getView(R.id.btn_dialog_sure);
                    btn_dialog_sure.setText(btnStr);
                }

            }
        }).addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Two-button version of showLookWx on dialog_towbutton_vip. Icon, title, content and both
     * button labels are applied only when set, as in showLookWx. Left, right and close go to the
     * caller.
     */
    public TDialog TowButtonDialog(final BaseActivity activity, final int resIcon, final String title, final String content,
                                   final String btnstr1, final String btnstr2, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_towbutton_vip).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(true).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                if (resIcon != 0) {
                    ImageView iv_dialog_icon = viewHolder.getView(R.id.iv_dialog_icon);
                    iv_dialog_icon.setImageResource(resIcon);
                }
                if (!TextUtils.isEmpty(content)) {
                    TextView tv_content = viewHolder.getView(R.id.tv_dialog_content);
                    tv_content.setText(content);
                }
                if (!TextUtils.isEmpty(title)) {
                    TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                    tv_dialog_title.setText(title);
                }
                if (!TextUtils.isEmpty(btnstr1)) {
                    Button btn_dialog_left = viewHolder.getView(R.id.btn_dialog_left);
                    btn_dialog_left.setText(btnstr1);
                }
                if (!TextUtils.isEmpty(btnstr2)) {
                    Button btn_dialog_right = viewHolder.getView(R.id.btn_dialog_right);
                    btn_dialog_right.setText(btnstr2);
                }

            }
        }).addOnClickListener(R.id.btn_dialog_right, R.id.btn_dialog_left, R.id.iv_dialog_close).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Shows url in a WebView with JavaScript on and the cache bypassed, plus a checkbox whose
     * state is saved under the user's id. btn_sure only dismisses.
     */
    public void showDialogweb(final BaseActivity activity, final String url) {
        new TDialog.Builder(activity.getSupportFragmentManager()).setLayoutRes(R.layout.dialog_web).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb").setCancelableOutside(false).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                WebView webview = viewHolder.getView(R.id.webview);
                CheckBox cb_checked = viewHolder.getView(R.id.cb_checked);
                webview.loadUrl(url);
                WebSettings webSettings = webview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // A plain WebViewClient keeps link navigation inside the dialog's WebView.
                webview.setWebViewClient(new WebViewClient());
                cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Checking stores 1 and unchecking stores 0 through SPutils.putInt, keyed
                        // by the login user id, so this needs a logged-in user.
                        if (b) {
                            SPutils.putInt(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId(), 1);
                        } else {
                            SPutils.putInt(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId(), 0);
                        }
                    }
                });
            }
        }).addOnClickListener(R.id.btn_sure).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                tDialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Verification tip with two grids filled from mlist1 and mlist2 through DialogListTisAdapter.
     * Both close ids dismiss it, and tv_rz_now opens AuthenticationActivity and then dismisses.
     */
    public void showDialogMineTis(final BaseActivity activity, final List<String> mlist1, final List<String> mlist2) {
        new TDialog.Builder(activity.getSupportFragmentManager()).setLayoutRes(R.layout.dialog_mine_tis_rz).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb").setCancelableOutside(false).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                NoScorollGridView ngv_dialog_list1 = viewHolder.getView(R.id.ngv_dialog_list1);
                NoScorollGridView ngv_dialog_list2 = viewHolder.getView(R.id.ngv_dialog_list2);
                DialogListTisAdapter adapter1 = new DialogListTisAdapter(activity, mlist1);
                DialogListTisAdapter adapter2 = new DialogListTisAdapter(activity, mlist2);
                ngv_dialog_list1.setAdapter(adapter1);
                ngv_dialog_list2.setAdapter(adapter2);
            }
        }).addOnClickListener(R.id.iv_dialog_close, R.id.tv_dialog_close, R.id.tv_rz_now).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                switch (v.getId()) {
                    case R.id.iv_dialog_close:
                    case R.id.tv_dialog_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_rz_now:
                        Intent intent = new Intent(activity, AuthenticationActivity.class);
                        activity.startActivity(intent);
                        tDialog.dismiss();
                        break;
                }
            }
        }).create().show();
    }

    /**
     * Same as showDialogMineTis, but it also runs onDismissListener whenever the dialog closes,
     * whichever button closed it.
     */
    public void showDialogMineTis2(final BaseActivity activity, final List<String> mlist1, final List<String> mlist2, DialogInterface.OnDismissListener onDismissListener) {
        new TDialog.Builder(activity.getSupportFragmentManager()).setLayoutRes(R.layout.dialog_mine_tis_rz).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb").setCancelableOutside(false).setOnDismissListener(onDismissListener).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                NoScorollGridView ngv_dialog_list1 = viewHolder.getView(R.id.ngv_dialog_list1);
                NoScorollGridView ngv_dialog_list2 = viewHolder.getView(R.id.ngv_dialog_list2);
                DialogListTisAdapter adapter1 = new DialogListTisAdapter(activity, mlist1);
                DialogListTisAdapter adapter2 = new DialogListTisAdapter(activity, mlist2);
                ngv_dialog_list1.setAdapter(adapter1);
                ngv_dialog_list2.setAdapter(adapter2);
            }
        }).addOnClickListener(R.id.iv_dialog_close, R.id.tv_dialog_close, R.id.tv_rz_now).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                switch (v.getId()) {
                    case R.id.iv_dialog_close:
                    case R.id.tv_dialog_close:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_rz_now:
                        Intent intent = new Intent(activity, AuthenticationActivity.class);
                        activity.startActivity(intent);
                        tDialog.dismiss();
                        break;
                }
            }
        }).create().show();
    }


    /**
     * Amount-entry dialog whose field takes only values from 0 to 2000, through InputFilterMinMax.
     * The key listener returns true for back, which consumes the key so back does not close the
     * dialog. Close and sure go to the caller.
     */
    public void showDialogDashangPrice(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_activity_price)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.btn_dialog_sure, "确定");
                        EditText tv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                        tv_dialog_content.setFilters(new InputFilter[]{new InputFilterMinMax(0, 2000)});
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        return i == KeyEvent.KEYCODE_BACK;
                    }
                })
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Follow prompt with the sure button relabelled. Back is consumed as in
     * showDialogDashangPrice, and close and sure go to the caller.
     */
    public void showDialogGuanzhuTis(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_guanzhu_tis)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.btn_dialog_sure, "关注");
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        return i == KeyEvent.KEYCODE_BACK;
                    }
                })
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Gate used before starting a chat. It returns false without a dialog when the login info or
     * its user description is missing, and true when getAuthWechat() is anything other than 3. For
     * 3 it shows the contact prompt and returns false. Callers go on only when it returns true.
     */
    public boolean showDialogMainGrilWXNoToche(final BaseActivity activity) {
        if (UserUtil.getInstance().getUserLoginInfo() == null || UserUtil.getInstance().getUserLoginInfo().getUserDesc() == null) {
            return false;
        }
        if (UserUtil.getInstance().getUserLoginInfo().getUserDesc().getAuthWechat() != 3) {
            return true;
        }
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_main_pop_gril_wx)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // The texts come from the global config when it exists. tv_tis shows
                        // getPopupWechat, or a fixed fallback when that is empty.
                        // tv_dialog_content keeps its layout text unless getPopupContent is
                        // non-empty. A null config leaves all layout defaults.
                        if (Global.getGlobalConfig() != null) {
                            TextView tv_tis = viewHolder.getView(R.id.tv_tis);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                tv_tis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                            } else {
                                tv_tis.setText("客服微信:" + "service_demo");
                            }
                            TextView tv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                tv_dialog_content.setText(Global.getGlobalConfig().getPopupContent());
                            }
                        }
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, final TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_sure:
                                // Sure opens MyContactActivity and then dismisses; close only
                                // dismisses.
                                Intent intent = new Intent(activity, MyContactActivity.class);
                                activity.startActivity(intent);
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create().show();
        return false;
    }

    /**
     * Same gate, prompt and return values as showDialogMainGrilWXNoToche, but the button clicks go
     * to the caller's listener, which must dismiss the dialog itself.
     */
    public boolean showDialogMainGrilWXNoTocheNoDis(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        if (UserUtil.getInstance().getUserLoginInfo() == null || UserUtil.getInstance().getUserLoginInfo().getUserDesc() == null) {
            return false;
        }
        if (UserUtil.getInstance().getUserLoginInfo().getUserDesc().getAuthWechat() != 3) {
            return true;
        }
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_main_pop_gril_wx)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (Global.getGlobalConfig() != null) {
                            TextView tv_tis = viewHolder.getView(R.id.tv_tis);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                tv_tis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                            } else {
                                tv_tis.setText("客服微信:" + "service_demo");
                            }
                            TextView tv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                tv_dialog_content.setText(Global.getGlobalConfig().getPopupContent());
                            }
                        }
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create().show();
        return false;
    }


    /**
     * Refund confirmation on the cash layout. It hides tv_daozhang, writes a fixed refund notice
     * into tv_dialog_content, fills in the title and card number, and sends close and sure to the
     * caller.
     */
    public void showDialogType_refound(final BaseActivity activity, final String title, final String cardNum, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                        TextView tv_daozhang = viewHolder.getView(R.id.iv_dialog_icon);
                        TextView tv_cash_card_num = viewHolder.getView(R.id.tv_cash_card_num);
                        viewHolder.getView(R.id.tv_daozhang).setVisibility(View.GONE);
                        TextView tv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                        tv_dialog_content.setText("请确定好账号，因为账号问题退款未能到达您的账号，平台不承担责任。退款将在审核通过后7个工作日内到达");
                        tv_dialog_title.setText(title);
                        tv_daozhang.setText("退款提示");
                        tv_cash_card_num.setText(cardNum);
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Full-width bottom picker for time ranges, filled by the caller. The cancel id and the four
     * range ids all go to the caller's listener.
     */
    public void showDialogCardTime(final BaseActivity activity, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_card_time_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.tv_time_cancel, R.id.tv_time_changqi, R.id.tv_time_all, R.id.tv_time_wanshang, R.id.tv_time_baitian)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Centered prompt with sure and cancel both routed to the caller; outside taps do not close
     * it.
     */
    public void showDialogCardExtra(final BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_card_extra_layout)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_sure_btn, R.id.tv_cancel_btn)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Greeting editor. tv_tis takes hellotis and the editable tv_dialog_content takes
     * tvContentstr, each only when non-empty. Close and sure go to the caller.
     */
    public void showDialogSayhello(final BaseActivity activity, final String hellotis, final String tvContentstr, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_open_sayhello)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv_content = viewHolder.getView(R.id.tv_tis);
                        if (!TextUtils.isEmpty(hellotis)) {
                            tv_content.setText(hellotis);
                        }
                        EditText tv_dialog_titletv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                        if (!TextUtils.isEmpty(tvContentstr)) {
                            tv_dialog_titletv_dialog_content.setText(tvContentstr);
                        }
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Customer-contact popup filled from the global config as in showDialogMainGrilWXNoToche. Sure
     * copies the contact id to the clipboard through StrUtils.copyStr and dismisses.
     */
    public void showDialogMainGril(final BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_main_pop_gril)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (Global.getGlobalConfig() != null) {
                            TextView tv_tis = viewHolder.getView(R.id.tv_tis);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                tv_tis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                            } else {
                                tv_tis.setText("客服微信:" + "service_demo");
                            }
                            TextView tv_dialog_content = viewHolder.getView(R.id.tv_dialog_content);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                tv_dialog_content.setText(Global.getGlobalConfig().getPopupContent());
                            }
                        }

                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, final TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_sure:
                                if (Global.getGlobalConfig() != null) {
                                    // Falls back to a fixed id when the config is null or its
                                    // getPopupWechat is empty.
                                    StrUtils.copyStr(activity, TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat()) ? "wx_service_demo" : Global.getGlobalConfig().getPopupWechat());
                                } else {
                                    StrUtils.copyStr(activity, "wx_service_demo");
                                }
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }


    /**
     * Shows a user's two contact ids. A value that is null, empty or the literal text "null" is
     * shown as not filled. Tapping a row copies a filled value or shows a toast, and the dialog
     * closes in either case.
     */
    public void showDialogShowWX(BaseActivity activity, String wxstr, String qqstr) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_look_wx_layout)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogShowWX")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        ((TextView) viewHolder.getView(R.id.tv_user_wx_value)).setText(!TextUtils.isEmpty(wxstr) && !wxstr.equals("null") ? wxstr : "暂未填写");
                        ((TextView) viewHolder.getView(R.id.tv_user_qq_value)).setText(!TextUtils.isEmpty(qqstr) && !qqstr.equals("null") ? qqstr : "暂未填写");
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.ll_user_wx_layout, R.id.ll_user_qq_layout)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, final TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.ll_user_wx_layout:
                                if (!TextUtils.isEmpty(wxstr) && !wxstr.equals("null")) {
                                    StrUtils.copyStr(activity, wxstr);
                                } else
                                    ViewsUtils.showToast("对方暂未填写微信哦，赶紧私聊Ta吧");
                                tDialog.dismiss();
                                break;
                            case R.id.ll_user_qq_layout:
                                if (!TextUtils.isEmpty(qqstr) && !qqstr.equals("null")) {
                                    StrUtils.copyStr(activity, qqstr);
                                } else
                                    ViewsUtils.showToast("对方暂未填写QQ哦，赶紧私聊Ta吧");
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Gift-exchange confirmation like showGiftPriceDialog, except that the image loads through
     * LoadImage.loadfit and the title is built from the price. For example, a price of 30 puts 30
     * into the deduction message.
     */
    public TDialog showGiftDialog(BaseActivity activity, final BaseBean baseBean, final String content, final String sureStr, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (!TextUtils.isEmpty(baseBean.getImage())) {
                            ImageView iv_gift_show = viewHolder.getView(R.id.iv_dialog_icon);
                            LoadImage.getInstance().loadfit(activity, iv_gift_show, baseBean.getImage());
                        }
                        if (!TextUtils.isEmpty(content)) {
                            TextView tv_content = viewHolder.getView(R.id.tv_dialog_content);
                            tv_content.setText(content);
                        }
                        TextView tv_dialog_title = viewHolder.getView(R.id.tv_dialog_title);
                        tv_dialog_title.setText("兑换当前礼物将扣除" + baseBean.getPrice() + "钻石");
                        TextView tv_price = viewHolder.getView(R.id.tv_price_gift);
                        tv_price.setText("" + baseBean.getPrice());
                        TextView tv_gift_name = viewHolder.getView(R.id.tv_gift_name);
                        tv_gift_name.setText(baseBean.getName());
                        TextView btn_dialog_sure = viewHolder.getView(R.id.btn_dialog_sure);
                        btn_dialog_sure.setText(sureStr);
                        TextView tv_vip_tag = viewHolder.getView(R.id.tv_vip_tag);
                        if (baseBean.getState() == 1) {
                            tv_vip_tag.setVisibility(View.VISIBLE);
                        } else {
                            tv_vip_tag.setVisibility(View.GONE);
                        }
                    }
                })
                .addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Account-cancel confirmation that returns the shown dialog. Sure and cancel go to the caller,
     * and an outside tap also closes it.
     */
    public TDialog zhuxiao(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.zhuxiao_layout).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("zhuxiao").setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.tv_sure, io.rong.callkit.R.id.tv_cancel).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }


    /**
     * Two-button chat tip that returns the shown dialog; unlike zhuxiao, outside taps do not close
     * it.
     */
    public TDialog chartTisDiaolog(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_tis_two_btn).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("zhuxiao").setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.tv_sure, io.rong.callkit.R.id.tv_cancel).setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Privacy notice that shows url, through setContentWeb, in the WebView with id
     * tv_dialog_content. Only the sure button is registered, so the caller must dismiss the
     * dialog.
     */
    public void showDialogHomePrivte(BaseActivity activity, String url, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_home_privite)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        WebView webview = viewHolder.getView(R.id.tv_dialog_content);
                        setContentWeb(webview, url);
                    }
                })
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Turns on JavaScript and turns off the cache for webView, loads url, and installs a client
     * that loads every requested link in the same WebView. Returning true tells the WebView that
     * the request has been handled, so no outside app opens it.
     */
    private void setContentWeb(WebView webView, String url) {
        WebSettings webSettings = webView.getSettings();
        //能够和js交互
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                //在当前WebView内打开链接
                ViewsUtils.showLog(" url:" + url);
                webview.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Full-width red-packet dialog that slides in with pickerview_slide_in_bottom. It returns null
     * without showing anything when activity is null, otherwise the shown dialog. Open, info and
     * close go to the caller, and dismissListener runs when it closes.
     */
    public TDialog showDialogRedPaper(BaseActivity activity, OnViewClickListener onViewClickListener, DialogInterface.OnDismissListener dismissListener) {
        if (activity == null) {
            return null;
        }
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        return builder.setLayoutRes(R.layout.dialog_redpaper)
                .setGravity(Gravity.CENTER)//垂直居中
                .setDimAmount(0.4f)
                .setDialogAnimationRes(R.anim.pickerview_slide_in_bottom)
                .setScreenWidthAspect(activity, 1f)
                .setTag("DialogTypevideo")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_open_redpaper, R.id.tv_look_redpaper_info, R.id.iv_redpaper_close)
                .setOnViewClickListener(onViewClickListener)
                .setOnDismissListener(dismissListener)
                .create()
                .show();
    }

    /**
     * Info dialog whose close button dismisses it. A non-empty amount is shown in tv_txt_2 with
     * the diamond unit appended; an empty one leaves the layout text.
     */
    public TDialog showBXGinfo(final BaseActivity activity, final String amount) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.bxg_info_dialog).setGravity(Gravity.CENTER_VERTICAL).setDimAmount(0.4f).setScreenWidthAspect(activity, 0.8f)
                .setTag("sayHello").setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (!TextUtils.isEmpty(amount)) {
                            TextView textView = (TextView) viewHolder.getView(R.id.tv_txt_2);
                            textView.setText(amount + "钻石");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                tDialog.dismiss();
            }
        });
        return builder.create().show();
    }


    /**
     * Notice whose single tv_close button dismisses it; outside taps do not.
     */
    public void showDialogNoFilterTag(BaseActivity activity) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_no_filter_tag)
                .setGravity(Gravity.CENTER_VERTICAL)//垂直居中
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("NoFilterTag")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Full-width agreement dialog whose agree, disagree and two document-link ids all go to the
     * caller. Outside taps do not close it.
     */
    public void showDialogAgreement(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_welcome_to_naoxiang)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("showDialogAgreement")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_agree, R.id.tv_disagree, R.id.tv_yszc, R.id.tv_yhxy)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

}
