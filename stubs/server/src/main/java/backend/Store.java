// Backend replacement (stand-in for the app's server, which can't be had): the in-memory data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.*;

public class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 86400000L;
    public final Random random = new Random();
    private long seq = 1000;
    private int userSeq = 10000;

    public static class AppUser {
        public String id, token, nick = "", userheads = "", province = "", city = "", cityCode = "", constellation = "",
                personalized = "", bgImg = "", phoneNum = "", wechatNum = "", qq = "", oneSend = "0";
        public int sex, age, diamondNum, vipState = 1, vipLv, experience, registerPay, send, scale, isCarPay, wechatState;
    }

    public static class UserDesc {
        public String id, ryToken, education = "", label = "", yanzhi = "0";
        public int hide = 1, authRealPhoto = 3, authVideo = 3, authVoice = 3, authIdCard = 3, authWechat = 3, authCar = 3,
                bodyHeight, bodyWeight, scoreLv = 1, isAuth2;
    }

    public static class QrCode {
        public String cardId, img = "", hobby = "", myType = "", likeType = "", makeFiendSkill = "", signature = "", voice = "",
                voiceTime = "0", voiceBucket = "", voiceKey = "", xiaoImg = "", otherInfo = "", activityTime = "", addr = "";
    }

    public static class User {
        public final AppUser appUser = new AppUser();
        public final UserDesc userDesc = new UserDesc();
        public final QrCode userQrCode = new QrCode();
        public String password, carName = "", carBrandImg = "", authVideoUrl = "", site = "";
        public double latitude, longitude;
        public long createTime, onlineTime, vipUntil;
        public int vipDaysTotal, money;
        public boolean service, deleted;
        public final Set<String> devices = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(),
                albumPaid = new HashSet<>(), videoPaid = new HashSet<>(), wechatPaid = new HashSet<>(), chatUnlocked = new HashSet<>(),
                enrolled = new LinkedHashSet<>();
        public final List<Album> albums = new ArrayList<>();
        public final List<Video> videos = new ArrayList<>();
        public final Map<String, Integer> freeUsed = new HashMap<>();

        public String id() { return appUser.id; }
    }

    public static class Album { public String id, photo, photoBucket, photoKey; public int type = 1, photoState = 1; }

    public static class Video { public String id, video, videoBucket, videoKey, createTime; public int videoState = 1; }

    public static class Trend {
        public String id, userId, content = "", province = "", city = "", site = "", latitude = "", longitude = "", video = "",
                voice = "", label = "", image1 = "", image2 = "", image3 = "", image4 = "", packetId;
        public int trendsType = 1, multimediaType, multimediaTime;
        public long createTime;
        public boolean deleted;
        public final Set<String> lauds = new LinkedHashSet<>();
        public final List<Tip> tips = new ArrayList<>();
    }

    public static class Tip { public String userId; public int price; public long createTime; }

    public static class Comment {
        public String id, trendsId, userId, content, parentId = "0", rootId, replyUserId;
        public long createTime;
        public boolean deleted;
        public final Map<String, Integer> actions = new LinkedHashMap<>();
    }

    public static class RedPacket {
        public String id, userId, trendId;
        public int price, num, vipOnly, needAuth;
        public long expireAt;
        public final List<Tip> grabs = new ArrayList<>();
    }

    public static class Entry {
        public String id, userId, otherId, content;
        public int contentType, dia, money;
        public long createTime;
    }

    public static class Order {
        public String indentId, userId, transactionType, type, kind, detail, depict, otherId;
        public int price;
        public boolean paid;
        public long createTime;
    }

    public static class GiftItem { public String id, giftId, fromId, toId, name, image; public int price, state; public long createTime; }

    public static class Visit { public String visitorId, userId; public long time; }

    public static class Msg { public long messageId, sentTime; public String senderUserId, targetId, objectName, content, conversationType = "private"; }

    public static class Record { public String kind, userId; public Map<String, String> fields; public int state; public long createTime; }

    public static class Blob { public byte[] data; public String type; }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public String anyPhoneCode;
    public final Map<String, Trend> trends = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, GiftItem> giftItems = new LinkedHashMap<>();
    public final List<Entry> ledger = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    public final Map<String, Blob> files = new LinkedHashMap<>();

    public final Map<String, Object> config = new LinkedHashMap<>();
    public final Map<String, Object> prices = new LinkedHashMap<>();
    public final Map<String, Object> version = new LinkedHashMap<>();
    public final List<Map<String, Object>> diamondPackages = new ArrayList<>(), gifts = new ArrayList<>(), banners = new ArrayList<>(),
            diarySuggestions = new ArrayList<>();
    public final Map<Integer, List<String>> skillTypes = new HashMap<>(), likeTypes = new HashMap<>();
    public final Map<String, List<String>> authPower = new LinkedHashMap<>();
    public String serviceGreeting = "您好，我是官方客服，有任何问题都可以在这里留言。";
    public int firstDiaryReward = 20;

    public Store() {
        put(config, "id", "1", "isRegisterMoney", 0, "isRegisterPic", 1, "isPopup", 0, "popupWechat", "service_demo",
                "popupContent", "如有疑问请添加客服微信", "isAuthIdCard", 1, "isAuthIdCardinfo", 0, "isFollowVip", 0,
                "newRegisterRed", 0, "newVipRed", 2, "aliPayState", 1, "wechatPayState", 1, "regBgImg", "", "regBgImgStr", "",
                "vipPrivilegeImg", "", "vipBannerImg", "", "vipDayNum1", 15, "vipDayNum2", 30, "vipDayNum3", 90,
                "qiniuDomainName", "约会类型", "useH5RegImg", "请文明聊天，遇到骚扰请及时举报|平台不会以任何理由索要验证码或转账",
                "mayunUserStrCall", "写日记", "mayunUserStrCallBack", "记录此刻的心情，让更多人认识你…", "inviteStr1", "",
                "activity2002Max", 0, "manHowPlay", "", "womenHowPlay", "", "isVipTrends", 0);
        put(prices, "voiceCallPrice", 20, "videoCallPrice", 40, "newUserExperience", 1, "sayHelloPrice", 2, "unlockChatPirice", 50, "lookWechatDia", 100,
                "lookWechatVipDia", 50, "lookWomenPhotoDia", 30, "lookWomenPhotoVipDia", 15, "userVideoDia", 40, "userVideoVipDia", 20,
                "globalScale", 10, "minDraw", 50, "womenDrawRmb", 20, "vipWomenDrawRmb", 10, "activityGet", 9900, "registerMoney", 19900,
                "day2Vip", 990, "halfMonthVip", 3800, "monthVip", 6800, "quarterVip", 16800, "svip", 29800, "monthVipFreeDia", 100,
                "tyVipFreeDia", "10", "quarterVipFreeDia", 300, "halfMonthVipFreeDia", 50, "wechatGet", 3, "albumGet", 3, "videoGet", 3,
                "giftToMoney", 50, "giftToDiamond", 80, "hint1", "开通会员即可畅聊", "hint2", "会员每天赠送免费查看次数");
        put(version, "version", "100", "isUpdate", 1, "content", "", "url", "");
        int[][] pk = {{60, 600, 0}, {300, 3000, 30}, {680, 6800, 80}, {1280, 12800, 200}, {3280, 32800, 600}};
        for (int i = 0; i < pk.length; i++)
            diamondPackages.add(put(new LinkedHashMap<>(), "id", "" + (i + 1), "diamondNum", pk[i][0], "price", pk[i][1], "giveNum", pk[i][2], "image", ""));
        String[] gn = {"玫瑰", "棒棒糖", "爱心", "香水", "钻戒", "跑车"};
        int[] gp = {10, 20, 52, 99, 520, 1314};
        for (int i = 0; i < gn.length; i++)
            gifts.add(put(new LinkedHashMap<>(), "id", "" + (i + 1), "name", gn[i], "image", "", "price", gp[i], "state", i >= 4 ? 1 : 0));
        banners.add(put(new LinkedHashMap<>(), "id", "1", "title", "会员特权", "img", "", "noticeType", 2, "noticeUrl", "https://www.vip-site.example/share/X_B/privilege"));
        skillTypes.put(1, List.of("吃饭", "看电影", "唱歌", "旅行", "健身", "自驾游"));
        skillTypes.put(2, List.of("逛街", "看电影", "喝下午茶", "旅行", "瑜伽", "唱歌"));
        likeTypes.put(1, List.of("阳光", "成熟", "幽默", "稳重", "文艺"));
        likeTypes.put(2, List.of("温柔", "可爱", "知性", "活泼", "文艺"));
        String[][] ds = {{"今天天气很好，想找个人一起去散步。", "散步"}, {"周末有人一起看电影吗？", "看电影"}, {"下班了，想吃顿好的。", "吃饭"}};
        for (String[] d : ds) diarySuggestions.add(put(new LinkedHashMap<>(), "content", d[0], "image", "diary/default" + diarySuggestions.size() + ".png", "label", d[1]));
        authPower.put("real", List.of("发布日记", "私信聊天", "领取红包"));
        authPower.put("video", List.of("视频认证标识", "优先推荐", "提现"));
        User s = newUser();
        s.service = true;
        s.appUser.nick = "官方客服";
        s.appUser.sex = 2;
    }

    static Map<String, Object> put(Map<String, Object> m, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public synchronized String nextId() { return String.valueOf(++seq); }

    public long now() { return System.currentTimeMillis(); }

    public int price(String key) { Object v = prices.get(key); return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString()); }

    public int cfg(String key) { Object v = config.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }

    public User newUser() {
        User u = new User();
        u.appUser.id = u.userDesc.id = String.valueOf(userSeq++);
        u.userQrCode.cardId = "8" + u.appUser.id;
        u.userDesc.ryToken = "ry" + UUID.randomUUID().toString().replace("-", "");
        u.createTime = u.onlineTime = now();
        users.put(u.appUser.id, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.appUser.phoneNum)) return u;
        return null;
    }

    public User userByRyToken(String ryToken) {
        for (User u : users.values()) if (ryToken != null && ryToken.equals(u.userDesc.ryToken)) return u;
        return null;
    }

    public User userByNick(String nick) {
        for (User u : users.values()) if (nick != null && nick.equals(u.appUser.nick)) return u;
        return null;
    }

    public String newSmsCode(String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(phone, code);
        if (phone == null || !phone.matches("\\d{5,15}")) anyPhoneCode = code;
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    public boolean checkSmsCode(String phone, String code) {
        String any = anyPhoneCode;
        anyPhoneCode = null;
        return code != null && (code.equals(smsCodes.get(phone)) || code.equals(any));
    }

    public boolean isVip(User u) { refresh(u); return u.appUser.vipState > 1; }

    public boolean online(User u) { return now() - u.onlineTime < 10 * 60000L; }

    public void refresh(User u) {
        AppUser a = u.appUser;
        if (a.vipState > 1 && u.vipUntil < now()) a.vipState = 1;
        a.vipLv = u.vipDaysTotal == 0 ? 0 : Math.min(7, 1 + u.vipDaysTotal / 90);
        a.scale = u.vipDaysTotal % 90 * 100 / 90;
        UserDesc d = u.userDesc;
        d.scoreLv = 1 + (d.authRealPhoto == 1 ? 1 : 0) + (d.authVideo == 1 ? 2 : 0) + (d.authIdCard == 1 ? 1 : 0);
        d.isAuth2 = d.authVideo == 1 ? 1 : 0;
        d.yanzhi = String.valueOf(d.scoreLv * 20);
    }

    public void grantVip(User u, int days, boolean svip) {
        u.vipUntil = Math.max(now(), u.vipUntil) + days * DAY;
        u.vipDaysTotal += days;
        u.appUser.vipState = svip || u.appUser.vipState == 8 ? 8 : 2;
        refresh(u);
    }

    public Entry log(User u, User other, int contentType, String content, int dia, int money) {
        Entry e = new Entry();
        e.id = nextId();
        e.userId = u.id();
        e.otherId = other == null ? null : other.id();
        e.contentType = contentType;
        e.content = content;
        e.dia = dia;
        e.money = money;
        e.createTime = now();
        u.appUser.diamondNum += dia;
        u.money += money;
        ledger.add(e);
        return e;
    }

    public Record record(String kind, User u, Map<String, String> fields) {
        Record r = new Record();
        r.kind = kind;
        r.userId = u == null ? null : u.id();
        r.fields = new LinkedHashMap<>(fields);
        r.createTime = now();
        records.add(r);
        return r;
    }

    public int freeLeft(User u, String kind) {
        if (!isVip(u)) return 0;
        return Math.max(0, price(kind + "Get") - u.freeUsed.getOrDefault(kind + (now() / DAY), 0));
    }

    public boolean useFree(User u, String kind) {
        if (freeLeft(u, kind) <= 0) return false;
        u.freeUsed.merge(kind + (now() / DAY), 1, Integer::sum);
        return true;
    }

    public int metres(User a, User b) {
        if (a == null || b == null || a.latitude == 0 && a.longitude == 0 || b.latitude == 0 && b.longitude == 0) return 0;
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude), dl = Math.toRadians(b.longitude - a.longitude);
        double c = Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl);
        return (int) Math.round(6371000 * Math.acos(Math.max(-1, Math.min(1, c))));
    }

    public boolean blocked(User a, User b) { return a.blacklist.contains(b.id()) || b.blacklist.contains(a.id()); }

    public List<Trend> trendsOf(User u) {
        List<Trend> l = new ArrayList<>();
        for (Trend t : trends.values()) if (!t.deleted && t.userId.equals(u.id())) l.add(t);
        Collections.reverse(l);
        return l;
    }

    public int enrollTimes(User u) {
        int n = 0;
        for (User o : users.values()) if (o.enrolled.contains(u.id())) n++;
        return n;
    }

    public Map<String, Object> userBean(User u, User viewer) {
        refresh(u);
        boolean self = u == viewer;
        JsonObject au = GSON.toJsonTree(u.appUser).getAsJsonObject(), desc = GSON.toJsonTree(u.userDesc).getAsJsonObject();
        if (!self) {
            for (String k : List.of("token", "phoneNum", "wechatNum", "qq")) au.remove(k);
            desc.remove("ryToken");
        }
        List<Map<String, Object>> ts = new ArrayList<>();
        for (Trend t : trendsOf(u))
            if (ts.size() < 3) ts.add(put(new LinkedHashMap<>(), "id", t.id, "image1", t.image1, "label", t.label, "content", t.content));
        return put(new LinkedHashMap<>(), "appUser", au, "userDesc", desc, "userQrCode", u.userQrCode, "xingGetTrendsVO", cardVO(u, viewer),
                "name", u.carName, "carBrandImg", u.carBrandImg, "albums", albums(u), "userVideos", u.videos, "trends", ts,
                "trendsNum", trendsOf(u).size(), "isPay", self || viewer.albumPaid.contains(u.id()) ? 1 : 0,
                "hasAttention", viewer.follows.contains(u.id()) ? 1 : 0, "isOnline", online(u) ? 1 : 2, "distance", Math.round(metres(u, viewer) / 1000f),
                "authVideoUrl", u.authVideoUrl, "latitude", u.latitude, "longitude", u.longitude);
    }

    public List<Map<String, Object>> albums(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Album a : u.albums)
            l.add(put(new LinkedHashMap<>(), "id", a.id, "photo", a.photo, "type", a.type, "photoState", a.photoState,
                    "isMe", u.userDesc.authRealPhoto == 1 ? 1 : 0));
        return l;
    }

    public Map<String, Object> cardVO(User u, User viewer) {
        QrCode c = u.userQrCode;
        return put(new LinkedHashMap<>(), "cardImg", c.img, "headImage", u.appUser.userheads, "myType", c.myType, "likeType", c.likeType,
                "makeFiendSkill", c.makeFiendSkill, "site", c.addr.isEmpty() ? u.appUser.city : c.addr, "activityTime", c.activityTime,
                "cardVoice", c.voice, "cardVoiceTime", c.voiceTime, "isMe", u.userDesc.authRealPhoto == 1 ? 1 : 0,
                "isEnroll", viewer != null && viewer.enrolled.contains(u.id()) ? 1 : 0, "enrollTimes", enrollTimes(u),
                "distance", String.valueOf(metres(u, viewer)), "otherInfo", c.otherInfo);
    }

    public Map<String, Object> userRow(User u, User viewer) {
        refresh(u);
        AppUser a = u.appUser;
        return put(new LinkedHashMap<>(), "id", a.id, "userId", a.id, "nick", a.nick, "headImage", a.userheads, "userheads", a.userheads,
                "userHeads", a.userheads, "sex", a.sex, "age", a.age, "province", a.province, "city", a.city, "onlineTime", u.onlineTime,
                "authRealPhoto", u.userDesc.authRealPhoto, "authVideo", u.userDesc.authVideo, "vipState", a.vipState, "vipLv", a.vipLv,
                "scoreLv", u.userDesc.scoreLv, "distance", metres(u, viewer), "albumNum", u.albums.size(), "wechatState", a.wechatState,
                "wechatNum", a.wechatNum.isEmpty() && a.qq.isEmpty() ? "" : "***");
    }

    public Map<String, Object> trendView(Trend t, User viewer) {
        User u = users.get(t.userId);
        refresh(u);
        AppUser a = u.appUser;
        QrCode c = u.userQrCode;
        int coins = 0, comments = 0;
        for (Tip x : t.tips) coins += x.price;
        for (Comment x : this.comments.values()) if (!x.deleted && t.id.equals(x.trendsId)) comments++;
        Map<String, Object> m = put(new LinkedHashMap<>(), "id", t.id, "trendsId", t.id, "trendId", t.id, "userId", t.userId,
                "trendsType", t.trendsType, "content", t.content, "province", t.province, "city", t.city, "site", t.site,
                "video", t.video, "voice", t.voice, "multimediaType", t.multimediaType, "multimediaTime", t.multimediaTime,
                "image1", t.image1, "image2", t.image2, "image3", t.image3, "image4", t.image4, "image1IsMe", 0, "image2IsMe", 0,
                "image3IsMe", 0, "image4IsMe", 0, "label", t.label, "createTime", t.createTime, "headImage", a.userheads,
                "userheads", a.userheads, "nick", a.nick, "age", a.age, "sex", a.sex, "vipState", a.vipState, "vipLv", a.vipLv,
                "isAuth2", u.userDesc.isAuth2, "scoreLv", u.userDesc.scoreLv, "isOnline", online(u) ? 1 : 2, "name", u.carName,
                "carBrandImg", u.carBrandImg, "action", viewer != null && t.lauds.contains(viewer.id()) ? 1 : 0,
                "laudCount", t.lauds.size(), "coinNum", coins, "commentNum", comments, "isMe", u.userDesc.authRealPhoto == 1 ? 1 : 0,
                "distance", String.valueOf(metres(u, viewer)), "myType", c.myType, "likeType", c.likeType, "makeFiendSkill", c.makeFiendSkill,
                "cardImg", c.img, "cardVoice", c.voice, "cardVoiceTime", c.voiceTime, "cardSite", c.addr.isEmpty() ? a.city : c.addr,
                "activityTime", c.activityTime, "otherInfo", c.otherInfo, "cardId", c.cardId,
                "isEnroll", viewer != null && viewer.enrolled.contains(u.id()) ? 1 : 0, "enrollTimes", enrollTimes(u));
        RedPacket p = t.packetId == null ? null : redPackets.get(t.packetId);
        if (p != null) {
            boolean got = viewer != null && p.grabs.stream().anyMatch(g -> g.userId.equals(viewer.id()));
            put(m, "packetId", p.id, "isGet", got ? 2 : 1, "redState", p.grabs.size() < p.num && p.expireAt > now() ? 1 : 2);
        }
        return m;
    }

    public RedPacket addRedPacket(User u, int price, int num, String content) {
        RedPacket p = new RedPacket();
        p.id = nextId();
        p.userId = u.id();
        p.price = price;
        p.num = num;
        p.expireAt = now() + DAY;
        Trend t = new Trend();
        t.id = nextId();
        t.userId = u.id();
        t.trendsType = 4;
        t.content = content;
        t.createTime = now();
        t.packetId = p.id;
        p.trendId = t.id;
        redPackets.put(p.id, p);
        trends.put(t.id, t);
        return p;
    }
}
