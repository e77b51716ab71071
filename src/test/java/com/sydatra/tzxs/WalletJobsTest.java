/*
 * Tests the paid features against the shared backend store: recharge, VIP, the entry fee, the
 * car-owner fee, wallet and diamond balances, withdrawals, gifts and refunds. Before each test the
 * store's config and prices are copied into the app's Global config and saved prices, so screens
 * price from the same data the store holds. Paying flows go through payWithAlipay, which makes the
 * order and ends unpaid, then paid, which grants the purchase in the store and plays the WeChat
 * pay result. Tests then reload the screen and wait for the new state.
 */
package com.sydatra.tzxs;

import static com.sydatra.tzxs.HomeJobsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.pay.PayActivity;
import com.sydatra.tzxs.ui.activity.setting.ReFunActivity;
import com.sydatra.tzxs.ui.activity.user.CashActivity;
import com.sydatra.tzxs.ui.activity.user.DiamondBanneceActivity;
import com.sydatra.tzxs.ui.activity.user.GifListActivity;
import com.sydatra.tzxs.ui.activity.user.MoneyPackageActivity;
import com.sydatra.tzxs.ui.activity.user.MygiftListActivity;
import com.sydatra.tzxs.ui.activity.user.RegisterVipInfoActivity;
import com.sydatra.tzxs.ui.activity.user.SendGiftListActivity;
import com.sydatra.tzxs.ui.activity.user.UserCarRenzhenActivity;
import com.sydatra.tzxs.ui.activity.user.UserCarRenzhenStartActivity;
import com.sydatra.tzxs.ui.activity.user.UserPayActivity;
import com.sydatra.tzxs.ui.activity.user.VipInfoActivity;
import com.sydatra.tzxs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.SPutils;

/** W1–W10: recharge, VIP, the pay wall, the car-owner fee, wallet, diamonds, withdraw, gifts, refund. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * The backend's store; paid edits the users it looks up here, and tests assert on the same
     * user objects returned by Backend.loggedInUser.
     */
    private final Store store = Backend.server().store();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void setUp() throws Exception {
        Backend.routeThroughThisApp();
        Gson gson = new Gson();
        synchronized (store) {
            // Gson round-trips the store's config and prices into BaseBean, the app's own type,
            // while holding the store's monitor so one consistent state is copied.
            Global.setGlobalConfig(gson.fromJson(gson.toJson(store.config), BaseBean.class));
            SPutils.saveBaseBeanBykey("xbapp_price", gson.fromJson(gson.toJson(store.prices), BaseBean.class));
        }
    }

    /**
     * Drains the main looper so posted clicks and callbacks have run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks Alipay in the payment dialog and opens the payment screen it starts: the order is made, the payment ends unpaid. */
    private Store.Order payWithAlipay(Activity from, Store.User me) {
        // The payment dialog must be showing; its first item is tapped and the screen it starts
        // must be PayActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Backend.tap(dialog.findViewById(R.id.tv_item_1));
        idle();
        Intent intent = Backend.nextStarted(from);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the order it finds; when the user has several
        // orders, the last one iterated wins.
        Store.Order[] order = new Store.Order[1];
        Backend.idleUntil(() -> {
            synchronized (store) {
                for (Store.Order o : store.orders.values()) if (o.userId.equals(me.id())) order[0] = o;
            }
            // Both must hold within 20000: an order for this user exists and the payment screen
            // has finished.
            return order[0] != null && pay.isFinishing();
        }, 20000);
        // The payment screen ends with the 支付失败 toast and the order stays unpaid, so each test
        // completes payment itself through paid.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(order[0].paid);
        return order[0];
    }

    /** What follows a paid order: the test marks it paid and grants what it bought, WeChat hands the result back and returns to the payment screen. */
    private void paid(Store.Order order) {
        synchronized (store) {
            Store.User u = store.users.get(order.userId);
            order.paid = true;
            // Grants by order type: 1 grants VIP for the vipDayNum2 config value, 2 logs the
            // matching package's diamondNum plus giveNum as a recharge, 8 sets registerPay, and
            // any other type, such as the car fee's 13, sets isCarPay.
            switch (order.type) {
                case "1" -> store.grantVip(u, store.cfg("vipDayNum2"), false);
                case "2" -> store.diamondPackages.stream().filter(p -> p.get("id").equals(order.kind))
                        .forEach(p -> store.log(u, null, 1, "充值钻石", (Integer) p.get("diamondNum") + (Integer) p.get("giveNum"), 0));
                case "8" -> u.appUser.registerPay = 1;
                default -> u.appUser.isCarPay = 1;
            }
        }
        // errCode 0 is the WeChat SDK's success code; the entry activity is handed that response
        // directly.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        wx.onResp(resp);
        idle();
        Intent back;
        // Skips started intents until one goes to PayActivity; that intent must carry type 2.
        do back = shadowOf(wx).getNextStartedActivity(); while (!PayActivity.class.getName().equals(back.getComponent().getClassName()));
        assertEquals("2", back.getStringExtra("type"));
    }

    /**
     * Native graphics mode gives real text measurement, so the on-screen and line-count checks
     * below depend on actual sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void w1_rechargeDiamonds() {
        Store.User me = Backend.loggedInUser(1, "充值用户");
        ActivityController<GifListActivity> gifts = Robolectric.buildActivity(GifListActivity.class).setup();
        RecyclerView list = gifts.get().findViewById(R.id.recyclerview);
        // The list holds one more item than the store has diamond packages, and is ready once that
        // count is reached.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1 + store.diamondPackages.size(), 10000);
        idle();
        // The item at position 2 must have its buy button on screen and its diamond count on a
        // single line.
        View right = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(Backend.onScreen(right.findViewById(R.id.tv_buy), list.getRootView()) && ((TextView) right.findViewById(R.id.tv_diamand_num)).getLineCount() == 1);
        Backend.tap(item(list, 2).findViewById(R.id.tv_buy));
        idle();
        // Position 2 orders package 2 at price 3000, and the unpaid order adds no diamonds.
        Store.Order order = payWithAlipay(gifts.get(), me);
        assertEquals("2", order.type);
        assertEquals("2", order.kind);
        assertEquals(3000, order.price);
        assertEquals(0, me.appUser.diamondNum);

        // After paid, resuming the gift screen reloads it; 330 is that package's diamondNum plus
        // giveNum, added to a balance of 0.
        paid(order);
        gifts.pause().resume();
        TextView diamonds = gifts.get().findViewById(R.id.tv_diamond_num);
        Backend.idleUntil(() -> "330".equals(diamonds.getText().toString()), 10000);
        assertEquals(330, me.appUser.diamondNum);
    }

    /**
     * Advances the main looper 500 ms before comparing, so each poll of a wait condition gives the
     * screen time to update.
     */
    private static boolean shows(View root, int id, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return text.equals(((TextView) root.findViewById(id)).getText().toString());
    }

    /**
     * Puts a gift straight into the store, copying id, name and price from the store's gift list
     * at index, from one user to the other, with an empty image and the store's current time.
     */
    private Store.GiftItem gift(Store.User from, Store.User to, int index) {
        synchronized (store) {
            Store.GiftItem it = new Store.GiftItem();
            it.id = store.nextId();
            it.giftId = (String) store.gifts.get(index).get("id");
            it.name = (String) store.gifts.get(index).get("name");
            it.price = (Integer) store.gifts.get(index).get("price");
            it.image = "";
            it.fromId = from.id();
            it.toId = to.id();
            it.createTime = store.now();
            store.giftItems.put(it.id, it);
            return it;
        }
    }

    @Test
    public void weChatPayIsRefusedWithoutTheWeChatApp() {
        Store.User me = Backend.loggedInUser(1, "微信用户");
        ActivityController<GifListActivity> gifts = Robolectric.buildActivity(GifListActivity.class).setup();
        RecyclerView list = gifts.get().findViewById(R.id.recyclerview);
        // Once the list has any package, the item at 1 is bought and the dialog's second item,
        // WeChat, is picked.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 1, 10000);
        Backend.tap(item(list, 1).findViewById(R.id.tv_buy));
        idle();
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_2));
        idle();
        // The screen must refuse with this toast, start nothing and leave no order for the user.
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Backend.nextStarted(gifts.get()));
        assertTrue(store.orders.values().stream().noneMatch(o -> o.userId.equals(me.id())));
    }

    @Test
    public void w2_buyVip() {
        Store.User me = Backend.loggedInUser(1, "会员用户");
        ActivityController<VipInfoActivity> vip = Robolectric.buildActivity(VipInfoActivity.class).setup();
        View root = vip.get().getWindow().getDecorView();
        // Waits until the 30-day price reads ￥68 and the page says no membership yet.
        Backend.idleUntil(() -> shows(root, R.id.tv_price30, "￥68") && shows(root, R.id.tv_vip_time, "暂未开通会员"), 10000);
        assertTrue(Backend.onScreen(root.findViewById(R.id.tv_vip_time), root));
        Backend.tap(root.findViewById(R.id.tv_price30));
        idle();
        // The 30-day plan becomes an order of type 1, kind 2, priced 6800, so 68 on screen is 6800
        // in the order, and the user is not yet a VIP.
        Store.Order order = payWithAlipay(vip.get(), me);
        assertEquals("1", order.type);
        assertEquals("2", order.kind);
        assertEquals(6800, order.price);
        assertFalse(store.isVip(me));

        paid(order);
        vip.pause().resume();
        // After paid grants the VIP, the resumed screen must show 30 days left and vipState must
        // be 2.
        Backend.idleUntil(() -> shows(root, R.id.tv_vip_time, "剩余：30天"), 10000);
        assertEquals(2, me.appUser.vipState);
    }

    @Test
    public void theVipPageAfterRegisteringLabelsEachPlanWithItsOwnDays() {
        // The page after registering must label the shorter plan 15天会员 and the month plan 1个月,
        // each with its own days.
        Backend.loggedInUser(1, "新会员");
        try (ActivityController<RegisterVipInfoActivity> c = Robolectric.buildActivity(RegisterVipInfoActivity.class).setup()) {
            assertEquals("15天会员", ((TextView) c.get().findViewById(R.id.tv_2day_tag)).getText().toString());
            assertEquals("1个月", ((TextView) c.get().findViewById(R.id.tv_30day_tag)).getText().toString());
        }
    }

    @Test
    public void w3_payTheEntryFeeOnThePayWall() {
        Store.User me = Backend.loggedInUser(1, "新用户");
        // Navigates by ARouter path; the started intent is read from the application's shadow
        // since no activity of the test started it.
        ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserPayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UserPayActivity> wall = Robolectric.buildActivity(UserPayActivity.class, intent).setup();
        View root = wall.get().getWindow().getDecorView();
        // The wall is ready once its first price reads 68; its first plan makes a type 8 order,
        // and registerPay stays 0 until paid.
        Backend.idleUntil(() -> shows(root, R.id.tv_userpay_price1, "68"), 10000);
        Backend.tap(root.findViewById(R.id.rl_fufei1));
        idle();
        Store.Order order = payWithAlipay(wall.get(), me);
        assertEquals("8", order.type);
        assertEquals(0, me.appUser.registerPay);

        paid(order);
        // Drains started intents until one goes to MainActivity; registerPay must then be 1 both
        // in the store and in the saved login info.
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = Backend.nextStarted(wall.get())) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()), 10000);
        assertEquals(1, me.appUser.registerPay);
        assertEquals(1, SPutils.getLoginInfo().getAppUser().getRegisterPay());
    }

    @Test
    public void w4_payTheCarOwnerFee() {
        Store.User me = Backend.loggedInUser(1, "车主");
        ActivityController<UserCarRenzhenStartActivity> car = Robolectric.buildActivity(UserCarRenzhenStartActivity.class).setup();
        // Submitting before the fee is paid opens the payment dialog; the order is type 13 at
        // 9900.
        Backend.tap(car.get().findViewById(R.id.btn_submit));
        idle();
        Store.Order order = payWithAlipay(car.get(), me);
        assertEquals("13", order.type);
        assertEquals(9900, order.price);

        paid(order);
        // Resuming after paid must start the car form; other started intents are skipped on the
        // way.
        car.pause().resume();
        Intent next = Backend.nextStarted(car.get());
        while (next != null && !next.getComponent().getClassName().equals(UserCarRenzhenActivity.class.getName())) next = Backend.nextStarted(car.get());
        assertNotNull(next);
        assertEquals(1, me.appUser.isCarPay);
    }

    @Test
    public void w5_viewMyWallet() {
        Store.User fan = Backend.loggedInUser(1, "粉丝"), me = Backend.loggedInUser(2, "钱包用户");
        synchronized (store) {
            // Incomes of 80 and 40 give the balance of 120 and two rows; the row at position 0 is
            // the 40 entry, the one logged last.
            store.log(me, fan, 3, "查看微信收入", 0, 80);
            store.log(me, fan, 1, "查看相册收入", 0, 40);
        }
        ActivityController<MoneyPackageActivity> wallet = Robolectric.buildActivity(MoneyPackageActivity.class).setup();
        View root = wallet.get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        Backend.idleUntil(() -> shows(root, R.id.tv_yue, "120") && list.getAdapter().getItemCount() == 2, 10000);
        View row = item(list, 0);
        assertEquals("查看了您的相册", ((TextView) row.findViewById(R.id.tv_details)).getText().toString());
        assertEquals("+40元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(120, me.money);
    }

    /**
     * Builds the app's login bean from the store's user bean for the user as seen by itself,
     * through a Gson round-trip under the store's monitor.
     */
    private LoginBean login(Store.User u) {
        Gson gson = new Gson();
        synchronized (store) {
            return gson.fromJson(gson.toJson(store.userBean(u, u)), LoginBean.class);
        }
    }

    @Test
    public void w6_exchangeDiamondsIntoBalance() {
        Store.User me = Backend.loggedInUser(2, "钻石用户");
        synchronized (store) {
            // Seeds 300 diamonds as a recharge log, which gives the exchange list its one row.
            store.log(me, null, 1, "充值钻石", 300, 0);
        }
        ActivityController<DiamondBanneceActivity> diamonds = Robolectric.buildActivity(DiamondBanneceActivity.class).setup();
        View root = diamonds.get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        Backend.idleUntil(() -> shows(root, R.id.tv_zuanshi, "300") && list.getAdapter().getItemCount() == 1, 10000);
        Backend.tap(root.findViewById(R.id.ll_duihuan));
        idle();
        // In the exchange dialog, 15 is refused as not a multiple of 10, and 400 is refused
        // because only 300 are held.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_shenqing)).setText("15");
        Backend.tap(dialog.findViewById(R.id.tv_commit));
        assertEquals("只能输入10的整数倍哦", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_user_shenqing)).setText("400");
        Backend.tap(dialog.findViewById(R.id.tv_commit));
        Backend.idleUntil(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()), 10000);
        ((EditText) dialog.findViewById(R.id.et_user_shenqing)).setText("200");
        // 200 diamonds exchange for 20 in balance, leaving 100 and adding a second row, so 10
        // diamonds buy 1.
        Backend.tap(dialog.findViewById(R.id.tv_commit));
        Backend.idleUntil(() -> shows(root, R.id.tv_zuanshi, "100") && list.getAdapter().getItemCount() == 2, 10000);
        assertEquals(100, me.appUser.diamondNum);
        assertEquals(20, me.money);
    }

    @Test
    public void anAmountTooLongToExchangeIsRefusedAndKeepsTheDiamonds() {
        Store.User me = Backend.loggedInUser(2, "长数钻石");
        synchronized (store) {
            store.log(me, null, 1, "充值钻石", 300, 0);
        }
        ActivityController<DiamondBanneceActivity> diamonds = Robolectric.buildActivity(DiamondBanneceActivity.class).setup();
        View root = diamonds.get().getWindow().getDecorView();
        Backend.idleUntil(() -> shows(root, R.id.tv_zuanshi, "300"), 10000);
        Backend.tap(root.findViewById(R.id.ll_duihuan));
        idle();
        // 99999999990 ends in 0, so it passes the multiple-of-10 rule, and is larger than an int
        // can hold; the dialog must stay open with diamonds and balance unchanged.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_shenqing)).setText("99999999990");
        Backend.tap(dialog.findViewById(R.id.tv_commit));
        idle();
        assertEquals("兑换金额超出范围", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(shows(root, R.id.tv_zuanshi, "300"));
        assertEquals(300, me.appUser.diamondNum);
        assertEquals(0, me.money);
    }

    /**
     * Saves a login bean with authVideo set to 1 before opening the withdraw screen, fills amount,
     * name and account, and taps withdraw; the controller is returned for further checks.
     */
    private ActivityController<CashActivity> cash(Store.User me, String amount, String account) {
        LoginBean bean = login(me);
        bean.getUserDesc().setAuthVideo(1);
        SPutils.saveLoginInfo(bean);
        ActivityController<CashActivity> cash = Robolectric.buildActivity(CashActivity.class).setup();
        ((EditText) cash.get().findViewById(R.id.tv_cash_num)).setText(amount);
        ((EditText) cash.get().findViewById(R.id.tv_name)).setText("张三");
        ((EditText) cash.get().findViewById(R.id.tv_aliNum)).setText(account);
        Backend.tap(cash.get().findViewById(R.id.btn_cash));
        idle();
        return cash;
    }

    @Test
    public void w7_withdrawToAlipay() {
        Store.User me = Backend.loggedInUser(2, "提现用户");
        synchronized (store) {
            store.log(me, null, 7, "钻石兑换成余额", 0, 100);
        }
        cash(me, "60", "zhangsan@example.com");
        // Confirms the withdrawal, then waits until the latest showing dialog lacks
        // btn_dialog_sure; 60 taken from 100 leaves 40.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure) == null, 10000);
        assertEquals(40, me.money);
        // The newest store record must be the cash request carrying the entered account.
        Store.Record r = store.records.get(store.records.size() - 1);
        assertEquals("cash", r.kind);
        assertEquals("zhangsan@example.com", r.fields.get("contentNum"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceOrWithoutAnAccountIsRefused() {
        Store.User me = Backend.loggedInUser(2, "余额不足");
        // An empty account is refused at once; with an account the request gets past the confirm
        // dialog and is refused for balance, since this user holds 0.
        cash(me, "60", "");
        assertEquals("请填写支付宝账号！", ShadowToast.getTextOfLatestToast());
        cash(me, "60", "lisi@example.com");
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Backend.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, me.money);
    }

    @Test
    public void anAmountTooLongToWithdrawIsRefused() {
        Store.User me = Backend.loggedInUser(2, "长数提现");
        synchronized (store) {
            store.log(me, null, 7, "钻石兑换成余额", 0, 100);
        }
        // The record count taken beforehand shows that the 11-digit amount is refused before any
        // request is stored.
        int records = store.records.size();
        ActivityController<CashActivity> cash = cash(me, "99999999999", "zhangsan@example.com");
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.get().isFinishing());
        assertEquals(100, me.money);
        assertEquals(records, store.records.size());
    }

    @Test
    public void w8_exchangeAReceivedGift() {
        Store.User fan = Backend.loggedInUser(1, "送礼人"), me = Backend.loggedInUser(2, "收礼人");
        // Seeds the gift at index 4 from the fan to this user; the list must name it 钻戒.
        Store.GiftItem ring = gift(fan, me, 4);
        ActivityController<MygiftListActivity> gifts = Robolectric.buildActivity(MygiftListActivity.class).setup();
        RecyclerView list = gifts.get().findViewById(R.id.recyclerview);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        View row = item(list, 0);
        assertEquals("钻戒", ((TextView) row.findViewById(R.id.tv_gift_name)).getText().toString());
        // Selects the row, asks to exchange and waits for the confirm dialog before tapping it;
        // afterwards the list is empty, the gift's state is 1 and the balance is 26.
        Backend.tap(row.findViewById(R.id.cb_select));
        idle();
        Backend.tap(gifts.get().findViewById(R.id.btn_duihuan));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure) != null, 10000);
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000);
        assertEquals(1, ring.state);
        assertEquals(26, me.money);
    }

    @Test
    public void w9_seeTheGiftsISent() {
        Store.User her = Backend.loggedInUser(2, "她"), me = Backend.loggedInUser(1, "送礼的我");
        // Seeds one gift at index 0 from this user; the sent list must name the gift and put the
        // receiver's name inside its label.
        gift(me, her, 0);
        ActivityController<SendGiftListActivity> sent = Robolectric.buildActivity(SendGiftListActivity.class).setup();
        RecyclerView list = sent.get().findViewById(R.id.recyclerview);
        // The adapter may not be set when polling starts, so it is checked for null before its
        // count.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        View row = item(list, 0);
        assertEquals("玫瑰", ((TextView) row.findViewById(R.id.tv_send_gift_name)).getText().toString());
        assertEquals("您送给“她”的礼物", ((TextView) row.findViewById(R.id.tv_send_name)).getText().toString());
    }

    @Test
    public void w10_requestARefund() throws Exception {
        Store.User me = Backend.loggedInUser(1, "退款用户");
        ActivityController<ReFunActivity> refund = Robolectric.buildActivity(ReFunActivity.class).setup();
        ReFunActivity a = refund.get();
        // Picks the VIP money row and fills amount 68, reason, name and account; the first submit
        // has no screenshot yet and must leave a dialog showing.
        Backend.tap(a.findViewById(R.id.ll_vip_money));
        idle();
        ((EditText) a.findViewById(R.id.tv_cash_num)).setText("68");
        ((EditText) a.findViewById(R.id.tv_content)).setText("误购会员");
        ((EditText) a.findViewById(R.id.tv_name)).setText("王五");
        ((EditText) a.findViewById(R.id.tv_aliNum)).setText("wangwu@example.com");
        Backend.tap(a.findViewById(R.id.btn_sure));
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With the screenshot attached, submitting and confirming finishes the screen; the newest
        // record is a refund with money 6800 for the 68 entered, type 3 and a non-empty payImage1.
        attachPaymentScreenshot(a, "pay.png");
        Backend.tap(a.findViewById(R.id.btn_sure));
        idle();
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        Backend.idleUntil(a::isFinishing, 10000);
        Store.Record r = store.records.get(store.records.size() - 1);
        assertEquals("refund", r.kind);
        assertEquals("6800", r.fields.get("money"));
        assertEquals("3", r.fields.get("type"));
        assertTrue(r.fields.get("payImage1").length() > 0);
    }

    @Test
    public void aRefundToABankCardIsSentWithTheCardNumber() throws Exception {
        Store.User me = Backend.loggedInUser(1, "银行卡退款");
        ActivityController<ReFunActivity> refund = Robolectric.buildActivity(ReFunActivity.class).setup();
        ReFunActivity a = refund.get();
        // Here the screenshot goes in first, and tapping the card checkbox switches the account to
        // a bank card number.
        attachPaymentScreenshot(a, "card-pay.png");
        Backend.tap(a.findViewById(R.id.ll_vip_money));
        ((EditText) a.findViewById(R.id.tv_cash_num)).setText("68");
        ((EditText) a.findViewById(R.id.tv_content)).setText("误购会员");
        ((EditText) a.findViewById(R.id.tv_name)).setText("赵六");
        Backend.tap(a.findViewById(R.id.cb_card_tag));
        ((EditText) a.findViewById(R.id.tv_cardNum)).setText("6222020200112233445");
        Backend.tap(a.findViewById(R.id.btn_sure));
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView account = confirm.findViewById(R.id.tv_cash_card_num);
        assertNotNull("the refund is confirmed, not refused", account);
        // The confirm dialog must show the card number after the 银行卡： prefix; the stored refund
        // then has kind 2 and the card number as contentNum.
        assertEquals("银行卡：6222020200112233445", account.getText().toString());
        Backend.tap(confirm.findViewById(R.id.btn_dialog_sure));
        Backend.idleUntil(a::isFinishing, 10000);
        Store.Record r = store.records.get(store.records.size() - 1);
        assertEquals("refund", r.kind);
        assertEquals(me.id(), r.userId);
        assertEquals("2", r.fields.get("kind"));
        assertEquals("6222020200112233445", r.fields.get("contentNum"));
    }

    /** Picks a small PNG file named {@code name} as the refund's payment screenshot, as the picker would hand it back. */
    private static void attachPaymentScreenshot(ReFunActivity a, String name) throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        media.setRealPath(shot.getPath());
        // Opens the picker through the screen's own method, then answers its next
        // started-for-result request with the one file as a successful pick.
        a.openpic();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
