// Backend replacement (stand-in for the app's server, which can't be had): diaries, comments, likes, tips, cards, red packets.
package backend;

import backend.BackendServer.Req;
import backend.Store.Comment;
import backend.Store.Trend;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Diaries {
    private Diaries() { }

    static boolean visible(Store st, User viewer, User u) {
        return u != null && !u.deleted && !u.service && (u == viewer || u.userDesc.hide != 2) && (viewer == null || !st.blocked(viewer, u));
    }

    static Trend trend(Store st, Req r, String... keys) {
        Trend t = st.trends.get(r.any(keys));
        check(t != null && !t.deleted, 404, "该日记已删除");
        return t;
    }

    static List<Object> views(Store st, List<Trend> ts, User viewer) {
        List<Object> l = new ArrayList<>();
        for (Trend t : ts) l.add(st.trendView(t, viewer));
        return l;
    }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("lv2/trends/addTrends2", r -> {
            JsonObject tj = r.json.has("trends") && r.json.get("trends").isJsonObject() ? r.json.getAsJsonObject("trends") : new JsonObject();
            Map<String, String> f = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : tj.entrySet()) if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
            r.p.putIfAbsent("userId", f.get("userId"));
            User u = r.me();
            check(st.cfg("isVipTrends") != 1 || u.appUser.sex != 1 || st.isVip(u), 405, "开通会员后才能发布日记");
            check(u.appUser.sex != 2 || u.userDesc.authRealPhoto == 1, 409, "请先完成真人认证");
            Trend t = new Trend();
            t.content = f.getOrDefault("content", "").trim();
            for (int i = 1; i <= 4; i++) {
                String img = f.getOrDefault("image" + i, "");
                if (i == 1) t.image1 = img; else if (i == 2) t.image2 = img; else if (i == 3) t.image3 = img; else t.image4 = img;
            }
            t.video = f.getOrDefault("video", "");
            t.voice = f.getOrDefault("voice", "");
            check(!t.content.isEmpty() || !t.image1.isEmpty() || !t.video.isEmpty() || !t.voice.isEmpty(), 403, "请填写日记内容");
            t.id = st.nextId();
            t.userId = u.id();
            t.province = f.getOrDefault("province", u.appUser.province);
            t.city = f.getOrDefault("city", u.appUser.city);
            t.site = f.getOrDefault("site", "");
            t.latitude = f.getOrDefault("latitude", "");
            t.longitude = f.getOrDefault("longitude", "");
            t.multimediaType = parse(f.get("multimediaType"));
            t.multimediaTime = parse(f.get("multimediaTime"));
            String vb = f.get("voiceBucket"), db = t.multimediaType == 1 ? null : f.get("videoBucket");
            t.label = vb != null && !vb.isEmpty() ? vb : db != null ? db : "";
            t.createTime = st.now();
            int reward = st.trendsOf(u).isEmpty() ? st.firstDiaryReward : 0;
            if (reward > 0) st.log(u, null, 5, "首次发布日记奖励", reward, 0);
            st.trends.put(t.id, t);
            Home.sameCity(st, t);
            Chat.toGroup(st, t);
            u.appUser.send = 1;
            u.appUser.oneSend = "1";
            return msg(String.valueOf(reward), st.trendView(t, u));
        });
        s.on("lv2/trends/xingGetTrends", r -> {
            User me = r.me();
            int sex = r.i("type", 0);
            String city = r.s("city", "");
            List<Trend> l = new ArrayList<>();
            for (Trend t : st.trends.values()) {
                User a = st.users.get(t.userId);
                if (t.deleted || !visible(st, me, a) || (sex == 1 || sex == 2) && a.appUser.sex != sex) continue;
                if (!city.isEmpty() && !city.equals("全国") && !city.equals(t.city) && !city.equals(a.appUser.city)) continue;
                l.add(t);
            }
            Collections.reverse(l);
            List<Object> page = views(st, r.page(l), me);
            return msg(page.isEmpty() ? "暂无更多日记" : "成功", page);
        });
        s.on("lv2/trends/xingGetTaTrends", r -> {
            User me = r.me(), o = r.user("otherId");
            return views(st, visible(st, me, o) ? r.page(st.trendsOf(o)) : List.of(), me);
        });
        s.on("lv2/trends/xingGetTrendsById", r -> {
            User me = r.me();
            return st.trendView(trend(st, r, "trendId", "trendsId", "id"), me);
        });
        s.on("trends/enterOne", r -> {
            User a = st.users.get(trend(st, r, "trendsId", "trendId").userId);
            return m("userId", a.id(), "nick", a.appUser.nick, "headImage", a.appUser.userheads);
        });
        s.on("trends/peekOne", r -> {
            User me = st.users.get(r.s("userId"));
            List<String> skills = new ArrayList<>();
            for (String k : r.s("makeFiendSkill", "").split(",")) if (!k.isBlank()) skills.add(k.trim());
            List<User> found = new ArrayList<>();
            for (Trend t : st.trends.values()) {
                User a = st.users.get(t.userId);
                if (t.deleted || a == me || !visible(st, me, a) || found.contains(a)) continue;
                if (me != null && a.appUser.sex == me.appUser.sex) continue;
                if (!skills.isEmpty() && skills.stream().noneMatch(k -> a.userQrCode.makeFiendSkill.contains(k) || t.label.contains(k))) continue;
                found.add(a);
            }
            if (found.isEmpty()) return msg("暂时没有合适的人，换个条件再试试", null);
            User a = found.get(st.random.nextInt(found.size()));
            return m("userId", a.id(), "nick", a.appUser.nick, "headImage", a.appUser.userheads);
        });
        for (Map<String, Object> d : st.diarySuggestions) st.files.put((String) d.get("image"), picture(d.get("label").hashCode()));
        s.on("trends/getDiaryContent", r -> {
            Map<String, Object> d = st.diarySuggestions.get(st.random.nextInt(st.diarySuggestions.size()));
            String image = "http://127.0.0.1:" + s.port() + "/files/" + d.get("image");
            return m("content", d.get("content"), "image", image, "image1", image, "voiceBucket", d.get("label"), "label", d.get("label"));
        });
        s.on("trends/whoChat", r -> {
            List<Object> l = new ArrayList<>();
            Set<String> pairs = new HashSet<>();
            for (int i = st.messages.size() - 1; i >= 0 && l.size() < 20; i--) {
                Store.Msg x = st.messages.get(i);
                User a = st.users.get(x.senderUserId), b = st.users.get(x.targetId);
                if (a == null || b == null || a.service || b.service) continue;
                String key = a.id().compareTo(b.id()) < 0 ? a.id() + b.id() : b.id() + a.id();
                if (pairs.add(key)) l.add(m("headImage1", a.appUser.userheads, "headImage2", b.appUser.userheads, "userId1", a.id(), "userId2", b.id()));
            }
            return l;
        });
        s.on("trends/deleteTrends", r -> {
            User me = r.me();
            Trend t = trend(st, r, "id", "trendId");
            check(t.userId.equals(me.id()), 403, "只能删除自己的日记");
            t.deleted = true;
            return msg("删除成功", null);
        });
        s.on("trends/updateComplaint", r -> {
            User me = r.me("initiatorId");
            trend(st, r, "trendsId");
            st.record("trendComplaint", me, Users.params(r, "trendsId"));
            return msg("感谢您的举报，我们会尽快处理", null);
        });
        s.on("trendsUserAction/addAction", r -> {
            User me = r.me();
            check(trend(st, r, "trendsId").lauds.add(me.id()), 405, "已经赞过了");
            return msg("点赞成功", null);
        });
        s.on("trendsUserAction/deleteAction", r -> {
            User me = r.me();
            check(trend(st, r, "trendsId").lauds.remove(me.id()), 403, "已经取消过了");
            return msg("已取消点赞", null);
        });
        s.on("lv2/trends/trendsCoin", r -> {
            User me = r.me();
            Trend t = trend(st, r, "trendsId", "trendId");
            User a = st.users.get(t.userId);
            int price = r.i("price", 20);
            check(price > 0, 403, "打赏金额有误");
            check(a != me, 403, "不能打赏自己的日记");
            check(me.appUser.diamondNum >= price, 405, "钻石不足，请先充值");
            st.log(me, a, 3, "打赏日记", -price, 0);
            st.log(a, me, 4, "日记收到打赏", price, 0);
            Store.Tip x = new Store.Tip();
            x.userId = me.id();
            x.price = price;
            x.createTime = st.now();
            t.tips.add(x);
            return msg("打赏成功", null);
        });
        s.on("lv2/trends/getTrendsCoinList", r -> {
            User me = r.me();
            Trend t = trend(st, r, "trendsId", "trendId");
            List<Object> l = new ArrayList<>();
            int total = 0;
            for (Store.Tip x : t.tips) total += x.price;
            for (int i = t.tips.size() - 1; i >= 0; i--) {
                Store.Tip x = t.tips.get(i);
                User u = st.users.get(x.userId);
                l.add(m("count", total, "coinNum", x.price, "userId", u.id(), "nick", u.appUser.nick, "userheads", u.appUser.userheads,
                        "headImage", u.appUser.userheads, "sex", u.appUser.sex, "age", u.appUser.age, "price", x.price, "createTime", x.createTime));
            }
            return r.page(l);
        });
        for (String p : List.of("lv2/trends/getCommentByTrendsId", "lv2/makeFriendCard/getCommentByCardId"))
            s.on(p, r -> {
                User me = r.me();
                Trend t = trend(st, r, "trendsId", "trendId");
                List<Object> l = new ArrayList<>();
                for (Comment c : st.comments.values()) if (!c.deleted && t.id.equals(c.trendsId) && "0".equals(c.parentId)) l.add(0, comment(st, c, me));
                return r.page(l);
            });
        for (String p : List.of("lv2/trends/addComment", "lv2/makeFriendCard/addFriendCardComment"))
            s.on(p, r -> {
                User me = r.me();
                Trend t = trend(st, r, "trendsId", "trendId");
                String content = r.s("content", "").trim(), parent = r.s("parentId", "0");
                check(!content.isEmpty(), 403, "请输入评论内容");
                Comment c = new Comment();
                if (!"0".equals(parent)) {
                    Comment pc = st.comments.get(parent);
                    check(pc != null && !pc.deleted, 404, "该评论已删除");
                    c.parentId = pc.id;
                    c.rootId = pc.rootId != null ? pc.rootId : pc.id;
                    c.replyUserId = pc.userId;
                }
                c.id = st.nextId();
                c.trendsId = t.id;
                c.userId = me.id();
                c.content = content;
                c.createTime = st.now();
                st.comments.put(c.id, c);
                return msg("评论成功", comment(st, c, me));
            });
        for (String p : List.of("lv2/trends/getReplyForTrendsComment", "lv2/makeFriendCard/getReplyForCardComment"))
            s.on(p, r -> {
                User me = r.me();
                String root = r.any("commentId", "commontId");
                List<Object> l = new ArrayList<>();
                for (Comment c : st.comments.values()) if (!c.deleted && Objects.equals(root, c.rootId)) l.add(comment(st, c, me));
                return r.page(l);
            });
        for (String p : List.of("lv2/trends/laudTrendsComment", "lv2/makeFriendCard/laudCardComment"))
            s.on(p, r -> {
                User me = r.me();
                Comment c = comment(st, r);
                int action = r.i("action", 1) == 2 ? 2 : 1;
                check(!Objects.equals(c.actions.get(me.id()), action), 405, "已经操作过了");
                c.actions.put(me.id(), action);
                return msg(action == 1 ? "点赞成功" : "已踩", null);
            });
        for (String p : List.of("lv2/trends/unLaudTrendsComment", "lv2/makeFriendCard/unLaudCardComment"))
            s.on(p, r -> {
                User me = r.me();
                check(comment(st, r).actions.remove(me.id()) != null, 403, "已经取消过了");
                return msg("已取消", null);
            });
        for (String p : List.of("lv2/trends/deleteComment", "lv2/makeFriendCard/deleteCardComment"))
            s.on(p, r -> {
                User me = r.me();
                Comment c = comment(st, r);
                Trend t = st.trends.get(c.trendsId);
                check(c.userId.equals(me.id()) || t != null && t.userId.equals(me.id()), 403, "只能删除自己的评论");
                c.deleted = true;
                for (Comment x : st.comments.values()) if (c.id.equals(x.rootId)) x.deleted = true;
                return msg("删除成功", null);
            });
        s.on("userMassageList/getCommentList", r -> {
            User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Comment c : st.comments.values()) {
                Trend t = st.trends.get(c.trendsId);
                User a = st.users.get(c.userId);
                boolean mine = "0".equals(c.parentId) ? t.userId.equals(me.id()) : me.id().equals(c.replyUserId);
                if (c.deleted || t.deleted || !mine || a == me || !visible(st, me, a)) continue;
                l.add(0, m("id", c.id, "otherId", a.id(), "otherHead", a.appUser.userheads, "otherNick", a.appUser.nick,
                        "otherAge", String.valueOf(a.appUser.age), "otherSex", a.appUser.sex, "msgContent", c.content,
                        "createTime", c.createTime, "trendId", t.id, "trendsId", t.id));
            }
            return r.page(l);
        });
        s.on("userMassageList/getTongCity", r -> {
            User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Trend t : st.trends.values()) {
                User a = st.users.get(t.userId);
                if (t.deleted || a == me || !visible(st, me, a) || me.appUser.city.isEmpty()
                        || !me.appUser.city.equals(t.city) && !me.appUser.city.equals(a.appUser.city)) continue;
                st.refresh(a);
                l.add(0, m("otherId", a.id(), "otherHead", a.appUser.userheads, "otherNick", a.appUser.nick, "otherAge", String.valueOf(a.appUser.age),
                        "otherSex", a.appUser.sex, "msgContent", t.content, "createTime", t.createTime, "onlineTime", a.onlineTime,
                        "authRealPhoto", a.userDesc.authRealPhoto, "authVideo", a.userDesc.authVideo, "vipLv", a.appUser.vipLv,
                        "vipState", a.appUser.vipState, "trendId", t.id));
            }
            return r.page(l);
        });
        s.on("lv2/redPackets/grabRedEnvelope", r -> {
            User me = r.me();
            Store.RedPacket p = st.redPackets.get(r.any("packetId", "packetsId"));
            check(p != null, 404, "红包不存在");
            check(p.expireAt > st.now(), 406, "红包已过期");
            check(p.grabs.stream().noneMatch(g -> g.userId.equals(me.id())), 405, "您已经领过这个红包了");
            int left = p.num - p.grabs.size(), rest = p.price;
            for (Store.Tip g : p.grabs) rest -= g.price;
            check(left > 0 && rest > 0, 403, "红包已被抢完");
            check(p.vipOnly != 1 || st.isVip(me), 407, "该红包仅限会员领取");
            check(p.needAuth != 1 || me.userDesc.authRealPhoto == 1, 408, "完成真人认证后才能领取红包");
            int amount = left == 1 ? rest : Math.max(1, Math.min(rest - (left - 1), 1 + st.random.nextInt(Math.max(1, 2 * rest / left))));
            Store.Tip g = new Store.Tip();
            g.userId = me.id();
            g.price = amount;
            g.createTime = st.now();
            p.grabs.add(g);
            st.log(me, st.users.get(p.userId), 13, "领取红包", amount, 0);
            return msg("领取成功", m("id", p.id, "price", amount));
        });
        s.on("lv2/redPackets/getRedPacketInfo", r -> {
            r.me();
            Store.RedPacket p = st.redPackets.get(r.any("packetsId", "packetId"));
            check(p != null, 404, "红包不存在");
            User o = st.users.get(p.userId);
            List<Object> l = new ArrayList<>();
            for (Store.Tip g : p.grabs) {
                User u = st.users.get(g.userId);
                l.add(m("userId", u.id(), "price", g.price, "nick", u.appUser.nick, "userheads", u.appUser.userheads, "createTime", g.createTime));
            }
            return m("id", p.id, "userId", o.id(), "nick", o.appUser.nick, "userheads", o.appUser.userheads, "price", p.price, "num", p.num,
                    "receiveNum", p.grabs.size(), "redPacketsDetails", l);
        });
        s.on("lv2/makeFriendCard/getACard", r -> {
            User me = r.me(), o = r.user("otherId", "targetId", "userId");
            Store.QrCode c = o.userQrCode;
            return m("userId", o.id(), "cardId", c.cardId, "voice", c.voice, "voiceTime", parse(c.voiceTime), "img", c.img,
                    "userheads", o.appUser.userheads, "myType", c.myType, "likeType", c.likeType, "makeFiendSkill", c.makeFiendSkill,
                    "addr", c.addr, "activityTime", c.activityTime, "otherInfo", c.otherInfo, "sex", o.appUser.sex,
                    "province", o.appUser.province, "city", o.appUser.city, "voiceBucket", c.voiceBucket, "voiceKey", c.voiceKey,
                    "isEnroll", me.enrolled.contains(o.id()) ? 1 : 0, "enrollTimes", st.enrollTimes(o));
        });
        s.on("lv2/makeFriendCard/userSetCard", r -> {
            Store.QrCode c = r.me().userQrCode;
            String city = r.s("city", "");
            if (!city.isEmpty()) c.addr = (r.s("province", "") + " " + city).trim();
            c.myType = r.s("myType", c.myType);
            c.likeType = r.s("likeType", c.likeType);
            c.img = r.s("img", c.img);
            c.makeFiendSkill = r.s("makeFiendSkill", c.makeFiendSkill);
            c.voice = r.s("voice", c.voice);
            c.voiceTime = r.s("voiceTime", c.voiceTime);
            c.voiceKey = r.s("voiceKey", c.voiceKey);
            c.voiceBucket = r.s("voiceBucket", c.voiceBucket);
            c.otherInfo = r.s("otherInfo", c.otherInfo);
            c.activityTime = r.s("activityTime", c.activityTime);
            return msg("名片已保存", null);
        });
        s.on("lv2/makeFriendCard/sendMyCard", r -> {
            User me = r.me();
            check(!me.userQrCode.img.isEmpty(), 403, "请先完善名片");
            for (Trend t : st.trendsOf(me)) if (t.trendsType == 3) t.deleted = true;
            Trend t = new Trend();
            t.id = st.nextId();
            t.userId = me.id();
            t.trendsType = 3;
            t.content = me.userQrCode.otherInfo;
            t.image1 = me.userQrCode.img;
            t.city = me.appUser.city;
            t.province = me.appUser.province;
            t.createTime = st.now();
            st.trends.put(t.id, t);
            return msg("名片已发布", st.trendView(t, me));
        });
        for (String p : List.of("lv2/makeFriendCard/addCardEnroll", "lv2/makeFriendCard/chatEnrollCard"))
            s.on(p, r -> {
                User me = r.me(), o = r.user("careId", "targetId", "otherId");
                check(o != me, 403, "不能报名自己的名片");
                check(!st.blocked(me, o), 403, "对方已将你拉黑");
                check(me.enrolled.add(o.id()), 403, "已经报名过了");
                Chat.notice(st, o, me.appUser.nick + "报名了你的名片", "名片报名xb," + me.id());
                return msg("报名成功", m("userId", o.id(), "isEnroll", 1, "enrollTimes", st.enrollTimes(o)));
            });
        s.on("lv2/makeFriendCard/getSkillTypeList2", r -> types(st.skillTypes, r.i("sex", 0)));
        s.on("lv2/makeFriendCard/getLikeTypeList2", r -> types(st.likeTypes, r.i("sex", 0)));
    }

    private static List<Object> types(Map<Integer, List<String>> all, int sex) {
        Set<String> names = new LinkedHashSet<>(all.getOrDefault(sex, List.of()));
        if (names.isEmpty()) all.values().forEach(names::addAll);
        List<Object> l = new ArrayList<>();
        for (String n : names) l.add(m("typeStr", n, "xiaoImg", ""));
        return l;
    }

    private static Comment comment(Store st, Req r) {
        Comment c = st.comments.get(r.any("commentId", "commontId"));
        check(c != null && !c.deleted, 404, "该评论已删除");
        return c;
    }

    private static Map<String, Object> comment(Store st, Comment c, User viewer) {
        User a = st.users.get(c.userId), to = c.replyUserId == null ? null : st.users.get(c.replyUserId);
        int laud = 0, stamp = 0, replies = 0;
        for (int v : c.actions.values()) if (v == 1) laud++; else stamp++;
        for (Comment x : st.comments.values()) if (!x.deleted && c.id.equals(x.rootId)) replies++;
        Trend t = st.trends.get(c.trendsId);
        return m("id", c.id, "userId", a.id(), "userheads", a.appUser.userheads, "headImage", a.appUser.userheads, "nick", a.appUser.nick,
                "age", a.appUser.age, "sex", a.appUser.sex, "content", c.content, "createTime", c.createTime, "img", "",
                "laudCount", laud, "stampCount", String.valueOf(stamp), "replyNum", replies, "action", c.actions.getOrDefault(viewer.id(), 0),
                "cardId", t == null ? "" : t.userId, "trendsId", c.trendsId, "trendId", c.trendsId, "parentId", c.parentId,
                "replyNick", to == null ? "" : to.appUser.nick);
    }

    private static Store.Blob picture(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Store.Blob b = new Store.Blob();
        b.data = out.toByteArray();
        b.type = "image/png";
        return b;
    }

    static int parse(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
