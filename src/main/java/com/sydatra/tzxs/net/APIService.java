/*
 * Declares the app's backend calls as a Retrofit interface: Retrofit turns each annotated method
 * into an HTTP request, and each method returns an RxJava 3 Observable of a BaseObjectBean whose
 * type argument names the type the response payload is parsed into. Requests take three shapes: a
 * whole model object serialized through @Body, form-encoded pairs built from @Field parameters,
 * and GET calls whose @Query parameters go into the URL. Every path is a full https URL, so the
 * base URL set on the Retrofit instance plays no part in resolving them. Nothing here holds state:
 * callers pass identifiers such as token, userId and sign on each call, and no call order is
 * enforced by this code.
 */
package com.sydatra.tzxs.net;

import com.sydatra.tzxs.bean.Albums;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.DynamicModel;
import com.sydatra.tzxs.bean.LocationInfo;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RegisterBean;
import com.sydatra.tzxs.bean.UserVideosBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation from these annotations, and an RxJava 3 call adapter
 * must be registered on that Retrofit instance for the Observable return types to work.
 */
public interface APIService {
    /**
     * Registration sends the RegisterBean itself as the body, so what reaches the server is
     * whatever the Retrofit instance's converter produces for that object, not form pairs.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/register")
    Observable<BaseObjectBean<LoginBean>> register(@Body RegisterBean body);

    /**
     * Posts a BaseModel body to the phone-verification path under lv2, and parses the reply as
     * LoginBean, the same payload type register uses.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/regVerificationPhone")
    Observable<BaseObjectBean<LoginBean>> registerCheck(@Body BaseModel body);

    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/passwordLogin")
    Observable<BaseObjectBean<LoginBean>> login(@Field("equipmentId") String equipmentId,
                                                @Field("phone") String phone,
                                                @Field("sign") String sign,
                                                @Field("type") String type,
                                                @Field("comeFrom") String comeFrom,
                                                @Field("sysNum") String sysNum,
                                                @Field("password") String password
    );

    /**
     * Takes the same fields as login, with checkCode in place of password, but in a different
     * order (checkCode first, sysNum before comeFrom), so a caller switching between the two must
     * reorder its arguments.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/checkCodeLogin")
    Observable<BaseObjectBean<LoginBean>> checkCodeLogin(@Field("checkCode") String checkCode,
                                                         @Field("equipmentId") String equipmentId,
                                                         @Field("phone") String phone,
                                                         @Field("sign") String sign,
                                                         @Field("type") String type,
                                                         @Field("sysNum") String sysNum,
                                                         @Field("comeFrom") String comeFrom
    );

    /**
     * Sends only phone, checkCode and sign, with no equipmentId or sysNum, and posts to a
     * different path from checkCodeLogin.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/checkPhone")
    Observable<BaseObjectBean<LoginBean>> checkcode(@Field("phone") String phone,
                                                    @Field("checkCode") String checkCode,
                                                    @Field("sign") String sign
    );

    /**
     * Unlike updatePwd, the path has an extra xj segment and the first password goes under the key
     * password rather than password1; both take arguments in the same order, so a call site can
     * switch between them without reordering.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/xj/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwdforget(@Field("phone") String phone,
                                                          @Field("checkCode") String checkCode,
                                                          @Field("password") String password,
                                                          @Field("password2") String password2,
                                                          @Field("sysNum") String sysNum,
                                                          @Field("sign") String sign
    );


    /**
     * Sends the new password twice, under password1 and password2; the Java parameter named
     * password is the one mapped to password1.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwd(@Field("phone") String phone,
                                                    @Field("checkCode") String checkCode,
                                                    @Field("password1") String password,
                                                    @Field("password2") String password2,
                                                    @Field("sysNum") String sysNum,
                                                    @Field("sign") String sign
    );

    /**
     * GET request: phone and sysNum are appended to the URL as query parameters, and a null
     * argument is dropped from the query string instead of being sent empty.
     */
    @GET("https://api.service.example/xiaominew/lv2/appUser/getModifyCode")
    Observable<BaseObjectBean<LoginBean>> getFowgetCode(@Query("phone") String phone,
                                                        @Query("sysNum") String sysNum
    );

    /**
     * Same query shape as getFowgetCode; the three code-request GET calls differ only in their
     * path.
     */
    @GET("https://api.service.example/xiaominew/lv2/appUser/getRegisterCode")
    Observable<BaseObjectBean<LoginBean>> getRegisterCodev2(@Query("phone") String phone,
                                                            @Query("sysNum") String sysNum
    );

    /**
     * Like the other two code-request GETs, its reply is parsed as LoginBean.
     */
    @GET("https://api.service.example/xiaominew/lv2/appUser/getLoginCode")
    Observable<BaseObjectBean<LoginBean>> getLoginCode(@Query("phone") String phone,
                                                       @Query("sysNum") String sysNum
    );


    /**
     * The hide flag travels as a String form field, so callers pass its text form, not a boolean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUserDesc/setHide")
    Observable<BaseObjectBean<LoginBean>> sethide(@Field("sign") String sign,
                                                  @Field("token") String token,
                                                  @Field("userId") String userId,
                                                  @Field("hide") String hide
    );

    /**
     * state is an int that Retrofit writes into the form as decimal text, for example 1 becomes
     * state=1; the raw BaseObjectBean type gives callers no typed payload.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/setUserHello")
    Observable<BaseObjectBean> setHi(@Field("userId") String userId,
                                     @Field("state") int state
    );

    /**
     * Sends a single form field and parses the payload into one BaseBean, not a list.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/getImage")
    Observable<BaseObjectBean<BaseBean>> getheaderName(@Field("userId") String userId
    );

    //上传头像
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/authHeadImage/addImage")
    Observable<BaseObjectBean<LoginBean>> Uploadheader(@Field("imageAddr") String imageAddr,
                                                       @Field("imageBucket") String imageBucket,
                                                       @Field("imageKey") String imageKey,
                                                       @Field("sign") String sign,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId
    );

    //语音上传
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/authUserVoice/addVoice")
    Observable<BaseObjectBean> addVoice(@Field("voiceAddr") String voiceAddr,
                                        @Field("voiceBucket") String voiceBucket,
                                        @Field("voiceKey") String voiceKey,
                                        @Field("sign") String sign,
                                        @Field("token") String token,
                                        @Field("userId") String userId
    );

    //上传个人视频
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/authUserVideo/addVideo")
    Observable<BaseObjectBean> addUserVideo(@Field("sign") String sign,
                                            @Field("token") String token,
                                            @Field("userId") String userId,
                                            @Field("videoAddr") String videoAddr,
                                            @Field("videoBucket") String videoBucket,
                                            @Field("videoKey") String videoKey
    );


    //查看相册
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/album/getTaAlbum")
    Observable<BaseObjectBean<LoginBean>> getOtherPics(@Field("sign") String sign,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId,
                                                       @Field("otherId") String otherId
    );


    /**
     * The profile update sends the whole BaseModel as the body, so the fields sent are whatever
     * the caller has set on that model.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/updateUserInfo")
    Observable<BaseObjectBean<LoginBean>> updateUserInfo(@Body BaseModel body
    );

    /**
     * wechatState is sent as text, and the reply uses the raw BaseObjectBean type.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUserDesc/wechatPay")
    Observable<BaseObjectBean> setWXPay(@Field("sign") String sign,
                                        @Field("token") String token,
                                        @Field("userId") String userId,
                                        @Field("wechatState") String wechatState
    );


    /**
     * Album entries are added through a BaseModel body, while deletePic removes one entry through
     * form fields.
     */
    @POST("https://api.service.example/xiaominew/album/addAlbum")
    Observable<BaseObjectBean<LoginBean>> uploadPics(@Body BaseModel body
    );

    /**
     * Names the album entry by the id field, sent with the caller's sign, token and userId.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/album/deleteAlbum")
    Observable<BaseObjectBean<LoginBean>> deletePic(@Field("id") String id,
                                                    @Field("sign") String sign,
                                                    @Field("token") String token,
                                                    @Field("userId") String userId
    );


    /**
     * Uses the same address, bucket and key triple as the avatar, voice and video uploads, here
     * posted to the real-photo path; only these string references are sent, not the file bytes.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/authRealPhoto/addPhoto")
    Observable<BaseObjectBean<LoginBean>> subRengzhen(@Field("photoAddr") String photoAddr,
                                                      @Field("photoBucket") String photoBucket,
                                                      @Field("photoKey") String photoKey,
                                                      @Field("sign") String sign,
                                                      @Field("token") String token,
                                                      @Field("userId") String userId
    );

    /**
     * Carries giftId, targetId, userId and a nick string along with sign and token; the reply is
     * untyped.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/gift/buy")
    Observable<BaseObjectBean> sendGift(@Field("sign") String sign,
                                        @Field("token") String token,
                                        @Field("giftId") String giftId,
                                        @Field("targetId") String targetId,
                                        @Field("userId") String userId,
                                        @Field("nick") String nick
    );


    /**
     * Every value, money included, is a String, so any formatting of the amount is done by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/drawCash/add")
    Observable<BaseObjectBean<LoginBean>> addCash(@Field("sign") String sign,
                                                  @Field("token") String token,
                                                  @Field("userId") String userId,
                                                  @Field("contentNum") String contentNum,
                                                  @Field("kind") String kind,
                                                  @Field("mobile") String mobile,
                                                  @Field("money") String money,
                                                  @Field("name") String name
    );


    /**
     * Thirteen form fields; the three payImage slots are separate keys, and because Retrofit omits
     * null fields, passing null for a slot sends fewer than three image keys.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/backMoney/add")
    Observable<BaseObjectBean<LoginBean>> reFound(@Field("sign") String sign,
                                                  @Field("token") String token,
                                                  @Field("contentNum") String contentNum,
                                                  @Field("kind") String kind,
                                                  @Field("userId") String userId,
                                                  @Field("mobile") String mobile,
                                                  @Field("money") String money,
                                                  @Field("name") String name,
                                                  @Field("type") String type,
                                                  @Field("backContent") String backContent,
                                                  @Field("payImage1") String payImage1,
                                                  @Field("payImage2") String payImage2,
                                                  @Field("payImage3") String payImage3
    );


    /**
     * All request parameters travel in the BaseModel body, and the reply is parsed as a list of
     * BaseBean.
     */
    @POST("https://api.service.example/xiaominew/sayHelloAccoste/getSayHelloAccosteBySex")
    Observable<BaseObjectBean<List<BaseBean>>> getHelloData(@Body BaseModel body);

    /**
     * The list payload is parsed as DynamicBean, the type most of the trend calls further down
     * also use.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/getTrendsCoinList")
    Observable<BaseObjectBean<List<DynamicBean>>> getcoinList(@Body BaseModel body);

    /**
     * Reads the auto-hello state as a single BaseBean.
     */
    @POST("https://api.service.example/xiaominew/sayHello/getAutoSayHelloInfo")
    Observable<BaseObjectBean<BaseBean>> getSayHellState(@Body BaseModel body);

    /**
     * Shares its BaseBean reply type with getSayHellState, so a caller can read the same fields
     * from either reply.
     */
    @POST("https://api.service.example/xiaominew/sayHello/openAutoSayHello")
    Observable<BaseObjectBean<BaseBean>> sayHelloone(@Body BaseModel body);

    /**
     * BaseModel body in, LoginBean payload out, like most of the say-hello calls here.
     */
    @POST("https://api.service.example/xiaominew/sayHello/diaUnlockSayHello")
    Observable<BaseObjectBean<LoginBean>> diaOpenChart(@Body BaseModel body);

    /**
     * Posts to the firstSayHello path with a BaseModel body and parses the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/sayHello/firstSayHello")
    Observable<BaseObjectBean<LoginBean>> firstSayHello(@Body BaseModel body);

    /**
     * Reads from the makeFriendCard group under lv2, parsed as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getUserQrCodePush")
    Observable<BaseObjectBean<LoginBean>> getChartCardinfo(@Body BaseModel body);

    /**
     * The payload is parsed as a list of BaseBean even though the path names a lookup by id.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getCardById")
    Observable<BaseObjectBean<List<BaseBean>>> seachUserlist(@Body BaseModel body);

    /**
     * Same body and reply types as getChartCardinfo, on the chatEnrollCard path.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/chatEnrollCard")
    Observable<BaseObjectBean<LoginBean>> baomingChartCardinfo(@Body BaseModel body);

    /**
     * Unlike the neighbouring card calls, the reply here is parsed as DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/addCardEnroll")
    Observable<BaseObjectBean<DynamicBean>> baoming(@Body BaseModel body);

    /**
     * Asks the queryCanChat path with a BaseModel body; the answer comes back in a LoginBean.
     */
    @POST("https://api.service.example/xiaominew/sayHello/queryCanChat")
    Observable<BaseObjectBean<LoginBean>> checkchart(@Body BaseModel body);

    /**
     * addOrder_alipy and addOrder_wx post to the same path with identical signatures, so anything
     * that tells the two orders apart has to be carried inside the BaseModel body.
     */
    @POST("https://api.service.example/xiaominew/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_alipy(@Body BaseModel body);

    /**
     * Identical to addOrder_alipy in path, body type and reply type.
     */
    @POST("https://api.service.example/xiaominew/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_wx(@Body BaseModel body);

    /**
     * The budget reply is parsed as a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/appUser/getMyBudget")
    Observable<BaseObjectBean<List<BaseBean>>> getIncom(@Body BaseModel body);

    /**
     * Banner entries come back as a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/circleBanner/getCircleBanners")
    Observable<BaseObjectBean<List<BaseBean>>> getBannerData(@Body BaseModel body);

    /**
     * Takes no arguments, so the POST carries no parameters; the result is a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/androidDiamondPackage/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getDiamondList();

    /**
     * Sends sign and userId only, with no token field.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/lv2/androidPrice/get")
    Observable<BaseObjectBean<BaseBean>> getPrice(@Field("sign") String sign,
                                                  @Field("userId") String userId
    );

    /**
     * The balance payload is parsed as LoginBean; fields go in the order token, userId, sign,
     * unlike most form calls here, which start with sign.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/drawCash/getBalance")
    Observable<BaseObjectBean<LoginBean>> getBannerce(@Field("token") String token,
                                                      @Field("userId") String userId,
                                                      @Field("sign") String sign
    );


    /**
     * The conversion call returns a raw BaseObjectBean, so any result data is untyped for callers.
     */
    @POST("https://api.service.example/xiaominew/lv2/diaConsRecord/diaToMoney")
    Observable<BaseObjectBean> duihuanyue(@Body BaseModel body);

    /**
     * The caller's identifier goes under the key id rather than userId, next to attentionId.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/attentionList/add")
    Observable<BaseObjectBean> follow(@Field("sign") String sign,
                                      @Field("token") String token,
                                      @Field("attentionId") String attentionId,
                                      @Field("id") String id
    );

    /**
     * Takes exactly the same fields as follow, so a caller can pass the arguments it gave to
     * follow, here to the remove path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/attentionList/remove")
    Observable<BaseObjectBean> cancel_follow(@Field("sign") String sign,
                                             @Field("token") String token,
                                             @Field("attentionId") String attentionId,
                                             @Field("id") String id
    );

    /**
     * Posts a BaseModel body to the logOff path and parses the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/appUser/logOff")
    Observable<BaseObjectBean<LoginBean>> logOff(@Body BaseModel body
    );


    /**
     * The identity-card submission goes as a BaseModel body to the lv2 authIdCard path.
     */
    @POST("https://api.service.example/xiaominew/lv2/authIdCard/addAuthIdCard")
    Observable<BaseObjectBean<LoginBean>> cardRenzhen(@Body BaseModel body);

    /**
     * Reads the say-hello time with a BaseModel body, parsed as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/sayHelloTime/userGetSayHelloTime")
    Observable<BaseObjectBean<LoginBean>> getUserTime(@Body BaseModel body);

    //查看微信
    @POST("https://api.service.example/xiaominew/lv2/appUser/seeTaContact")
    Observable<BaseObjectBean<BaseBean>> lookwx(@Body BaseModel body
    );

    //vip
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/viptime")
    Observable<BaseObjectBean> getVipTime(@Field("sign") String sign,
                                          @Field("token") String token,
                                          @Field("userId") String userId
    );


    //微信提交
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUserDesc/setWechat")
    Observable<BaseObjectBean> setWX(@Field("sign") String sign,
                                     @Field("token") String token,
                                     @Field("userId") String userId,
                                     @Field("wechat") String wechat,
                                     @Field("qqNum") String qqNum
    );

    /**
     * Posts to the lv2 autoAuthRealPhoto path; unlike subRengzhen it takes a body object rather
     * than address, bucket and key fields.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/autoAuthRealPhoto")
    Observable<BaseObjectBean<LoginBean>> face_renzheng(@Body BaseModel body);

    /**
     * Sends only the nick field, with no sign or token.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUser/checkNick")
    Observable<BaseObjectBean<LoginBean>> checkNick(@Field("nick") String nick
    );


    /**
     * Visitor records come back as a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/visitor/myVisitorOtherRecord")
    Observable<BaseObjectBean<List<BaseBean>>> lookeOther(@Body BaseModel body);

    /**
     * getUserList and getUserList14 take the same body and return the same list type; only the
     * path (miFriends2 or miFriends3) differs.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/miFriends2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList(@Body BaseModel body
    );

    /**
     * See getUserList; this variant posts to miFriends3.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/miFriends3")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList14(@Body BaseModel body);


    /**
     * getOtherInfo and getMyInfo share body and reply types and differ only in their path.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/xingBarOtherPage")
    Observable<BaseObjectBean<LoginBean>> getOtherInfo(@Body BaseModel body);

    /**
     * Same shape as getOtherInfo, on the MyPage path.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/xingBarMyPage")
    Observable<BaseObjectBean<LoginBean>> getMyInfo(@Body BaseModel body);


    @POST("https://api.service.example/xiaominew/position/addPosition")
    Observable<BaseObjectBean> addpoint(@Body LocationInfo body);

    /**
     * Reads a list of BaseBean from the lv2 getOverHead path.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/getOverHead")
    Observable<BaseObjectBean<List<BaseBean>>> getRcommentData(@Body BaseModel body
    );


    /**
     * appVersion and mobile are ints written into the form as decimal text; a negative value keeps
     * its sign, for example -1 becomes mobile=-1.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/lv2/album/xingBarGetTaAlbum")
    Observable<BaseObjectBean<LoginBean>> pic_pay(@Field("sign") String sign,
                                                  @Field("token") String token,
                                                  @Field("userId") String userId,
                                                  @Field("appVersion") int appVersion,
                                                  @Field("mobile") int mobile,
                                                  @Field("otherId") String otherId
    );

    /**
     * Sends blackId plus the caller's id, in the order sign, blackId, token, id.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/blackList/add")
    Observable<BaseObjectBean<LoginBean>> addblack(@Field("sign") String sign,
                                                   @Field("blackId") String blackId,
                                                   @Field("token") String token,
                                                   @Field("id") String id
    );

    /**
     * page and rows are ints here, so with page=1 and rows=20 the body begins page=1&rows=20,
     * followed by the sign, token and id pairs.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/blackList/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata4(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );

    /**
     * Adds a sysNum field that addblack does not send.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/blackList/delete")
    Observable<BaseObjectBean> deleteBlack(@Field("sign") String sign,
                                           @Field("blackId") String blackId,
                                           @Field("token") String token,
                                           @Field("sysNum") String sysNum,
                                           @Field("id") String id
    );

    /**
     * page and rows are Strings here, unlike the other paged calls, so the caller converts the
     * numbers itself; a null page is dropped from the body.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/visitor/record")
    Observable<BaseObjectBean<List<BaseBean>>> getRecordData(@Field("page") String page,
                                                             @Field("rows") String rows,
                                                             @Field("sign") String sign,
                                                             @Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("userId") String userId
    );


    /**
     * Paged with int page and rows, then sign, token and userId.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/manGiftDepot/sended")
    Observable<BaseObjectBean<List<BaseBean>>> getSendGiftData(@Field("page") int page,
                                                               @Field("rows") int rows,
                                                               @Field("sign") String sign,
                                                               @Field("token") String token,
                                                               @Field("userId") String userId
    );

    /**
     * Parameters run page, sign, rows; the form body follows that order, but each value is still
     * keyed by name, so the server sees the same pairs either way.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/manGiftDepot/myGift")
    Observable<BaseObjectBean<List<BaseBean>>> getMyGift(@Field("page") int page,
                                                         @Field("sign") String sign,
                                                         @Field("rows") int rows,
                                                         @Field("token") String token,
                                                         @Field("userId") String userId
    );

    /**
     * The payload is a bare String, not a bean, so callers read the price text directly.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/manGiftDepot/getPrice")
    Observable<BaseObjectBean<String>> getMyGiftprice(@Field("giftId") String giftId,
                                                      @Field("sign") String sign,
                                                      @Field("token") String token,
                                                      @Field("userId") String userId
    );

    /**
     * Exchanging a stored gift also sends a mobile field; the reply is parsed as LoginBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/manGiftDepot/exchange")
    Observable<BaseObjectBean<LoginBean>> duihuangift(@Field("giftId") String giftId,
                                                      @Field("mobile") String mobile,
                                                      @Field("sign") String sign,
                                                      @Field("token") String token,
                                                      @Field("userId") String userId
    );

    /**
     * Parsed into a list of Albums, the only call here that uses that type.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/album/getMyAlbum")
    Observable<BaseObjectBean<List<Albums>>> getMyPics(@Field("sign") String sign,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId
    );

    /**
     * BaseModel body in, single BaseBean out.
     */
    @POST("https://api.service.example/xiaominew/lv2/diaConsRecord/callTa")
    Observable<BaseObjectBean<BaseBean>> callDia(@Body BaseModel body);


    /**
     * The three gift-list calls take the same four fields in the same order and differ only in
     * path (selectAll, selectNew, selectVip).
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/gift/selectAll")
    Observable<BaseObjectBean<LoginBean>> getGiftData1(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String sign,
                                                       @Field("userId") String token
    );


    /**
     * Same arguments as getGiftData1, on the selectNew path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/gift/selectNew")
    Observable<BaseObjectBean<LoginBean>> getGiftData2(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String sign,
                                                       @Field("userId") String token
    );

    /**
     * Same arguments as getGiftData1, on the selectVip path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/gift/selectVip")
    Observable<BaseObjectBean<LoginBean>> getGiftData3(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String sign,
                                                       @Field("userId") String token
    );

    /**
     * getUserJineng and getUserType return lists of BaseBean from the two type-list paths.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getSkillTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserJineng(@Body BaseModel body
    );

    /**
     * Companion of getUserJineng with the same body and reply types.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getLikeTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserType(@Body BaseModel body
    );

    /**
     * Publishing a card sends the whole BaseModel body and parses the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/sendMyCard")
    Observable<BaseObjectBean<LoginBean>> fabuCard(@Body BaseModel body
    );

    /**
     * No parameters; the reply's payload is parsed as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/trends/getRandNick")
    Observable<BaseObjectBean<LoginBean>> getNick();

    /**
     * Unlike getPersondata2 and getPersondata3, which page through form fields, this call takes a
     * BaseModel body.
     */
    @POST("https://api.service.example/xiaominew/appUser/getMyFriend")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata1(@Body BaseModel body
    );

    /**
     * Paged with int page and rows; getPersondata3 has the same fields and differs only in path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/attentionList/selectMyA")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata2(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );


    /**
     * Same fields as getPersondata2, on the selectAMy path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/attentionList/selectAMy")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata3(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );

    //获取我的卡片信息
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getACard")
    Observable<BaseObjectBean<LoginBean>> getCardInfo(@Body BaseModel body
    );

    /**
     * Card comment replies come back as a list of DynamicBean, matching getReplyList for trends.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getReplyForCardComment")
    Observable<BaseObjectBean<List<DynamicBean>>> getReplyListCard(@Body BaseModel body
    );

    /**
     * dianzan_card and dianzan_cance_card take the same body and reply types, differing only in
     * the laud or unLaud path.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/laudCardComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_card(@Body BaseModel body
    );

    /**
     * Counterpart of dianzan_card on the unLaud path.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/unLaudCardComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_cance_card(@Body BaseModel body
    );

    /**
     * Reads a single BaseBean from the lv2 getAuthPower path.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/getAuthPower")
    Observable<BaseObjectBean<BaseBean>> getAuthPower(@Body BaseModel body
    );

    /**
     * Card comments come back as a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/getCommentByCardId")
    Observable<BaseObjectBean<List<DynamicBean>>> getPinglun_card(@Body BaseModel body
    );

    /**
     * Adds a card comment; addCommtent below does the same for trends.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/addFriendCardComment")
    Observable<BaseObjectBean<DynamicBean>> addCommtent_card(@Body BaseModel body
    );

    /**
     * Trend-comment counterpart of addCommtent_card, with the same body and reply types.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/addComment")
    Observable<BaseObjectBean<DynamicBean>> addCommtent(@Body BaseModel body
    );

    /**
     * addCoin and addCoinChart post to the same path and differ only in parsing the payload as
     * DynamicBean or LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<DynamicBean>> addCoin(@Body BaseModel body);

    /**
     * Same request as addCoin, with the payload read as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<LoginBean>> addCoinChart(@Body BaseModel body);

    /**
     * Unlike most trend calls here, the path has no lv2 segment.
     */
    @POST("https://api.service.example/xiaominew/trends/deleteTrends")
    Observable<BaseObjectBean<DynamicBean>> deleteTrends(@Body BaseModel body);

    /**
     * Red-packet calls parse their payload as DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/redPackets/grabRedEnvelope")
    Observable<BaseObjectBean<DynamicBean>> getOpenRedPaper(@Body BaseModel body);

    /**
     * Reads red-packet details with a BaseModel body.
     */
    @POST("https://api.service.example/xiaominew/lv2/redPackets/getRedPacketInfo")
    Observable<BaseObjectBean<DynamicBean>> getDiaInfoData(@Body BaseModel body);

    /**
     * Diamond records come back as a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/diaConsRecord/appUserDiaConsRecord2")
    Observable<BaseObjectBean<List<BaseBean>>> getDiaIncom(@Body BaseModel body);

    /**
     * getDiamondToSpeak and getDiamondToSpeak2 send the same userId and otherId to the same path
     * and differ only in parsing the payload as DynamicBean or LoginBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<DynamicBean>> getDiamondToSpeak(@Field("userId") String userId,
                                                              @Field("otherId") String otherId
    );

    /**
     * Same request as getDiamondToSpeak, with the payload read as LoginBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<LoginBean>> getDiamondToSpeak2(@Field("userId") String userId,
                                                             @Field("otherId") String otherId
    );

    /**
     * Global configuration is read as a single BaseBean.
     */
    @POST("https://api.service.example/xiaominew/globalConfig/get")
    Observable<BaseObjectBean<BaseBean>> getGlobal(@Body BaseModel body);

    /**
     * Version information comes back as a single BaseBean, with any query values in the body.
     */
    @POST("https://api.service.example/xiaominew/appVersion/getLastVersion")
    Observable<BaseObjectBean<BaseBean>> getVersion(@Body BaseModel body);

    /**
     * dianzan and dianzan_cance share body and reply types and differ only in the laud or unLaud
     * path.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/laudTrendsComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan(@Body BaseModel body
    );

    /**
     * Counterpart of dianzan on the unLaud path.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/unLaudTrendsComment")
    Observable<BaseObjectBean<DynamicBean>> dianzan_cance(@Body BaseModel body
    );

    /**
     * Deleting a trend comment returns a BaseBean, like deleteCommtent_card does for cards.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/deleteComment")
    Observable<BaseObjectBean<BaseBean>> deleteCommtent(@Body BaseModel body
    );

    /**
     * Trend comment replies come back as a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/getReplyForTrendsComment")
    Observable<BaseObjectBean<List<DynamicBean>>> getReplyList(@Body BaseModel body
    );

    /**
     * Card-comment counterpart of deleteCommtent.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/deleteCardComment")
    Observable<BaseObjectBean<BaseBean>> deleteCommtent_card(@Body BaseModel body
    );

    /**
     * Trend comments come back as a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/getCommentByTrendsId")
    Observable<BaseObjectBean<List<DynamicBean>>> getPinglun(@Body BaseModel body);


    /**
     * Comment messages are parsed as a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/userMassageList/getCommentList")
    Observable<BaseObjectBean<List<DynamicBean>>> getCommentMsg(@Body BaseModel body);

    //同城列表
    @POST("https://api.service.example/xiaominew/userMassageList/getTongCity")
    Observable<BaseObjectBean<List<BaseBean>>> getSameCityList(@Body BaseModel body);

    /**
     * Payload entries use the nested BaseArrayBean.BannerBean type rather than BaseBean.
     */
    @POST("https://api.service.example/xiaominew/trendsNotice/appGetTrendsNotice")
    Observable<BaseObjectBean<List<BaseArrayBean.BannerBean>>> getDynamicNotice(@Body BaseModel body);


    /**
     * Another user's trends come back as a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/xingGetTaTrends")
    Observable<BaseObjectBean<List<DynamicBean>>> xingGetTaTrends(@Body BaseModel body
    );

    /**
     * The main trend list, with any paging or filter values carried in the BaseModel body.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/xingGetTrends")
    Observable<BaseObjectBean<List<DynamicBean>>> getDynamicData(@Body BaseModel body
    );

    /**
     * A single trend fetched by body, parsed as one DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/trends/xingGetTrendsById")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfo(@Body BaseModel body
    );

    /**
     * Form-encoded with userId and trendsId, unlike getDynamicInfo, which takes a body.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/trends/enterOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoEnter(@Field("userId") String userId,
                                                                @Field("trendsId") String trendsId
    );

    /**
     * Sends userId and a field keyed makeFiendSkill, spelled as the server expects.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/trends/peekOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoLook(@Field("userId") String userId,
                                                               @Field("makeFiendSkill") String makeFiendSkill
    );


    /**
     * No parameters; the payload is one DynamicBean.
     */
    @POST("https://api.service.example/xiaominew/trends/getDiaryContent")
    Observable<BaseObjectBean<DynamicBean>> getDynamicDefoult();

    /**
     * No parameters; the payload is a list of DynamicBean.
     */
    @POST("https://api.service.example/xiaominew//trends/whoChat")
    Observable<BaseObjectBean<List<DynamicBean>>> getUserTalk();

    /**
     * Card settings are updated from a BaseModel body, parsed as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/makeFriendCard/userSetCard")
    Observable<BaseObjectBean<LoginBean>> updateCardinfo(@Body BaseModel body
    );

    //发布动态
    @POST("https://api.service.example/xiaominew/lv2/trends/addTrends2")
    Observable<BaseObjectBean<DynamicBean>> addDynamic(@Body DynamicModel data);


    /**
     * dianzan_dynamic and canceldianzan_dynamic take the same five fields; the action string is
     * passed through as given.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/trendsUserAction/addAction")
    Observable<BaseObjectBean> dianzan_dynamic(@Field("action") String action,
                                               @Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("trendsId") String trendsId,
                                               @Field("userId") String userId
    );

    /**
     * Counterpart of dianzan_dynamic on the deleteAction path, with an untyped reply.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/trendsUserAction/deleteAction")
    Observable<BaseObjectBean> canceldianzan_dynamic(@Field("action") String action,
                                                     @Field("sign") String sign,
                                                     @Field("token") String token,
                                                     @Field("trendsId") String trendsId,
                                                     @Field("userId") String userId
    );

    /**
     * addVideo and deleteVideo both take a BaseModel body and parse the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/userVideo/addUserVideo")
    Observable<BaseObjectBean<LoginBean>> addVideo(@Body BaseModel body);

    /**
     * Counterpart of addVideo on the deleteUserVideo path.
     */
    @POST("https://api.service.example/xiaominew/userVideo/deleteUserVideo")
    Observable<BaseObjectBean<LoginBean>> deleteVideo(@Body BaseModel body);

    /**
     * Videos are parsed as a list of UserVideosBean.
     */
    @POST("https://api.service.example/xiaominew/userVideo/viewTaVideo")
    Observable<BaseObjectBean<List<UserVideosBean>>> getVideolist(@Body BaseModel body);

    /**
     * General complaints go as a BaseModel body; complaints against a trend use form fields in
     * complaitDynamic.
     */
    @POST("https://api.service.example/xiaominew/complaint/addComplaint")
    Observable<BaseObjectBean<LoginBean>> complant(@Body BaseModel body);

    /**
     * Names the trend by trendsId and the complaining user by initiatorId, with sysNum.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/trends/updateComplaint")
    Observable<BaseObjectBean> complaitDynamic(@Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("trendsId") String trendsId,
                                               @Field("sysNum") String sysNum,
                                               @Field("initiatorId") String initiatorId
    );

    /**
     * videopay and wx_diapay post a BaseModel body under diaConsRecord and return untyped replies.
     */
    @POST("https://api.service.example/xiaominew/lv2/diaConsRecord/viewTaVideo")
    Observable<BaseObjectBean> videopay(@Body BaseModel body);

    /**
     * Same shape as videopay, on the seeTaWechat path.
     */
    @POST("https://api.service.example/xiaominew/lv2/diaConsRecord/seeTaWechat")
    Observable<BaseObjectBean> wx_diapay(@Body BaseModel body);

    /**
     * Feedback is sent as a BaseModel body and answered with a LoginBean.
     */
    @POST("https://api.service.example/xiaominew/feedback/addFeedback")
    Observable<BaseObjectBean<LoginBean>> yijianfankui(@Body BaseModel body);

    /**
     * One-step phone login takes a BaseModel body instead of the form fields login uses.
     */
    @POST("https://api.service.example/xiaominew/lv2/appUser/phoneOneLogin")
    Observable<BaseObjectBean<LoginBean>> phoneOneLogin(@Body BaseModel body);

    /**
     * setHelloTime and oneKeySayHi both send only userId and otherId, with no sign or token.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/sayHelloTime/speakToTimer")
    Observable<BaseObjectBean> setHelloTime(@Field("userId") String userId,
                                            @Field("otherId") String otherId
    );

    /**
     * Same two fields as setHelloTime, on the jingLiaoToUser path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/sayHello/jingLiaoToUser")
    Observable<BaseObjectBean> oneKeySayHi(@Field("userId") String userId,
                                           @Field("otherId") String otherId
    );

    /**
     * Refreshing online time sends sign, token and userId and parses the payload as a single
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/xiaominew/appUserOnline/refresh")
    Observable<BaseObjectBean<BaseBean>> refreshOnlineTime(@Field("sign") String sign,
                                                           @Field("token") String token,
                                                           @Field("userId") String userId
    );

    /**
     * No parameters; the result is a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/sysUser/getCus")
    Observable<BaseObjectBean<List<BaseBean>>> getAssistant();

    /**
     * Posts a BaseModel to the lv2 kefu path and parses the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/lv2/kefu/getCustom")
    Observable<BaseObjectBean<LoginBean>> sendMsgToServer(@Body BaseModel data);

    /**
     * Returns a raw BaseObjectBean, so callers get no typed payload.
     */
    @POST("https://api.service.example/xiaominew/appUser/setSayHello")
    Observable<BaseObjectBean> setSayHello(@Body BaseModel data);

    /**
     * Candidates come back as a list of BaseBean.
     */
    @POST("https://api.service.example/xiaominew/sayHello/getOneSayHello")
    Observable<BaseObjectBean<List<BaseBean>>> getSayhelloUser(@Body BaseModel data);

    /**
     * Posts a single hello with a BaseModel body and parses the reply as LoginBean.
     */
    @POST("https://api.service.example/xiaominew/sayHello/oneSayHello")
    Observable<BaseObjectBean<LoginBean>> sayhelloOne(@Body BaseModel data);

    //更换背景信息
    @POST("https://api.service.example/xiaominew/lv2/appUser/updateBgImage")
    Observable<BaseObjectBean<LoginBean>> setHeaderBg(@Body BaseModel data);


}
