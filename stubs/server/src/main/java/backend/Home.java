// Backend replacement (stand-in for the app's server, which can't be had): greetings (one-tap, automatic, templates, batch) and user search.
package backend;

import backend.Store.User;
import com.google.gson.JsonElement;

import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Home {
    private Home() { }

    static final Map<Integer, List<String>> TEMPLATES = Map.of(
            1, List.of("你好，很高兴认识你", "在吗？想和你交个朋友", "看了你的资料，感觉我们会聊得来", "周末有空一起喝杯咖啡吗？"),
            2, List.of("你好呀，可以认识一下吗", "哈喽，在干嘛呢", "看你挺有趣的，聊聊吧", "嗨，今天过得怎么样"));

    static List<String> templates(User u) { return TEMPLATES.get(u.appUser.sex == 2 ? 2 : 1); }

    static Store.Record autoHello(Store st, User u) {
        for (int i = st.records.size() - 1; i >= 0; i--) {
            Store.Record x = st.records.get(i);
            if (x.kind.equals("autoSayHello") && u.id().equals(x.userId)) return x;
        }
        return null;
    }

    static String helloText(Store st, User u) {
        Store.Record a = autoHello(st, u);
        return a == null ? templates(u).get(0) : a.fields.get("sayHelloContent");
    }

    static void greet(Store st, User me, User o, String text) {
        check(!st.blocked(me, o), 403, "对方已将你拉黑");
        Chat.send(st, me, o, "RC:TxtMsg", Store.GSON.toJson(m("content", text)));
    }

    static void sameCity(Store st, Store.Trend t) {
        User a = st.users.get(t.userId);
        for (User u : st.users.values())
            if (u != a && !u.appUser.city.isEmpty() && u.appUser.city.equals(t.city) && Diaries.visible(st, u, a)) {
                Store.Msg x = Chat.send(st, a, u, "RC:TxtMsg", Store.GSON.toJson(m("content", a.appUser.nick + "发布了一篇同城日记")));
                x.senderUserId = "同城日记";
                x.conversationType = "system";
            }
    }

    static boolean suggestible(Store st, User me, User o) {
        return o != me && o.appUser.sex > 0 && o.appUser.sex != me.appUser.sex && Diaries.visible(st, me, o) && !Chat.talked(st, me, o);
    }

    static Store.Record setAuto(Store st, User me, String text, int state) {
        Store.Record a = st.record("autoSayHello", me, Map.of("sayHelloContent", text));
        a.state = state;
        return a;
    }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("sayHello/getAutoSayHelloInfo", r -> {
            User me = r.me();
            Store.Record a = autoHello(st, me);
            return m("sayHelloSwitch", a == null ? 0 : a.state, "sayHelloContent", helloText(st, me),
                    "autoSayHelloTime", a == null ? 0 : a.createTime, "sayHelloPrice", st.price("sayHelloPrice"));
        });
        s.on("sayHello/openAutoSayHello", r -> {
            User me = r.me();
            String text = r.s("sayHelloContent", "").trim();
            check(!text.isEmpty(), 403, "请输入打招呼内容");
            setAuto(st, me, text, 1);
            List<User> l = new ArrayList<>();
            for (User o : st.users.values()) if (suggestible(st, me, o) && st.online(o)) l.add(o);
            l.sort(Comparator.comparingLong((User u) -> -u.onlineTime));
            for (User o : l.subList(0, Math.min(10, l.size()))) greet(st, me, o, text);
            return msg("自动打招呼已开启，已向" + Math.min(10, l.size()) + "位在线用户打招呼", m("sayHelloSwitch", 1, "sayHelloContent", text));
        });
        s.on("appUser/setUserHello", r -> {
            User me = r.user("userId");
            st.record("helloState", me, Users.params(r, "state"));
            setAuto(st, me, helloText(st, me), r.i("state", 0) == 1 ? 1 : 0);
            return msg(r.i("state", 0) == 1 ? "已开启自动打招呼" : "已关闭自动打招呼", null);
        });
        s.on("sayHello/jingLiaoToUser", r -> {
            User me = r.user("userId"), o = r.user("otherId");
            check(o != me, 403, "不能和自己打招呼");
            greet(st, me, o, helloText(st, me));
            return msg("打招呼成功", null);
        });
        s.on("sayHelloAccoste/getSayHelloAccosteBySex", r -> {
            List<Object> l = new ArrayList<>();
            for (String t : templates(r.me())) l.add(m("content", t));
            return l;
        });
        s.on("sayHello/getOneSayHello", r -> {
            User me = r.me();
            List<User> l = new ArrayList<>();
            for (User o : st.users.values()) if (suggestible(st, me, o)) l.add(o);
            l.sort(Comparator.comparingLong((User u) -> -u.onlineTime));
            List<Object> out = new ArrayList<>();
            for (User o : l.subList(0, Math.min(8, l.size()))) out.add(m("id", o.id(), "nick", o.appUser.nick, "userheads", o.appUser.userheads));
            return out;
        });
        s.on("sayHello/oneSayHello", r -> {
            User me = r.me();
            String text = r.s("sayHelloContent", "").trim();
            check(!text.isEmpty(), 403, "请选择打招呼内容");
            List<User> to = new ArrayList<>();
            if (r.json.has("passiveId") && r.json.get("passiveId").isJsonArray())
                for (JsonElement e : r.json.getAsJsonArray("passiveId")) to.add(st.users.get(e.getAsString()));
            check(!to.isEmpty() && !to.contains(null), 403, "请选择您要打招呼的用户");
            for (User o : to) greet(st, me, o, text);
            return msg("打招呼成功", null);
        });
        s.on("lv2/makeFriendCard/getCardById", r -> {
            User me = r.me();
            String q = r.s("condi", "").trim();
            check(!q.isEmpty(), 403, "请输入卡号或昵称");
            List<Object> l = new ArrayList<>();
            for (User u : st.users.values())
                if (u != me && Diaries.visible(st, me, u) && (q.equals(u.userQrCode.cardId) || u.appUser.nick.contains(q)))
                    l.add(st.userRow(u, me));
            return r.page(l);
        });
    }
}
