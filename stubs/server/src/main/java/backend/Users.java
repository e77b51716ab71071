// Backend replacement (stand-in for the app's server, which can't be had): accounts, login, profile, settings, verification.
package backend;

import backend.BackendServer.Req;
import backend.Store.User;

import java.util.*;

import static backend.BackendServer.check;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;

final class Users {
    private Users() { }

    static void register(BackendServer s) {
        Store st = s.store();
        s.on("lv2/appUser/register", r -> {
            String phone = r.any("phoneNum", "phone"), pwd = r.s("password"), nick = r.s("nick", "").trim();
            check(phone != null && phone.matches("\\d{5,15}"), 403, "请输入正确的手机号");
            check(st.userByPhone(phone) == null, 403, "该手机号已注册");
            check(pwd != null && !pwd.isEmpty(), 403, "请设置密码");
            check(!nick.isEmpty(), 403, "请填写昵称");
            check(st.userByNick(nick) == null, 403, "昵称已被使用");
            check(signed(r, r.s("sex") + nick + r.s("age") + r.s("city") + r.s("checkCode")), 403, "签名错误");
            check(st.checkSmsCode(phone, r.s("checkCode")), 403, "验证码错误");
            User u = st.newUser();
            Store.AppUser a = u.appUser;
            u.password = pwd;
            a.phoneNum = phone;
            a.nick = nick;
            a.sex = r.i("sex", 1);
            a.age = r.i("age", 18);
            a.experience = st.price("newUserExperience");
            a.province = r.s("province", "");
            a.city = r.s("city", "");
            a.userheads = r.s("userHeads", "");
            a.wechatNum = r.s("wechatNum", "");
            a.qq = r.s("qq", "");
            a.wechatState = "2".equals(r.s("wechatState")) ? 1 : 0;
            u.userDesc.bodyHeight = r.i("bodyHeight", 0);
            u.userDesc.authWechat = a.wechatNum.isEmpty() && a.qq.isEmpty() ? 3 : 2;
            Store.QrCode c = u.userQrCode;
            c.img = r.s("cardImg", "");
            c.hobby = r.s("hobby", "");
            c.likeType = r.s("likeType", "");
            c.myType = r.s("myType", "");
            c.makeFiendSkill = r.s("makeFiendSkill", "");
            c.signature = r.s("signature", "");
            a.personalized = c.signature;
            c.voice = r.s("voice", "");
            c.voiceBucket = r.s("voiceBucket", "");
            c.voiceKey = r.s("voiceKey", "");
            c.voiceTime = r.s("voiceTime", "0");
            c.xiaoImg = r.s("xiaoImg", "");
            c.otherInfo = r.s("otherInfo", "");
            c.activityTime = r.s("activityTime", "");
            if (r.s("equipmentId", "").length() > 0) u.devices.add(r.s("equipmentId"));
            if (r.s("cardNum", "").length() > 0 && r.s("name", "").length() > 0) {
                u.userDesc.authIdCard = 0;
                st.record("idCard", u, params(r, "name", "cardNum", "idCardImg", "idCardImgBucket", "idCardImgKey"));
            }
            if (r.s("realPhoto", "").length() > 0) {
                u.userDesc.authRealPhoto = 0;
                st.record("realPhoto", u, params(r, "realPhoto", "photoBucket", "photoKey"));
            }
            return msg("注册成功", null);
        });
        s.on("appUser/passwordLogin", r -> login(st, r, false));
        s.on("appUser/checkCodeLogin", r -> login(st, r, true));
        // Both carrier one-tap login routes always answer 403 here through check(false, ...), so
        // no number is ever verified with a mobile carrier in this stub and clients can only sign
        // in with a password or an SMS code.
        s.on("lv2/appUser/phoneOneLogin", r -> carrierLoginUnavailable());
        s.on("lv2/appUser/regVerificationPhone", r -> carrierLoginUnavailable());
        for (String path : List.of("lv2/appUser/getRegisterCode", "lv2/appUser/getModifyCode", "lv2/appUser/getLoginCode"))
            s.on(path, r -> {
                String phone = r.s("phone", "");
                check(!phone.isEmpty(), 403, "请输入手机号");
                if (phone.matches("\\d{5,15}")) {
                    boolean known = st.userByPhone(phone) != null, reg = path.endsWith("RegisterCode");
                    check(reg != known, 403, known ? "该手机号已注册" : "该手机号未注册");
                }
                st.newSmsCode(phone);
                return msg("验证码已发送", null);
            });
        s.on("xj/appUser/forgetPassword", r -> reset(st, r, "password"));
        s.on("appUser/forgetPassword", r -> reset(st, r, "password1"));
        s.on("appUserDesc/setHide", r -> {
            r.me().userDesc.hide = r.i("hide", 1) == 2 ? 2 : 1;
            return msg(r.i("hide", 1) == 2 ? "已开启隐身" : "已关闭隐身", null);
        });
        s.on("appUser/setSayHello", r -> {
            User u = r.me();
            check(r.s("voice", "").length() > 0, 403, "请先录制语音招呼");
            st.record("sayHello", u, params(r, "voice", "voiceBucket", "voiceKey", "voiceTime"));
            return msg("保存成功", null);
        });
        s.on("appUser/getImage", r -> {
            User u = r.user("userId");
            return m("id", u.id(), "nick", u.appUser.nick, "headImage", u.appUser.userheads);
        });
        s.on("authHeadImage/addImage", r -> {
            User u = r.me();
            check(r.s("imageAddr", "").length() > 0, 403, "请上传头像");
            u.appUser.userheads = r.s("imageAddr");
            return msg("头像已更新", null);
        });
        s.on("lv2/appUser/updateBgImage", r -> {
            check(r.s("imageAddr", "").length() > 0, 403, "请上传背景图");
            r.me().appUser.bgImg = r.s("imageAddr");
            return msg("背景已更新", null);
        });
        s.on("authUserVoice/addVoice", r -> {
            User u = r.me();
            check(r.s("voiceAddr", "").length() > 0, 403, "请上传语音");
            u.userDesc.authVoice = 0;
            st.record("voice", u, params(r, "voiceAddr", "voiceBucket", "voiceKey"));
            return msg("已提交，等待审核", null);
        });
        s.on("authUserVideo/addVideo", r -> {
            User u = r.me();
            check(r.s("videoAddr", "").length() > 0, 403, "请上传视频");
            u.userDesc.authVideo = 0;
            u.authVideoUrl = r.s("videoAddr");
            st.record("video", u, params(r, "videoAddr", "videoBucket", "videoKey"));
            return msg("已提交，等待审核", null);
        });
        s.on("authRealPhoto/addPhoto", r -> {
            User u = r.me();
            check(r.s("photoAddr", "").length() > 0, 403, "请上传照片");
            if (u.userDesc.authRealPhoto != 1) u.userDesc.authRealPhoto = 0;
            st.record("realPhoto", u, params(r, "photoAddr", "photoBucket", "photoKey"));
            return msg("照片已上传", null);
        });
        s.on("lv2/appUser/autoAuthRealPhoto", r -> {
            User u = r.me();
            check(r.s("imgURl", "").length() > 0, 403, "请完成人脸识别");
            u.userDesc.authRealPhoto = 1;
            st.record("face", u, params(r, "imgURl")).state = 1;
            return msg("认证成功", null);
        });
        s.on("lv2/authIdCard/addAuthIdCard", r -> {
            User u = r.me();
            check(r.s("cardImg", "").length() > 0, 403, "请上传证件照片");
            if ("2".equals(r.s("type"))) {
                check(u.appUser.sex != 1 || u.appUser.isCarPay == 1, 403, "请先支付车主认证服务费");
                u.userDesc.authCar = 0;
                st.record("car", u, params(r, "cardImg", "cardImgBucket", "cardImgKey"));
            } else {
                check(r.s("name", "").length() > 0 && r.s("cardNum", "").length() > 0, 403, "请填写姓名和身份证号");
                u.userDesc.authIdCard = 0;
                st.record("idCard", u, params(r, "name", "cardNum", "cardImg", "cardImgBucket", "cardImgKey"));
            }
            return msg("已提交，等待审核", null);
        });
        s.on("lv2/appUser/updateUserInfo", r -> {
            User u = r.me();
            Store.AppUser a = u.appUser;
            Store.QrCode c = u.userQrCode;
            String nick = r.s("nick", "").trim();
            if (!nick.isEmpty() && !nick.equals(a.nick)) {
                check(st.userByNick(nick) == null, 403, "昵称已被使用");
                a.nick = nick;
            }
            a.age = r.i("age", a.age);
            a.province = r.s("province", a.province);
            a.city = r.s("city", a.city);
            a.constellation = r.s("constellation", a.constellation);
            u.userDesc.bodyHeight = r.i("bodyHeight", u.userDesc.bodyHeight);
            u.userDesc.bodyWeight = r.i("bodyWeight", u.userDesc.bodyWeight);
            u.userDesc.education = r.s("education", u.userDesc.education);
            u.userDesc.label = r.s("label", u.userDesc.label);
            c.hobby = r.s("hobby", c.hobby);
            c.myType = r.s("myType", c.myType);
            c.likeType = r.s("likeType", c.likeType);
            c.xiaoImg = r.s("xiaoImg", c.xiaoImg);
            c.makeFiendSkill = r.s("makeFiendSkill", c.makeFiendSkill);
            c.signature = a.personalized = r.s("signature", c.signature);
            c.voice = r.s("voice", c.voice);
            c.voiceBucket = r.s("voiceBucket", c.voiceBucket);
            c.voiceKey = r.s("voiceKey", c.voiceKey);
            c.voiceTime = r.s("voiceTime", c.voiceTime);
            c.img = r.s("img", c.img);
            return msg("保存成功", null);
        });
        s.on("appUserDesc/wechatPay", r -> {
            r.me().appUser.wechatState = r.i("wechatState", 0) == 0 ? 0 : 1;
            return msg("设置成功", null);
        });
        s.on("appUserDesc/setWechat", r -> {
            User u = r.me();
            String wx = r.s("wechat", "").trim(), qq = r.s("qqNum", "").trim();
            check(!wx.isEmpty() || !qq.isEmpty(), 403, "请填写微信号或QQ号");
            u.appUser.wechatNum = wx;
            u.appUser.qq = qq;
            u.userDesc.authWechat = 2;
            return msg("设置成功", null);
        });
        s.on("appUser/logOff", r -> {
            User u = r.me();
            check(Objects.equals(u.password, r.s("password")), 403, "密码错误");
            u.deleted = true;
            u.appUser.token = null;
            u.appUser.phoneNum = "";
            u.userDesc.ryToken = null;
            for (Store.Trend t : st.trendsOf(u)) t.deleted = true;
            return msg("账号已注销", null);
        });
        s.on("appUser/checkNick", r -> {
            String nick = r.s("nick", "").trim();
            check(!nick.isEmpty(), 403, "请填写昵称");
            check(st.userByNick(nick) == null, 403, "昵称已被使用");
            return msg("昵称可用", null);
        });
        s.on("trends/getRandNick", r -> {
            String[] a = {"安静的", "快乐的", "温柔的", "阳光的", "可爱的", "淡定的", "爱笑的", "浪漫的"};
            String[] b = {"小鹿", "橘子", "晚风", "星星", "白云", "海豚", "柠檬", "月亮"};
            String nick;
            do nick = a[st.random.nextInt(a.length)] + b[st.random.nextInt(b.length)] + (st.users.size() > 40 ? st.random.nextInt(1000) : "");
            while (st.userByNick(nick) != null);
            return m("nick", nick);
        });
        s.on("lv2/appUser/xingBarMyPage", r -> {
            User u = r.me();
            return st.userBean(u, u);
        });
        s.on("lv2/appUser/xingBarOtherPage", r -> {
            User me = r.me(), o = r.user("otherId", "targetId");
            check(!o.deleted, 404, "该用户已注销");
            if (o != me && me.userDesc.hide != 2) {
                Store.Visit v = new Store.Visit();
                v.visitorId = me.id();
                v.userId = o.id();
                v.time = st.now();
                st.visits.add(v);
                Chat.post(st, "谁看过我", o.id(), "system", "RC:TxtMsg", Store.GSON.toJson(m("content", me.appUser.nick + "看过了你的主页")));
            }
            return st.userBean(o, me);
        });
        s.on("lv2/appUser/getAuthPower", r -> {
            r.me();
            return st.authPower;
        });
        s.on("appUserOnline/refresh", r -> m("onlineTime", r.me().onlineTime));
        s.on("position/addPosition", r -> {
            User u = r.me();
            u.latitude = r.d("latitude");
            u.longitude = r.d("longitude");
            u.site = r.s("address", r.s("site", ""));
            u.appUser.cityCode = r.s("cityCode", u.appUser.cityCode);
            if (u.appUser.city.isEmpty()) {
                u.appUser.province = r.s("province", "");
                u.appUser.city = r.s("city", "");
            }
            return null;
        });
        s.on("appVersion/getLastVersion", r -> st.version);
        s.on("globalConfig/get", r -> st.config);
    }

    static Map<String, String> params(Req r, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) if (r.s(k) != null) m.put(k, r.s(k));
        return m;
    }

    private static Object carrierLoginUnavailable() {
        check(false, 403, "当前环境不支持运营商本机号码认证，请使用其他方式登录");
        return null;
    }

    static boolean signed(Req r, String plain) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString().equals(r.s("sign"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object login(Store st, Req r, boolean byCode) {
        String phone = r.s("phone"), dev = r.s("equipmentId", "");
        User u = st.userByPhone(phone);
        check(u != null, 403, "该手机号未注册");
        check(signed(r, byCode ? phone + r.s("checkCode") : r.s("password") + phone), 403, "签名错误");
        if (byCode) check(st.checkSmsCode(phone, r.s("checkCode")), 403, "验证码错误");
        else {
            check(Objects.equals(u.password, r.s("password")), 403, "密码错误");
            check(dev.isEmpty() || u.devices.isEmpty() || u.devices.contains(dev), 407, "当前设备不是常用设备，请使用短信验证码登录");
        }
        if (!dev.isEmpty()) u.devices.add(dev);
        u.appUser.token = UUID.randomUUID().toString().replace("-", "");
        u.onlineTime = st.now();
        return msg("登录成功", st.userBean(u, u));
    }

    private static Object reset(Store st, Req r, String key) {
        String phone = r.s("phone"), pwd = r.s(key, "");
        User u = st.userByPhone(phone);
        check(u != null, 403, "该手机号未注册");
        check(!pwd.isEmpty(), 403, "请输入新密码");
        check(pwd.equals(r.s("password2")), 403, "两次输入的密码不一致");
        check(signed(r, (key.equals("password") ? "" : pwd) + pwd + phone), 403, "签名错误");
        check(st.checkSmsCode(phone, r.s("checkCode")), 403, "验证码错误");
        u.password = pwd;
        u.appUser.token = null;
        return msg("密码修改成功，请重新登录", null);
    }
}
