/*
 * Adapts the user contract to the remote API: most methods ask
 * RetrofitClient.getInstance().getApi() for the service and return its Observable of
 * BaseObjectBean unchanged. They add no threading, caching, retry or error handling, so
 * subscribing, scheduling and failures are left to the caller. The class keeps no fields, and the
 * only state it touches is the BaseModel a caller hands in, which phoneOneLogin changes before
 * sending. Methods come in two shapes: some pass the whole BaseModel through, while others copy
 * chosen getters into separate arguments, and for those only the chosen fields reach the API. A
 * few calls add fixed values of their own, such as BuildConfigs.SYSNUM, "36" or "2".
 */
package com.sydatra.tzxs.model;

import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RegisterBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import utils.MD5Util;

/**
 * With no constructor and no fields, every instance behaves the same, so one can be created
 * wherever a UserContract.Model is needed.
 */
public class UserModel implements UserContract.Model {
    /**
     * The raw password is sent as the last argument as well as inside the digest, and
     * BuildConfigs.SYSNUM sits just before it.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> login(String deviceId, String phone, String password) {
        // The third argument is the MD5 of password followed directly by phone, with no
        // separator, so "ab"+"c" and "a"+"bc" give the same digest. The fixed "2", "36" and "5"
        // are sent on every login; "36" matches the value phoneOneLogin and checkCodeLogin also
        // send.
        return RetrofitClient.getInstance()
                .getApi()
                .login(deviceId, phone, MD5Util.getMD5Code(password + phone), "2", "36", BuildConfigs.SYSNUM, password);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getUserType(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getUserType(model);
    }

    /**
     * Sends only the image address, bucket and key, then sign, token and user id, in that order;
     * any other fields set on the model do not reach the upload call.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> uploadHeader(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .Uploadheader(model.getImageAddr(), model.getImageBucket(), model.getImageKey(), model.getSign(),
                        model.getToken(), model.getUserId());

    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> setHeaderbg(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .setHeaderBg(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> updateUserInfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .updateUserInfo(model);
    }

    /**
     * Reads only sign, target id, token and user id from the model, in that order.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> addblack(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .addblack(model.getSign(), model.getTargetId(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getChartCardinfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getChartCardinfo(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> baomingChartCardinfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .baomingChartCardinfo(model);
    }

    /**
     * The argument order is page, rows, sign, token, user id, which differs from getMyGiftList,
     * where sign sits between page and rows.
     */
    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getSendGiftData(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getSendGiftData(model.getPage(), model.getRows(), model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getMyinfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getMyInfo(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> cardRenzhen(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .cardRenzhen(model);
    }

    /**
     * Unlike most calls here, this passes only the model's user id and other id, with no sign or
     * token, and it calls getDiamondToSpeak2 rather than a method of the same name.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getDiamondToSpeak(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getDiamondToSpeak2(model.getUserId(), model.getOtherId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> addCoin(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .addCoinChart(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getOtherinfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getOtherInfo(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> complant(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .complant(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> checkChart(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .checkchart(model);
    }

    /**
     * Builds the request from seven model fields and inserts a fixed "2" between kind and money,
     * so every request from this method carries that literal in that position.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> addCash(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .addCash(model.getSign(), model.getToken(), model.getUserId(), model.getContentNum(),
                        model.getKind(), "2", model.getMoney(), model.getName());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> diaOpenChart(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .diaOpenChart(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getUserJineng(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getUserJineng(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getVideo(BaseModel model) {
        return null;
    }

    /**
     * Forwards sign, token, user id and other id to getOtherPics; no paging fields are sent.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getpic_byid(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getOtherPics(model.getSign(), model.getToken(), model.getUserId(), model.getOtherId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getUserList(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getUserList(model);
    }

    /**
     * Makes the same getMyGift call as getMyGift further down, with sign placed between page and
     * rows; the two methods give the same result only while their argument lists stay identical.
     */
    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getMyGiftList(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getMyGift(model.getPage(), model.getSign(), model.getRows(), model.getToken(), model.getUserId());
    }

    /**
     * Sends page, rows, token and user id with no sign; getVipGiftList differs only in calling
     * getGiftData3 instead of getGiftData1.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getGiftList(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getGiftData1(model.getPage(), model.getRows(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getVipGiftList(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getGiftData3(model.getPage(), model.getRows(), model.getToken(), model.getUserId());
    }

    /**
     * Appending "" turns the mobile value into a String; if getMobile returns a null reference,
     * the request carries the text null rather than failing here.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> changeGift(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .duihuangift(model.getGiftId(), model.getMobile() + "", model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getCardInfo(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getCardInfo(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getUserTime(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getUserTime(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> addOrder_alipy(BaseModel model) {
        return RetrofitClient.getInstance().getApi().addOrder_alipy(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> addOrder_wx(BaseModel model) {
        return RetrofitClient.getInstance().getApi().addOrder_wx(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getHelloUser(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getSayhelloUser(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> sayhelloOne(BaseModel model) {
        return RetrofitClient.getInstance().getApi().sayhelloOne(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> sendMsgToServer(BaseModel model) {
        return RetrofitClient.getInstance().getApi().sendMsgToServer(model);
    }

    /**
     * Takes no input and sends no sign, token or user id.
     */
    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getDiamondList() {
        return RetrofitClient.getInstance().getApi().getDiamondList();
    }

    /**
     * The system number comes from the caller here, whereas getFowgetCode and checkCodeLogin
     * always use BuildConfigs.SYSNUM.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getCodeLogin(String phone, String sysNum) {
        return RetrofitClient.getInstance().getApi().getLoginCode(phone, sysNum);
    }

    /**
     * Sends code, equipment id, phone, sign and type from the model, then BuildConfigs.SYSNUM and
     * a fixed "36"; any sysNum set on the model is ignored.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> checkCodeLogin(BaseModel model) {
        return RetrofitClient.getInstance().getApi().checkCodeLogin(model.getCode(), model.getEquipmentId(), model.getPhone(), model.getSign(),
                model.getType(), BuildConfigs.SYSNUM, "36");
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getRegisterCode(String phone, String sysNum) {
        return RetrofitClient.getInstance()
                .getApi().getRegisterCodev2(phone, sysNum);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> checkCode(String phone, String code, String sign) {
        return RetrofitClient.getInstance()
                .getApi().checkcode(phone, code, sign);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> fabuCard(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi().fabuCard(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> registerCheck(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .registerCheck(model);
    }

    /**
     * Only the nick is sent, with no sign, token or user id.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> checkNick(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .checkNick(model.getNick());
    }

    /**
     * Takes a RegisterBean instead of a BaseModel and forwards it whole.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> register(RegisterBean model) {
        return RetrofitClient.getInstance()
                .getApi()
                .register(model);
    }

    /**
     * setComefrom changes the caller's own model before it is sent, so "36" replaces any earlier
     * value and stays on that object afterwards; a model reused for another request will carry it
     * too.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> phoneOneLogin(BaseModel model) {
        model.setComefrom("36");
        return RetrofitClient.getInstance().getApi().phoneOneLogin(model);
    }


    /**
     * Token, user id and sign are plain Strings passed in that order to getBannerce; a caller that
     * swaps them still compiles, so the order must be kept by hand.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getBanlance(String token, String userId, String sign) {
        return RetrofitClient.getInstance().getApi().getBannerce(token, userId, sign);

    }

    /**
     * Sends sign, token, user id, app version, mobile and other id; mobile goes as getMobile
     * returns it, without the "" conversion used in changeGift and tuikuan.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> pic_pay(BaseModel model) {
        return RetrofitClient.getInstance().getApi().pic_pay(model.getSign(), model.getToken(),
                model.getUserId(), model.getAppVersion(), model.getMobile(), model.getOtherId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getMyGift(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getMyGift(model.getPage(), model.getSign(), model.getRows(), model.getToken(), model.getUserId());
    }

    /**
     * Friends use getPersondata1 with the whole model, while follows, fans and the black list
     * below use getPersondata2, 3 and 4 with page, rows, sign, token and user id unpacked.
     */
    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getMyFriend(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getPersondata1(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> seachUserlist(BaseModel model) {
        return RetrofitClient.getInstance().getApi().seachUserlist(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> selectMyFollow(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getPersondata2(model.getPage(), model.getRows(), model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> selectMyFans(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getPersondata3(model.getPage(), model.getRows(), model.getSign(), model.getToken(), model.getUserId());

    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getBlackList(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getPersondata4(model.getPage(), model.getRows(), model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getIncom(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getIncom(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getDiaIncom(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getDiaIncom(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> uploadPics(BaseModel model) {
        return RetrofitClient.getInstance().getApi().uploadPics(model);
    }

    /**
     * Only the model's id, sign, token and user id are sent, in that order.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> deletePic(BaseModel model) {
        return RetrofitClient.getInstance().getApi().deletePic(model.getId(), model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> deleteVideo(BaseModel model) {
        return RetrofitClient.getInstance().getApi().deleteVideo(model);
    }

    /**
     * updateVideos calls the API's addVideo and sends the whole model.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> updateVideos(BaseModel model) {
        return RetrofitClient.getInstance().getApi().addVideo(model);
    }

    /**
     * Sends the same six fields, in the same order, as uploadHeader, but to subRengzhen.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> subRengzhen(BaseModel model) {
        return RetrofitClient.getInstance().getApi()
                .subRengzhen(model.getImageAddr(), model.getImageBucket(), model.getImageKey(),
                        model.getSign(), model.getToken(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> face_renzheng(BaseModel model) {
        return RetrofitClient.getInstance().getApi().face_renzheng(model);
    }

    /**
     * The model's action goes last, after sign, token and user id.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> setHide(BaseModel model) {
        return RetrofitClient.getInstance().getApi().sethide(model.getSign(), model.getToken(),
                model.getUserId(), model.getAction());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> yijianfankui(BaseModel model) {
        return RetrofitClient.getInstance().getApi().yijianfankui(model);
    }

    /**
     * Unpacks thirteen model fields in a fixed order that must line up with reFound's parameters;
     * mobile is converted with "" as in changeGift, and image1 to image3 are sent with whatever
     * values the model holds.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> tuikuan(BaseModel model) {
        return RetrofitClient.getInstance().getApi().reFound(model.getSign(), model.getToken(),
                model.getContentNum(), model.getKind(), model.getUserId(), model.getMobile() + "", model.getMoney(),
                model.getName(), model.getType(), model.getContent(), model.getImage1(), model.getImage2(), model.getImage3());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> firstSayHello(BaseModel model) {
        return RetrofitClient.getInstance().getApi().firstSayHello(model);
    }

    /**
     * Page and rows are appended to "" so they reach the API as Strings; for example, page 2 and
     * rows 20 are sent as "2" and "20", and a null reference would be sent as "null".
     */
    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getRecordData(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getRecordData(model.getPage() +
                "", model.getRows() + "", model.getSign(), model.getToken(), model.getType(), model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getSeeRecordData(BaseModel model) {
        return RetrofitClient.getInstance().getApi().lookeOther(model);
    }

    /**
     * Reads only the phone from the model and pairs it with BuildConfigs.SYSNUM.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> getFowgetCode(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getFowgetCode(model.getPhone(), BuildConfigs.SYSNUM);
    }

    /**
     * getPwd fills two adjacent parameters, so both always carry the same value; the system number
     * is BuildConfigs.SYSNUM, unlike updatePwd, which reads it from the model.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> updatePwdforget(BaseModel model) {
        return RetrofitClient.getInstance().getApi().updatePwdforget(model.getPhone(),
                model.getCode(), model.getPwd(), model.getPwd(), BuildConfigs.SYSNUM, model.getSign());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getNick() {
        return RetrofitClient.getInstance().getApi().getNick();
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> logOff(BaseModel model) {
        return RetrofitClient.getInstance().getApi().logOff(model);
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> updateCardinfo(BaseModel model) {
        return RetrofitClient.getInstance().getApi().updateCardinfo(model);
    }

    /**
     * Same argument layout as updatePwdforget, but the system number comes from model.getSysNum().
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> updatePwd(BaseModel model) {
        return RetrofitClient.getInstance().getApi().updatePwd(model.getPhone(), model.getCode(), model.getPwd(),
                model.getPwd(), model.getSysNum(), model.getSign());
    }

    /**
     * This and the three greeting calls after it return the raw BaseObjectBean type, so callers
     * get no typed payload and must cast any data they read.
     */
    @Override
    public Observable<BaseObjectBean> oneKeySayHi(String userId, String otherId) {

        return RetrofitClient.getInstance().getApi().oneKeySayHi(userId, otherId);
    }

    /**
     * state is forwarded as given, with no range check here.
     */
    @Override
    public Observable<BaseObjectBean> setHi(String userId, int state) {
        return RetrofitClient.getInstance().getApi().setHi(userId, state);
    }

    @Override
    public Observable<BaseObjectBean> setSayHello(BaseModel model) {
        return RetrofitClient.getInstance().getApi().setSayHello(model);
    }

    @Override
    public Observable<BaseObjectBean> setHelloTime(String userId, String otherId) {
        return RetrofitClient.getInstance().getApi().setHelloTime(userId, otherId);
    }

}
