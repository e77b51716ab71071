package io.rong.callkit.util;

import android.app.Activity;

import io.rong.callkit.SingleCallActivity;

import java.util.List;

/**
 * Host-supplied data and actions for the call screens; held statically by HomeAppListhener.
 */
public interface CallHomeAppUIlistener {

    /*
     * 获取本地用户信息
     * @return 用户信息
     */
    BaseBean getLocalUserInfo();

    /*
     * 获取本地礼物列表
     * @return List<BaseBean>
     */
    List<BaseBean> getLocalGiftData();

    /*
     * 获取本地钻石列表
     * @return List<BaseBean>
     */
    List<BaseBean> getLocalDiaData();

    /**
     * 调用成功：return 0
     * userId  = 当前的聊天用户的userid
     * targetId  = 当前视频对象的userid
     * 礼物id；
     * 礼物数量；
     * @return int
     **/
    int sendGift(String userId, String targetId ,  String userName, String giftId, int count);

    /*
     * 通知宿主打开会员
     * @param activity
     */
    void jumpVip(Activity activity);

    /*
     * 充值
     * @param activity
     */
    void buyDiamond( Activity activity , BaseBean diamondListBean);

    /*
     * 显示礼物动画
     */
    void showGiftAnimor( SingleCallActivity.GiftAnimorListhener giftAnimorListhener);


    /*
       计时器的通知
       */
    void voiceTime(String time);
    void videoTime(String time);

}
