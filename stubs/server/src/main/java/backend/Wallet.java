// Backend replacement (stand-in for the app's server, which can't be had): prices, diamonds, gifts, orders (never paid here), VIP, cash.
package backend;

import backend.BackendServer.Req;
import backend.Store.User;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Wallet {
    private Wallet() { }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Object> gifts(Store st, Req r, boolean vipOnly) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : st.gifts) if (!vipOnly || Integer.valueOf(1).equals(g.get("state"))) l.add(g);
        return r.i("rows", 0) > 0 ? r.page(l) : l;
    }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("androidDiamondPackage/selectAll", r -> st.diamondPackages);
        s.on("lv2/androidPrice/get", r -> {
            check(r.s("userId") == null || st.users.containsKey(r.s("userId")), 402, "登录已失效，请重新登录");
            return st.prices;
        });
        s.on("drawCash/getBalance", r -> {
            User me = r.me();
            return m("money", String.valueOf(me.money), "position", String.valueOf(me.money), "dia", me.appUser.diamondNum);
        });
        s.on("lv2/diaConsRecord/diaToMoney", r -> {
            User me = r.me();
            int dia = r.i("dia", 0), scale = Math.max(1, st.price("globalScale"));
            check(dia > 0 && dia % 10 == 0 && dia % scale == 0, 403, "兑换数量须为10的倍数");
            check(dia <= me.appUser.diamondNum, 405, "钻石不足");
            st.log(me, null, 14, "钻石兑换余额", -dia, 0);
            st.log(me, null, 7, "钻石兑换成余额", 0, dia / scale);
            return msg("兑换成功", null);
        });
        s.on("drawCash/add", r -> {
            User me = r.me();
            int money = r.i("money", 0);
            check(r.s("name", "").length() > 0 && r.s("contentNum", "").length() > 0, 403, "请填写姓名和支付宝账号");
            check(money >= st.price("minDraw"), 403, "最低提现额度为" + st.price("minDraw") + "元");
            check(money <= me.money, 405, "余额不足");
            st.log(me, null, 4, "申请提现", 0, -money);
            st.record("cash", me, Users.params(r, "name", "contentNum", "kind", "money"));
            return msg("提现申请已提交", null);
        });
        s.on("backMoney/add", r -> {
            User me = r.me();
            check(r.i("money", 0) > 0, 403, "请填写退款金额");
            check(r.s("backContent", "").length() > 0, 403, "请填写退款原因");
            check(r.s("payImage1", "").length() > 0, 403, "请上传支付截图");
            st.record("refund", me, r.p);
            return msg("退款申请已提交", null);
        });
        s.on("appUser/getMyBudget", r -> ledger(st, r, r.me(), true));
        s.on("lv2/diaConsRecord/appUserDiaConsRecord2", r -> ledger(st, r, r.me(), false));
        s.on("gift/selectAll", r -> m("list", gifts(st, r, false)));
        s.on("gift/selectNew", r -> m("list", gifts(st, r, false)));
        s.on("gift/selectVip", r -> m("list", gifts(st, r, true)));
        s.on("gift/buy", r -> {
            User me = r.me(), o = r.user("targetId");
            Map<String, Object> g = null;
            for (Map<String, Object> x : st.gifts) if (x.get("id").equals(r.s("giftId"))) g = x;
            check(g != null, 404, "礼物不存在");
            check(o != me, 403, "不能给自己送礼物");
            check(!Integer.valueOf(1).equals(g.get("state")) || st.isVip(me), 403, "该礼物仅限会员赠送");
            int price = (Integer) g.get("price");
            check(me.appUser.diamondNum >= price, 405, "钻石不足，请先充值");
            st.log(me, o, 5, "赠送礼物" + g.get("name"), -price, 0);
            Store.GiftItem it = new Store.GiftItem();
            it.id = st.nextId();
            it.giftId = (String) g.get("id");
            it.name = (String) g.get("name");
            it.image = (String) g.get("image");
            it.price = price;
            it.fromId = me.id();
            it.toId = o.id();
            it.createTime = st.now();
            st.giftItems.put(it.id, it);
            return msg("赠送成功", m("id", it.id, "name", it.name, "image", it.image, "price", price));
        });
        s.on("manGiftDepot/sended", r -> {
            User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Store.GiftItem it : st.giftItems.values())
                if (it.fromId.equals(me.id())) {
                    User o = st.users.get(it.toId);
                    l.add(0, m("id", it.id, "createTime", String.valueOf(it.createTime), "giftImage", it.image, "giftName", it.name,
                            "nick", o.appUser.nick, "userheads", o.appUser.userheads, "price", it.price));
                }
            return r.page(l);
        });
        s.on("manGiftDepot/myGift", r -> {
            User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Store.GiftItem it : st.giftItems.values())
                if (it.toId.equals(me.id())) {
                    User o = st.users.get(it.fromId);
                    l.add(0, m("id", it.id, "giftId", it.giftId, "image", it.image, "name", it.name, "price", it.price, "state", it.state,
                            "nick", o.appUser.nick, "createTime", String.valueOf(it.createTime)));
                }
            return r.page(l);
        });
        s.on("manGiftDepot/getPrice", r -> {
            r.me();
            return String.valueOf(giftYuan(st, item(st, r)));
        });
        s.on("manGiftDepot/exchange", r -> {
            User me = r.me();
            Store.GiftItem it = item(st, r);
            check(it.toId.equals(me.id()), 403, "礼物不存在");
            check(it.state == 0, 403, "该礼物已兑换");
            it.state = 1;
            if (me.appUser.sex == 2) st.log(me, st.users.get(it.fromId), 5, "礼物兑换成余额", 0, giftYuan(st, it));
            else st.log(me, st.users.get(it.fromId), 6, "礼物兑换钻石", it.price * st.price("giftToDiamond") / 100, 0);
            return msg("兑换成功", null);
        });
        s.on("indent/add", r -> {
            User me = r.me();
            check(r.i("price", 0) > 0, 403, "金额有误");
            check(r.s("type", "").length() > 0, 403, "订单类型有误");
            Store.Order o = new Store.Order();
            o.indentId = "X" + st.nextId() + st.now();
            o.userId = me.id();
            o.transactionType = r.s("transactionType", "1");
            o.type = r.s("type");
            o.kind = r.s("kind", "0");
            o.price = r.i("price", 0);
            o.detail = r.s("detail", "");
            o.depict = r.s("depict", "");
            o.otherId = r.any("albumId", "videoUserId", "wechatUserId");
            o.createTime = st.now();
            st.orders.put(o.indentId, o);
            // The order is only stored, never marked paid. The WeChat Pay and Alipay fields below
            // are built locally from a placeholder app id and an MD5 of the fields, whereas in
            // those services the prepay id comes from WeChat and the order string carries a
            // signature made with the merchant's key. So no payment can complete from what this
            // stub returns.
            String yuan = String.format("%.2f", o.price / 100.0), nonce = md5(o.indentId).substring(0, 16), ts = String.valueOf(o.createTime / 1000);
            if ("2".equals(o.transactionType)) {
                String appid = "YOUR_WX_APP_ID", partner = "1900000109", prepay = "wx" + o.indentId;
                String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner + "&prepayid=" + prepay
                        + "&timestamp=" + ts).toUpperCase();
                return m("indentId", o.indentId, "appid", appid, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay",
                        "packageX", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign);
            }
            String biz = "{\"out_trade_no\":\"" + o.indentId + "\",\"total_amount\":\"" + yuan + "\",\"subject\":\"" + o.depict + "\"}";
            return m("indentId", o.indentId, "orderString", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + ts + "&version=1.0&biz_content=" + BackendServer.encode(biz) + "&sign=" + md5(biz));
        });
        s.on("appUser/viptime", r -> {
            User me = r.me();
            st.refresh(me);
            return me.appUser.vipState > 1 ? (int) Math.ceil((me.vipUntil - st.now()) / (double) Store.DAY) : 0;
        });
    }

    private static Store.GiftItem item(Store st, Req r) {
        Store.GiftItem it = st.giftItems.get(r.s("giftId"));
        check(it != null, 404, "礼物不存在");
        return it;
    }

    private static int giftYuan(Store st, Store.GiftItem it) {
        return it.price * st.price("giftToMoney") / 100 / Math.max(1, st.price("globalScale"));
    }

    private static Object ledger(Store st, Req r, User me, boolean money) {
        List<Object> l = new ArrayList<>();
        for (Store.Entry e : st.ledger) {
            if (!e.userId.equals(me.id()) || (money ? e.money == 0 : e.dia == 0)) continue;
            User o = e.otherId == null ? me : st.users.get(e.otherId);
            l.add(0, m("id", e.id, "contentType", e.contentType, "content", e.content, "createTime", String.valueOf(e.createTime),
                    "nick", o.appUser.nick, "userheads", o.appUser.userheads, "headImage", o.appUser.userheads,
                    "price", Math.abs(money ? e.money : e.dia), "diaNum", e.dia, "money", String.valueOf(e.money)));
        }
        return r.page(l);
    }
}
