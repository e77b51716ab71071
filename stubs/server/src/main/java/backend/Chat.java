// Backend replacement (stand-in for the app's server, which can't be had): paid chat rules, calls, customer service and the IM message relay.
package backend;

import backend.BackendServer.Req;
import backend.Store.User;

import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Chat {
    private Chat() { }

    static Store.Msg send(Store st, User from, User to, String objectName, String content) {
        return post(st, from.id(), to.id(), "private", objectName, content);
    }

    static Store.Msg post(Store st, String from, String target, String type, String objectName, String content) {
        Store.Msg x = new Store.Msg();
        x.messageId = st.messages.size() + 1L;
        x.senderUserId = from;
        x.targetId = target;
        x.conversationType = type;
        x.objectName = objectName;
        x.content = content;
        x.sentTime = st.now();
        st.messages.add(x);
        return x;
    }

    /** A notice in the user's SYSTEM conversation "系统通知"; the extra tells the app whose page a tap opens. */
    static void notice(Store st, User to, String text, String extra) {
        post(st, "系统通知", to.id(), "system", "RC:TxtMsg", Store.GSON.toJson(m("content", text, "extra", extra)));
    }

    /** A new diary shown to everyone in the diary group "666" as the app's group message. */
    static void toGroup(Store st, Store.Trend t) {
        User u = st.users.get(t.userId);
        post(st, u.id(), "666", "group", "app:xbcustom_take_group", Store.GSON.toJson(m("content", t.content, "id", t.id, "userid", u.id(),
                "type", t.trendsType, "nick", u.appUser.nick, "userheads", u.appUser.userheads, "age", String.valueOf(u.appUser.age),
                "sex", u.appUser.sex, "isAuth2", u.userDesc.isAuth2, "browseCount", 0, "laudCount", t.lauds.size(), "stampCount", t.tips.size(),
                "city", t.city, "image1", t.image1, "image2", t.image2, "image3", t.image3, "image4", t.image4, "image1IsMe", "0",
                "image2IsMe", "0", "image3IsMe", "0", "image4IsMe", "0", "video", t.video, "site", t.site, "extra", "日记消息")));
    }

    static boolean talked(Store st, User from, User to) {
        for (Store.Msg x : st.messages) if (x.senderUserId.equals(from.id()) && x.targetId.equals(to.id())) return true;
        return false;
    }

    static User imUser(Store st, Req r) {
        User u = st.userByRyToken(r.s("token"));
        check(u != null && !u.deleted, 402, "IM token无效");
        return u;
    }

    static Map<String, Object> card(Store st, User o, User me) {
        Store.QrCode c = o.userQrCode;
        Store.RedPacket red = st.redPackets.values().stream().filter(p -> p.userId.equals(o.id()) && p.expireAt > st.now()
                && p.grabs.size() < p.num && p.grabs.stream().noneMatch(g -> g.userId.equals(me.id()))).findFirst().orElse(null);
        return m("userId", o.id(), "createTime", String.valueOf(o.createTime), "isEnroll", me.enrolled.contains(o.id()) ? 1 : 0,
                "img", c.img, "myType", c.myType, "likeType", c.likeType, "makeFiendSkill", c.makeFiendSkill, "activityTime", c.activityTime,
                "site", c.addr.isEmpty() ? o.appUser.city : c.addr, "voice", c.voice, "voiceTime", c.voiceTime.isEmpty() ? 0 : Integer.parseInt(c.voiceTime),
                "redPackets", red == null ? null : m("id", red.id, "price", red.price));
    }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("sayHello/queryCanChat", r -> {
            User me = r.me(), o = r.user("otherId", "targetId");
            if (o.service || me.appUser.sex == 2 || me.chatUnlocked.contains(o.id()) || o.chatUnlocked.contains(me.id()) || talked(st, o, me))
                return msg("可以聊天", null);
            check(!me.enrolled.contains(o.id()), 405, "已报名，等待对方回复");
            throw new BackendServer.Fail(406, "尚未解锁聊天");
        });
        s.on("sayHello/diaUnlockSayHello", r -> {
            User me = r.me(), o = r.user("otherId", "targetId");
            if (!me.chatUnlocked.contains(o.id())) {
                int price = st.price("unlockChatPirice");
                check(me.appUser.diamondNum >= price, 407, "钻石不足，请先充值");
                st.log(me, o, 9, "解锁与" + o.appUser.nick + "的聊天", -price, 0);
                me.chatUnlocked.add(o.id());
            }
            return msg("解锁成功", null);
        });
        s.on("sayHelloTime/speakToTimer", r -> {
            User me = r.user("userId"), o = r.user("otherId");
            return m("userId", me.id(), "otherId", o.id(), "time", st.now());
        });
        s.on("sayHelloTime/diamondToSpeak", r -> {
            User me = r.user("userId"), o = r.user("otherId");
            check(!st.blocked(me, o), 403, "对方已将你拉黑");
            int price = me.appUser.sex == 2 || o.service ? 0 : st.price("sayHelloPrice");
            check(me.appUser.diamondNum >= price, 405, "钻石不足，请先充值");
            if (price > 0) st.log(me, o, 7, "私信" + o.appUser.nick, -price, 0);
            return m("price", price, "diamondNum", me.appUser.diamondNum);
        });
        s.on("lv2/diaConsRecord/callTa", r -> {
            User me = r.me(), o = r.user("otherId");
            check(!st.blocked(me, o), 403, "对方已将你拉黑");
            boolean video = "2".equals(r.s("type"));
            if (me.appUser.experience > 0) me.appUser.experience--;
            else {
                int price = st.price(video ? "videoCallPrice" : "voiceCallPrice");
                check(me.appUser.diamondNum >= price, 405, "钻石不足，请先充值");
                st.log(me, o, 8, (video ? "视频" : "语音") + "通话", -price, 0);
            }
            return msg("扣费成功", m("diamondNum", me.appUser.diamondNum, "experience", me.appUser.experience));
        });
        s.on("sysUser/getCus", r -> {
            List<Object> l = new ArrayList<>();
            for (User u : st.users.values()) if (u.service) l.add(m("id", u.id(), "nick", u.appUser.nick, "headImage", u.appUser.userheads));
            return l;
        });
        s.on("lv2/kefu/getCustom", r -> {
            User me = r.me();
            User cs = st.users.values().stream().filter(u -> u.service).findFirst().orElseThrow();
            if (!talked(st, cs, me)) send(st, cs, me, "RC:TxtMsg", Store.GSON.toJson(m("content", st.serviceGreeting)));
            return m("id", cs.id(), "nick", cs.appUser.nick);
        });
        s.on("lv2/makeFriendCard/getUserQrCodePush", r -> {
            User me = r.me(), o = r.user("careId", "otherId", "targetId");
            if (o.enrolled.contains(me.id()) && !me.enrolled.contains(o.id()))
                return m("userId", me.id(), "createTime", String.valueOf(me.createTime), "isEnroll", 1, "enrollUserCode", card(st, o, me));
            check(!o.userQrCode.img.isEmpty(), 404, "对方还没有名片");
            return card(st, o, me);
        });
        s.on("/im/connect", r -> m("userId", imUser(st, r).id()));
        s.on("/im/send", r -> {
            User me = imUser(st, r);
            boolean group = "group".equals(r.s("conversationType"));
            User to = st.users.get(r.s("targetId"));
            check(group || to != null, 404, "对方不存在");
            check(group || !to.blacklist.contains(me.id()), 405, "消息已发出，但被对方拒收了");
            check(r.s("objectName", "").length() > 0, 403, "缺少消息类型");
            Store.Msg x = post(st, me.id(), r.s("targetId"), group ? "group" : "private", r.s("objectName"), r.s("content", ""));
            return m("messageId", x.messageId, "sentTime", x.sentTime);
        });
        s.on("/im/pull", r -> {
            User me = imUser(st, r);
            long since = (long) r.d("since");
            List<Object> l = new ArrayList<>();
            for (Store.Msg x : st.messages)
                if (x.messageId > since && ("group".equals(x.conversationType) ? !x.senderUserId.equals(me.id()) : x.targetId.equals(me.id()))) l.add(x);
            return l;
        });
    }
}
