/*
 * Declares the largest of these contracts. Every Model method has a Presenter counterpart with
 * identical parameters but a void return, though a few names differ in case or suffix. Model
 * results are RxJava 3 Observables of a BaseObjectBean holding a LoginBean, a list of BaseBean, or
 * a raw BaseObjectBean. The View offers onSuccess for the first kind and onSuccessUserType for the
 * second, with no callback typed for the raw kind. Most methods take one BaseModel, while a
 * handful take plain Strings, a RegisterBean or nothing.
 */
package com.sydatra.tzxs.contract;

import com.sydatra.tzxs.base.BaseView;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface UserContract {
    /**
     * Model 层
     * model层：定义接口，获取后返回数据给P层.
     */
    interface Model {
        /**
         * Password login: deviceId is sent as equipmentId, phone and password under their own keys,
         * and the sign is the MD5 of password followed by phone.
         */
        Observable<BaseObjectBean<LoginBean>> login(String deviceId,String phone,String password);
        /**
         * checkCode takes phone, code and sign as separate Strings, whereas checkCodeLogin takes a
         * BaseModel. The two are distinct calls, not overloads.
         */
        Observable<BaseObjectBean<LoginBean>> checkCode(String phone,String code,String sign);
        /**
         * setHi, setHelloTime and oneKeySayHi return a raw BaseObjectBean with no type argument,
         * so the payload type is unchecked for subscribers.
         */
        Observable<BaseObjectBean> setHi(String userId,int state);
        Observable<BaseObjectBean> setHelloTime(String userId,String otherId);
        /**
         * oneKeySayHi takes userId and otherId Strings just like setHelloTime, so passing them in
         * the wrong order still compiles.
         */
        Observable<BaseObjectBean> oneKeySayHi(String userId,String otherId);
        //注册
        Observable<BaseObjectBean<LoginBean>> register(RegisterBean loginBean);
        /**
         * 获取注册验证码
         */
        Observable<BaseObjectBean<LoginBean>> getRegisterCode(String phone,String sysNum);

        /**
         * 获取忘记密码验证码
         */
       Observable<BaseObjectBean<LoginBean>> getFowgetCode(BaseModel loginBean) ;

        /**
         * getUserList returns a list of BaseBean and therefore fits onSuccessUserType, not
         * onSuccess.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getUserList(BaseModel loginBean);
        /**
         * getMyinfo and getOtherinfo use a lowercase i here, but the Presenter spells them
         * getMyInfo and getOtherInfo.
         */
        Observable<BaseObjectBean<LoginBean>> getMyinfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getOtherinfo(BaseModel loginBean);
        //上传头像
        Observable<BaseObjectBean<LoginBean>> uploadHeader(BaseModel loginBean);
        //上传图片
        Observable<BaseObjectBean<LoginBean>> uploadPics(BaseModel loginBean);
        /**
         * The video and picture calls each take only the BaseModel the caller filled in and
         * resolve to a LoginBean. Whatever item they act on must already be set in that model.
         */
        Observable<BaseObjectBean<LoginBean>> updateVideos(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> deleteVideo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getVideo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> deletePic(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> updatePwd(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> updatePwdforget(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> updateUserInfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> updateCardinfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getCardInfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> setHide(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> registerCheck(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> setHeaderbg(BaseModel loginBean);

        /**
         * From here, list-returning calls are interleaved with LoginBean ones such as addblack.
         * The return type therefore has to be read per method, not guessed from position.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getUserType(BaseModel loginBean);
        /**
         * getUserJineng appears on the Presenter as getUserJinengList.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getUserJineng(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getIncom(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getDiaIncom(BaseModel loginBean);
        /**
         * getDiamondList takes no argument; getNick is the only other Model method here with none.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getDiamondList();
        /**
         * getMyGift becomes getMygift, with a lowercase g, on the Presenter, while getMyGiftList
         * keeps its case on both sides.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getMyGift(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> selectMyFollow(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getMyGiftList(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> selectMyFans(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getBlackList(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> addblack(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getHelloUser(BaseModel loginBean);

        Observable<BaseObjectBean<LoginBean>> getChartCardinfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> pic_pay(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> diaOpenChart(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getpic_byid(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getRecordData(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> fabuCard(BaseModel loginBean);
        /**
         * The caller supplies token, userId and sign; the request always goes to the one balance
         * endpoint, drawCash/getBalance.
         */
        Observable<BaseObjectBean<LoginBean>> getBanlance(String token,String userId,String sign);
        /**
         * addOrder_alipy and addOrder_wx share one parameter and return type, so only the method
         * chosen tells the two requests apart.
         */
        Observable<BaseObjectBean<LoginBean>> addOrder_alipy(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> addOrder_wx(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> complant(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> subRengzhen(BaseModel loginBean);
        /**
         * getCodeLogin takes phone and sysNum like getRegisterCode, whereas checkCodeLogin takes a
         * BaseModel.
         */
        Observable<BaseObjectBean<LoginBean>> getCodeLogin(String phone,String sysNum);
        Observable<BaseObjectBean<LoginBean>> checkCodeLogin(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> phoneOneLogin(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> checkChart(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> baomingChartCardinfo(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> tuikuan(BaseModel loginBean);

        //动态兴趣
        Observable<BaseObjectBean<LoginBean>> addCoin(BaseModel loginBean);
        //实名认证
        Observable<BaseObjectBean<LoginBean>> cardRenzhen(BaseModel loginBean);
        //面部识别
        Observable<BaseObjectBean<LoginBean>> face_renzheng(BaseModel loginBean);
        //使用昵称
        Observable<BaseObjectBean<LoginBean>> getNick();
        /**
         * checkNick takes a BaseModel, while getNick takes nothing.
         */
        Observable<BaseObjectBean<LoginBean>> checkNick(BaseModel loginBean);

        Observable<BaseObjectBean<LoginBean>> addCash(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getGiftList(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> firstSayHello(BaseModel loginBean);
        /**
         * setSayHello returns a raw BaseObjectBean, unlike firstSayHello and sayhelloOne, which
         * yield a LoginBean.
         */
        Observable<BaseObjectBean> setSayHello(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getSendGiftData(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getSeeRecordData(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getUserTime(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> changeGift(BaseModel loginBean);
        /**
         * sayhelloOne differs from MainContract.Model's sayHelloone in capitalisation and return
         * type; they are separate methods.
         */
        Observable<BaseObjectBean<LoginBean>> sayhelloOne(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> sendMsgToServer(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getDiamondToSpeak(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> logOff(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> seachUserlist(BaseModel loginBean);
        Observable<BaseObjectBean<List<BaseBean>>> getMyFriend(BaseModel loginBean);
        Observable<BaseObjectBean<LoginBean>> getVipGiftList(BaseModel loginBean);
        //意见反馈
        Observable<BaseObjectBean<LoginBean>> yijianfankui(BaseModel loginBean);
    }


    /**
     * Base对应的接口
     * view层：定义一些对ui操作方法接口，
     */
    interface View extends BaseView {
        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);

        /**
         * The one callback typed for LoginBean results, so every such request in this contract
         * shares it.
         */
        void onSuccess(BaseObjectBean<LoginBean> data);
        /**
         * Receives every list result in this contract, not only getUserType's.
         */
        void onSuccessUserType(BaseObjectBean<List<BaseBean>> data);

        @Override
        void showLoading();
    }

    /**
     * Presenter层
     * 调用model方法
     * 获取到结果后，调用view层回调
     */
    interface Presenter {
        /**
         * Presenter methods keep the Model's parameter lists, so login still takes deviceId, phone
         * and password as separate Strings.
         */
        void login(String deviceId,String phone,String password);
        void checkCode(String phone,String code,String sign);

        void setHi(String userId,int state);
        void setHelloTime(String userId,String otherId);
        void oneKeySayHi(String userId,String otherId);
        /**
         * The only method in either interface that takes a RegisterBean rather than a BaseModel.
         */
        void register(RegisterBean loginBean);
        /**
         * getFowgetCode takes a BaseModel, while getRegisterCode and getCodeLogin take phone and
         * sysNum Strings directly.
         */
        void getFowgetCode(BaseModel loginBean);
        /**
         * getUserTime sits here in the Presenter but near the end of the Model, so declaration
         * order does not pair methods; match them by name.
         */
        void getUserTime(BaseModel loginBean);
        void getUserList(BaseModel loginBean);
        void getMyInfo(BaseModel loginBean);
        void getOtherInfo(BaseModel loginBean);
        void uploadHeader(BaseModel loginBean);
        void uploadPics(BaseModel loginBean);
        void deleteVideo(BaseModel loginBean);
        void getVideo(BaseModel loginBean);
        void deletePic(BaseModel loginBean);
        void updateVideos(BaseModel loginBean);
        void updatePwd(BaseModel loginBean);
        void updatePwdforget(BaseModel loginBean);
        void updateUserInfo(BaseModel loginBean);
        void updateCardinfo(BaseModel loginBean);
        void getCardInfo(BaseModel loginBean);
        void setHide(BaseModel loginBean);
        void registerCheck(BaseModel loginBean);
        void setHeaderbg(BaseModel loginBean);
        void getUserType(BaseModel loginBean);
        void getUserJinengList(BaseModel loginBean);
        void getIncom(BaseModel loginBean);
        void getDiaIncom(BaseModel loginBean);
        /**
         * Takes no argument here either, mirroring the Model.
         */
        void getDiamondList();


        void getMygift(BaseModel loginBean);
        void getMyGiftList(BaseModel loginBean);
        void selectMyFollow(BaseModel loginBean);
        void getBlackList(BaseModel loginBean);
        void selectMyFans(BaseModel loginBean);
        void addblack(BaseModel loginBean);

        void getHelloUser(BaseModel loginBean);
        void getChartCardinfo(BaseModel loginBean);
        void pic_pay(BaseModel loginBean);
        void diaOpenChart(BaseModel loginBean);
        void getpic_byid(BaseModel loginBean);
        void getRecordData(BaseModel loginBean);
        void fabuCard(BaseModel loginBean);
        /**
         * One of the few calls where token, userId and sign are passed as plain Strings rather
         * than inside a BaseModel.
         */
        void getBanlance(String token,String userId,String sign);
        void addOrder_alipy(BaseModel loginBean);
        void addOrder_wx(BaseModel loginBean);
        void complant(BaseModel loginBean);
        void subRengzhen(BaseModel loginBean);
        /**
         * getRegisterCode takes (phone, sysNum), the same as Model's.
         */
        void getRegisterCode(String phone,String sysNum);
        void getCodeLogin(String phone,String sysNum);
        void checkCodeLogin(BaseModel loginBean);
        void phoneOneLogin(BaseModel loginBean);
        void checkChart(BaseModel loginBean);
        void baomingChartCardinfo(BaseModel loginBean);
        void tuikuan(BaseModel loginBean);


        void addCoin(BaseModel loginBean);
        void cardRenzhen(BaseModel loginBean);

        void face_renzheng(BaseModel loginBean);
        void getNick();
        void checkNick(BaseModel loginBean);

        void addCash(BaseModel loginBean);

        void getGiftList(BaseModel loginBean);
        void firstSayHello(BaseModel loginBean);
        void setSayHello(BaseModel loginBean);
        void getSendGiftData(BaseModel loginBean);
        void getSeeRecordData(BaseModel loginBean);
        void changeGift(BaseModel loginBean);
        void sayhelloOne(BaseModel loginBean);
        void sendMsgToServer(BaseModel loginBean);
        void getDiamondToSpeak(BaseModel loginBean);
        void logOff(BaseModel loginBean);
        void seachUserlist(BaseModel loginBean);
        void getMyFriend(BaseModel loginBean);
        void getVipGiftList(BaseModel loginBean);
        /**
         * yijianfankui closes the Presenter; every method above has a Model counterpart with the
         * same parameter list.
         */
        void yijianfankui(BaseModel loginBean);
    }
}
