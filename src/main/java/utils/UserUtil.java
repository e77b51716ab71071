/*
 * Wraps the app's user-related network calls: looking up another user's nickname and avatar for
 * the RongIM chat UI, liking and unliking a diary entry, following and unfollowing a user, and
 * refreshing the logged-in user's own profile. Most actions build a signed BaseModel from the
 * login info stored through SPutils, call the Retrofit API, and map the response status onto a
 * small callback interface. The signing helpers read the current user id and token from that
 * stored info, so a login must be saved before they run. The profile refresh writes its result
 * back to the same storage.
 */
package utils;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * Holds a lazily created singleton for the instance methods getUserLoginInfo and refrshUserInfo;
 * the static helpers reach stored login state through getInstance().
 */
public class UserUtil {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed instance.
     */
    private static volatile UserUtil singleton;

    /**
     * Three-way result for like, unlike, follow and unfollow: onSucess for status 200, onfial for
     * the status each method treats as an expected refusal (405 or 403), and onError for other
     * statuses and for failed requests.
     */
    public interface onSuccess {
        void onSucess();

        void onfial();

        void onError();
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static UserUtil getInstance() {
        if (singleton == null) {
            synchronized (UserUtil.class) {
                if (singleton == null) {
                    singleton = new UserUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns whatever SPutils last saved; the signing helpers call getAppUser() on this result
     * directly.
     */
    public LoginBean getUserLoginInfo() {
        return SPutils.getLoginInfo();
    }

    // 获取用户头像和昵称
    public static void getRongUserHeader(String userId, onHeaderListhener onHeaderListhener,boolean isrefresh) {
        // Four reserved ids get no lookup and no callback at all, so callers must not wait on the
        // listener for them.
        if (userId.equals(BuildConfigs.SYSTEMID_KEY) || userId.equals(BuildConfigs.LOOKME_KEY) || userId.equals(BuildConfigs.SAMEVITY_KEY) || userId.equals(BuildConfigs.FRIEND_KEY)) {
            return;
        }
        UserInfo thisUserinfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        // A cached entry is reused unless isrefresh is true, in which case the server is asked
        // even when a cache entry exists.
        if (thisUserinfo != null && !isrefresh) {
            RongIM.getInstance().refreshUserInfoCache(thisUserinfo);
            if (onHeaderListhener != null)
                onHeaderListhener.getheader(thisUserinfo);
            return;
        }
        // Unlike the other requests in this class, this one is composed with
        // RxScheduler.Obs_io_main() before subscribing.
        RetrofitClient.getInstance().getApi().getheaderName(userId).compose(RxScheduler.Obs_io_main()).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<BaseBean> baseObjectBean) {
                // Status 200 with data builds the UserInfo; status 200 without data reports
                // failure, and any other status or a null response also reports failure.
                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                    if (baseObjectBean.getData() != null) {
                        BaseBean baseBean = baseObjectBean.getData();
                        UserInfo info = new UserInfo(userId, baseBean.getNick(), Uri.parse(baseBean.getHeadImage()));

                        // Each successful call replaces the previously registered provider with
                        // one that answers only for this userId and returns null for any other id.
                        RongIM.setUserInfoProvider(userid -> userId.equals(userid) ? info : null, true);
                        RongIM.getInstance().refreshUserInfoCache(info);
                        if (onHeaderListhener != null)
                            onHeaderListhener.getheader(info);
                    } else {
                        if (baseObjectBean.getStatus() == 404) {
                            if (onHeaderListhener != null)
                                onHeaderListhener.error();
                        }
                        if (onHeaderListhener != null)
                            onHeaderListhener.failure();
                    }
                } else {
                    if (onHeaderListhener != null)
                        onHeaderListhener.failure();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On a failed request, a placeholder name and default avatar are registered only
                // when nothing was cached, so a cached user keeps the cached entry; the listener
                // gets error() in both cases.
                if (thisUserinfo == null) {
                    UserInfo info_null = new UserInfo(userId, "用户", Uri.parse("https://cdn.example/moren_header.png"));
                    RongIM.setUserInfoProvider(userid -> userId.equals(userid) ? info_null : null, true);
                    RongIM.getInstance().refreshUserInfoCache(info_null);
                }
                if (onHeaderListhener != null)
                    onHeaderListhener.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Listener for getRongUserHeader: getheader with the resolved UserInfo, failure for a non-200
     * status or empty data, and error for a request that failed outright.
     */
    public interface onHeaderListhener {
        void getheader(UserInfo userInfo);

        void failure();

        void error();
    }

    /**
     * Builds the body shared by like and unlike; the sign is the MD5 of the current user id, the
     * action and trendsId joined with no separator. For example, user "7", action "1" and trends
     * "42" hash the string "7142".
     */
    private static BaseModel getDianzanBaseModel(String trendsId, String actionString) {
        LoginBean loginBean = getInstance().getUserLoginInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(loginBean.getAppUser().getId() + actionString + trendsId));
        baseModel.setToken(loginBean.getAppUser().getToken());
        baseModel.setAction(actionString);
        baseModel.setTrendsId(trendsId);
        baseModel.setUserId(loginBean.getAppUser().getId());
        return baseModel;
    }

    // 点赞日记
    public  static void  dianzan(String trendsId ,String actionString, onSuccess onSuccess){
        BaseModel baseModel = getDianzanBaseModel(trendsId,actionString);
        // No scheduler is composed here, so the observer runs on whichever thread the API
        // observable emits on.
        RetrofitClient.getInstance().getApi().dianzan_dynamic(baseModel.getAction(),baseModel.getSign(), baseModel.getToken(),baseModel.getTrendsId(),baseModel.getUserId()).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                // 200 is success; for any other status the server message is logged and toasted,
                // then 405 maps to onfial and everything else to onError.
                if (baseObjectBean != null&& baseObjectBean.getStatus()==200){
                    onSuccess.onSucess();
                }else{
                    ViewsUtils.showLog("status==>"+baseObjectBean.getStatus());
                    ViewsUtils.showToast(baseObjectBean.getMsg()+"");
                    if (baseObjectBean.getStatus() == 405){
                        onSuccess.onfial();
                    }else {
                        onSuccess.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failed requests go to onError without a toast, unlike non-200 responses.
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same signed body as dianzan but calls the cancel endpoint; here 403 is the expected
     * refusal.
     */
    public static void canceldiancai(String trendsId ,String actionString,onSuccess onSuccess){
        BaseModel baseModel = getDianzanBaseModel(trendsId,actionString);
        RetrofitClient.getInstance().getApi().canceldianzan_dynamic(baseModel.getAction(),baseModel.getSign(), baseModel.getToken(),baseModel.getTrendsId(),baseModel.getUserId()).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                if (baseObjectBean != null&& baseObjectBean.getStatus()==200){
                    onSuccess.onSucess();
                }else{
                    ViewsUtils.showLog("status==>"+baseObjectBean.getStatus());
                    // A 403 calls onfial and shows the fixed "已取消" toast instead of the server
                    // message; other statuses toast the server message and call onError.
                    if (baseObjectBean.getStatus()==403){
                        onSuccess.onfial();
                        ViewsUtils.showToast("已取消");
                    }else {
                        ViewsUtils.showToast(baseObjectBean.getMsg()+"");
                        onSuccess.onError();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Body for follow and unfollow: the sign is the MD5 of the current user id followed by
     * followId, so "7" and "99" hash "799". attentionId carries the target and id carries the
     * current user.
     */
    private static BaseModel getfollowBaseModel(String followId) {
        LoginBean loginBean = getInstance().getUserLoginInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(loginBean.getAppUser().getId() + followId));
        baseModel.setToken(loginBean.getAppUser().getToken());
        baseModel.setAttentionId(followId);
        baseModel.setId(loginBean.getAppUser().getId());
        return baseModel;
    }

    // 取消关注
    public static void cancel_follow(String followId,onSuccess onSuccess){
        BaseModel baseModel = getfollowBaseModel(followId);
        // Same status mapping as canceldiancai: 200 calls onSucess, 403 calls onfial with the
        // fixed toast, and anything else calls onError with the server message.
        RetrofitClient.getInstance().getApi().cancel_follow(baseModel.getSign(), baseModel.getToken(),baseModel.getAttentionId(),baseModel.getId()).subscribe(new Observer<BaseObjectBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                if (baseObjectBean != null&& baseObjectBean.getStatus()==200){
                    onSuccess.onSucess();
                }else{
                    ViewsUtils.showLog("status==>"+baseObjectBean.getStatus());
                    if (baseObjectBean.getStatus()==403){
                        onSuccess.onfial();
                        ViewsUtils.showToast("已取消");
                    }else {
                        ViewsUtils.showToast(baseObjectBean.getMsg()+"");
                        onSuccess.onError();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 关注
    public static void follow(Activity activity,String followId,onSuccess onSuccess){


        // 当前用户不是会员，管理后台开启 关注会员中心
        if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState()<2 && Global.getGlobalConfig().getIsFollowVip()==1){
            // Reached when the user's vipState is below 2 and the global config's isFollowVip
            // equals 1; the dialog's confirm button routes to VipInfoActivity, and the cancel
            // button has no listener.
            ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "为保证日记玩法，会员方可关注对方", "取消", "立即开通", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                }
            });


            // Returns without sending the request or calling any onSuccess method, so callers get
            // no callback when this gate blocks.
            return;
        }


        BaseModel baseModel = getfollowBaseModel(followId);
        RetrofitClient.getInstance().getApi().follow(baseModel.getSign(), baseModel.getToken(),baseModel.getAttentionId(),baseModel.getId()).subscribe(new Observer<BaseObjectBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                if (baseObjectBean != null&& baseObjectBean.getStatus()==200){
                    onSuccess.onSucess();
                }else{
                    ViewsUtils.showLog("status==>"+baseObjectBean.getStatus());
                    // Here 405 is the expected refusal. Both 403 and other statuses call onError
                    // and toast the server message; the only difference is that other statuses
                    // append "", which turns a null message into the text "null".
                    if (baseObjectBean.getStatus()==405){
                        onSuccess.onfial();
                    }else if (403 == baseObjectBean.getStatus()) {
                        onSuccess.onError();
                        ViewsUtils.showToast(baseObjectBean.getMsg());
                    }else {
                        onSuccess.onError();
                        ViewsUtils.showToast(baseObjectBean.getMsg()+"");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    // 刷新用户我的信息
       public  void refrshUserInfo(String userId,String token,isRefreshCallback callback){
        // Signed with the MD5 of userId alone; the token comes from the caller rather than from
        // stored login info, so this works before any login info is saved.
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userId));
        baseModel.setToken(token);
        baseModel.setUserId(userId);

        RetrofitClient.getInstance().getApi().getMyInfo(baseModel).subscribe(new Observer<BaseObjectBean<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
                if (loginBeanBaseObjectBean.getStatus() ==200){
                    ViewsUtils.showLog("refresh myuserinfo sccuss");
                    // Before saving, the returned user's token is overwritten with the stored
                    // "app_token" value, which defaults to "1" when absent. The saved login info
                    // therefore keeps the locally held token rather than the one in the response.
                    loginBeanBaseObjectBean.getData().getAppUser().setToken(SPutils.getData("app_token","1").toString());
                    // Later getUserLoginInfo calls, and through them the signing helpers, read
                    // this saved copy.
                    SPutils.saveLoginInfo(loginBeanBaseObjectBean.getData());
                    if (callback!=null){
                        callback.success();
                    }
                } else if (callback!=null){
                    callback.failure();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A non-200 status or a failed request reaches failure; with a null callback, both
                // outcomes are dropped without notice.
                if (callback!=null){
                    callback.failure();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Result of refrshUserInfo: success after the refreshed login info has been saved, failure
     * otherwise.
     */
    public interface isRefreshCallback {
        void success();
        void failure();
    }



}
