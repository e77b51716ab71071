// Backend replacement (stand-in for the app's server, which can't be had): albums, videos, contacts, follows, blacklist, visitors, reports, home lists.
package backend;

import backend.BackendServer.Req;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Social {
    private Social() { }

    static void pay(Store st, User me, User o, String kind, String priceKey, int budgetType, String what, int poorStatus, Set<String> paid) {
        if (me == o || paid.contains(o.id())) return;
        if (!st.useFree(me, kind)) {
            int price = st.price(priceKey + (st.isVip(me) ? "VipDia" : "Dia"));
            check(me.appUser.diamondNum >= price, poorStatus, "钻石不足，请先充值");
            st.log(me, o, 10 + budgetType, "查看" + o.appUser.nick + "的" + what, -price, 0);
            st.log(o, me, budgetType, me.appUser.nick + "查看了您的" + what, 0, price / Math.max(1, st.price("globalScale")));
        }
        paid.add(o.id());
    }

    static String contact(User o) {
        return (o.appUser.wechatNum.isEmpty() ? "无" : o.appUser.wechatNum) + "," + (o.appUser.qq.isEmpty() ? "无" : o.appUser.qq);
    }

    static List<Object> rows(Store st, Collection<String> ids, User viewer, Req r) {
        List<Object> l = new ArrayList<>();
        for (String id : ids) {
            User u = st.users.get(id);
            if (u == null || u.deleted) continue;
            Map<String, Object> row = st.userRow(u, viewer);
            row.put("isMutual", u.follows.contains(viewer.id()) && viewer.follows.contains(u.id()) ? 1 : 0);
            l.add(row);
        }
        Collections.reverse(l);
        return r.page(l);
    }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("album/getTaAlbum", r -> {
            User me = r.me(), o = r.user("otherId");
            return m("isPay", me == o || me.albumPaid.contains(o.id()) ? 1 : 0, "albums", st.albums(o));
        });
        s.on("lv2/album/xingBarGetTaAlbum", r -> {
            User me = r.me(), o = r.user("otherId");
            pay(st, me, o, "album", "lookWomenPhoto", 1, "相册", 403, me.albumPaid);
            return msg("解锁成功", m("isPay", 1, "albums", st.albums(o)));
        });
        s.on("album/getMyAlbum", r -> st.albums(r.me()));
        s.on("album/addAlbum", r -> {
            User me = r.me();
            int n = 0;
            if (r.json.has("albums") && r.json.get("albums").isJsonArray())
                for (JsonElement e : r.json.getAsJsonArray("albums")) {
                    JsonObject o = e.getAsJsonObject();
                    String photo = o.has("photoAddr") ? o.get("photoAddr").getAsString() : "";
                    if (photo.isEmpty()) continue;
                    Store.Album a = new Store.Album();
                    a.id = st.nextId();
                    a.photo = photo;
                    a.photoBucket = o.has("photoBucket") ? o.get("photoBucket").getAsString() : "";
                    a.photoKey = o.has("photoKey") ? o.get("photoKey").getAsString() : "";
                    a.type = o.has("type") && o.get("type").getAsInt() == 3 ? 3 : 1;
                    me.albums.add(a);
                    n++;
                }
            check(n > 0, 403, "请选择照片");
            return msg("上传成功", null);
        });
        s.on("album/deleteAlbum", r -> {
            check(r.me().albums.removeIf(a -> a.id.equals(r.s("id"))), 403, "照片不存在");
            return msg("删除成功", null);
        });
        s.on("userVideo/addUserVideo", r -> {
            User me = r.me();
            check(r.s("video", "").length() > 0, 403, "请选择视频");
            check(me.videos.size() < 3, 403, "最多上传3个视频");
            Store.Video v = new Store.Video();
            v.id = st.nextId();
            v.video = r.s("video");
            v.videoBucket = r.s("videoBucket");
            v.videoKey = r.s("videoKey");
            v.createTime = String.valueOf(st.now());
            me.videos.add(v);
            return msg("上传成功", null);
        });
        s.on("userVideo/deleteUserVideo", r -> {
            check(r.me().videos.removeIf(v -> v.id.equals(r.s("videoId"))), 403, "视频不存在");
            return msg("删除成功", null);
        });
        s.on("userVideo/viewTaVideo", r -> {
            User me = r.me(), o = r.user("otherId");
            check(!o.videos.isEmpty(), 404, "TA还没有上传视频");
            check(me == o || me.videoPaid.contains(o.id()), 403, "查看视频需要支付钻石");
            return o.videos;
        });
        s.on("lv2/diaConsRecord/viewTaVideo", r -> {
            User me = r.me(), o = r.user("otherId");
            check(!o.videos.isEmpty(), 404, "TA还没有上传视频");
            pay(st, me, o, "video", "userVideo", 2, "视频", 403, me.videoPaid);
            return msg("解锁成功", o.videos);
        });
        s.on("lv2/appUser/seeTaContact", r -> {
            User me = r.me(), o = r.user("otherId");
            check(!o.appUser.wechatNum.isEmpty() || !o.appUser.qq.isEmpty(), 403, "对方还未设置联系方式");
            check(o.appUser.wechatState != 0 || me == o, 406, "对方不允许查看联系方式");
            check(me == o || me.wechatPaid.contains(o.id()), 407, "查看联系方式需要支付钻石");
            return m("wechatNum", o.appUser.wechatNum, "qqnum", o.appUser.qq);
        });
        s.on("lv2/diaConsRecord/seeTaWechat", r -> {
            User me = r.me(), o = r.user("otherId");
            check(!o.appUser.wechatNum.isEmpty() || !o.appUser.qq.isEmpty(), 403, "对方还未设置联系方式");
            check(o.appUser.wechatState != 0, 406, "对方不允许查看联系方式");
            pay(st, me, o, "wechat", "lookWechat", 3, "联系方式", 405, me.wechatPaid);
            return msg("解锁成功", contact(o));
        });
        s.on("sayHelloTime/userGetSayHelloTime", r -> {
            User me = r.me(r.s("userId") != null ? "userId" : "id");
            return m("freeWatchWechat", st.freeLeft(me, "wechat"), "freeWatchVideo", st.freeLeft(me, "video"), "freeWatchAlbum", st.freeLeft(me, "album"));
        });
        s.on("attentionList/add", r -> {
            User me = r.me("id"), o = r.user("attentionId");
            check(o != me, 403, "不能关注自己");
            check(st.cfg("isFollowVip") != 1 || st.isVip(me), 403, "开通会员后才能关注");
            check(!st.blocked(me, o), 403, "无法关注该用户");
            check(me.follows.add(o.id()), 405, "已经关注过了");
            return msg("关注成功", null);
        });
        s.on("attentionList/remove", r -> {
            User me = r.me("id");
            check(me.follows.remove(r.s("attentionId")), 403, "已经取消关注了");
            return msg("已取消关注", null);
        });
        s.on("attentionList/selectMyA", r -> {
            User me = r.me("id");
            return rows(st, me.follows, me, r);
        });
        s.on("attentionList/selectAMy", r -> {
            User me = r.me("id");
            List<String> fans = new ArrayList<>();
            for (User u : st.users.values()) if (u.follows.contains(me.id())) fans.add(u.id());
            return rows(st, fans, me, r);
        });
        s.on("blackList/add", r -> {
            User me = r.me("id"), o = r.user("blackId", "targetId");
            check(o != me, 403, "不能拉黑自己");
            check(me.blacklist.add(o.id()), 405, "已经拉黑了");
            me.follows.remove(o.id());
            o.follows.remove(me.id());
            return msg("已拉黑", null);
        });
        s.on("blackList/delete", r -> {
            check(r.me("id").blacklist.remove(r.s("blackId")), 403, "该用户不在黑名单中");
            return msg("已移出黑名单", null);
        });
        s.on("blackList/selectAll", r -> {
            User me = r.me("id");
            return rows(st, me.blacklist, me, r);
        });
        s.on("visitor/record", r -> visits(st, r, r.me(), true));
        s.on("lv2/visitor/myVisitorOtherRecord", r -> visits(st, r, r.me(), false));
        s.on("complaint/addComplaint", r -> {
            User me = r.me(r.s("userId") != null ? "userId" : "initiatorId");
            r.user("complainedId");
            check(r.s("reason", "").length() > 0 || r.s("content", "").length() > 0, 403, "请选择举报原因");
            st.record("complaint", me, r.p);
            return msg("举报已提交，我们会尽快处理", null);
        });
        s.on("feedback/addFeedback", r -> {
            User me = r.me(r.s("userId") != null ? "userId" : "initiatorId");
            check(r.s("content", "").trim().length() > 0, 403, "请填写反馈内容");
            st.record("feedback", me, r.p);
            return msg("感谢您的反馈", null);
        });
        for (String p : List.of("lv2/appUser/miFriends2", "lv2/appUser/miFriends3", "lv2/appUser/getOverHead"))
            s.on(p, r -> {
                User me = r.me();
                int type = p.endsWith("getOverHead") ? 4 : r.i("getType", 1);
                String city = r.s("city", "");
                List<User> l = new ArrayList<>();
                for (User u : st.users.values())
                    if (u != me && Diaries.visible(st, me, u) && u.appUser.sex != me.appUser.sex && (type != 1 || u.latitude != 0 || u.longitude != 0)
                            && (city.isEmpty() || city.equals("全国") || city.equals(u.appUser.city))) l.add(u);
                Comparator<User> by = switch (type) {
                    case 1 -> Comparator.comparingInt(u -> st.metres(me, u));
                    case 2 -> Comparator.comparingLong((User u) -> -u.createTime).thenComparing(u -> -Long.parseLong(u.id()));
                    case 4 -> Comparator.comparingInt((User u) -> -(u.userDesc.scoreLv * 10 + (st.isVip(u) ? 5 : 0)));
                    default -> Comparator.comparingLong((User u) -> -u.onlineTime);
                };
                l.sort(by);
                List<Object> out = new ArrayList<>();
                for (User u : type == 4 ? l.subList(0, Math.min(10, l.size())) : r.page(l)) out.add(st.userRow(u, me));
                return out;
            });
        s.on("lv2/circleBanner/getCircleBanners", r -> st.banners);
    }

    private static Object visits(Store st, Req r, User me, boolean ofMe) {
        Map<String, Long> last = new LinkedHashMap<>();
        Set<String> today = new HashSet<>();
        long day = st.now() / Store.DAY;
        for (Store.Visit v : st.visits) {
            if (!(ofMe ? v.userId : v.visitorId).equals(me.id())) continue;
            String other = ofMe ? v.visitorId : v.userId;
            last.remove(other);
            last.put(other, v.time);
            if (v.time / Store.DAY == day) today.add(other);
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : last.entrySet()) {
            User u = st.users.get(e.getKey());
            if (u == null || u.deleted) continue;
            Map<String, Object> row = st.userRow(u, me);
            Store.put(row, "visitorTime", e.getValue(), "count", last.size(), "todayCount", today.size());
            l.add(0, row);
        }
        return r.page(l);
    }
}
