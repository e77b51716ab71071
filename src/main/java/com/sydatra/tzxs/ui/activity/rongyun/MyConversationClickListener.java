/*
 * Decides how the chat kit reacts to taps on avatars, messages and links inside conversations.
 * Each callback returns true when it has handled the tap itself and false to let the kit's default
 * handling run. An avatar tap first passes a dialog gate, then may open a user profile route,
 * depending on the conversation type, the user's VIP state and the mode given at construction. A
 * message tap handles locations and system notices here and leaves media messages to the kit.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.constant.BuildConfigs;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import utils.DialogUtils;
import utils.LoactionUtil;
import utils.UserUtil;
import utils.ViewsUtils;

public class MyConversationClickListener implements ConversationClickListener {

    /**
     * 0 默认正常
     * 1 或 2 时，单聊中点击头像不跳转他人主页
     */

    private String type = "0";

    public MyConversationClickListener() {
        type = "0" ;
    }

    /**
     * The type must not be null: when the tapped avatar is not the user's own in a non-group chat,
     * the code calls equals on it. Values other than "1" and "2" behave like "0".
     */
    public MyConversationClickListener(String type) {
        this.type = type;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        // When the dialog helper returns false, the tap is consumed with true and nothing else
        // runs, so no profile opens.
        if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) context)){
            return true;
        }

        if (conversationType == Conversation.ConversationType.GROUP) {
            // In group chats, a VIP state above 1 opens the profile route for the tapped user. For
            // example, state 2 navigates, while state 1 shows the two-button dialog whose second
            // button opens the VIP route.
            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState()>1){
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", userInfo.getUserId()).navigation();
            }else{
                ViewsUtils.showTwoButtonDialog((Activity) context, "温馨提示", "为了保证日记玩法，只有会员才能查看他人主页哦，是否开通会员", "取消", "去开通", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                    }
                });
            }

        } else {
            ViewsUtils.showLog("===========>type==>" + type);
            // In other chats, the user's own avatar or modes "1" and "2" open nothing. Only the id
            // "谁看过我" returns true, which also suppresses the kit's default; every other case falls
            // through to false.
            if (userInfo.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()) || type.equals("1") || type.equals("2")) {
                if (userInfo.getUserId().equals(BuildConfigs.LOOKME_KEY)) {
                    return true;
                }
            } else {
                // Every other user's avatar opens that user's profile, except the id "系统通知", which
                // does nothing here.
                if (!userInfo.getUserId().equals(BuildConfigs.SYSTEMID_KEY)) {
                    ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", userInfo.getUserId()).navigation();
                }
            }
        }
        return false;
    }

    /**
     * Long presses on avatars are left to the kit by returning false.
     */
    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Image, voice, HQ voice and sight messages return false so the kit runs its own handling
        // for them.
        if (message.getContent() instanceof ImageMessage) {//图片消息的点击事件

            return false;
        } else if (message.getContent() instanceof LocationMessage) {//位置消息的点击事件
            // The first installed of the two map app packages is opened, checked in this order. It
            // receives latitude and longitude as strings and the point-of-interest name; with
            // neither app installed, only a toast is shown.
            if (LoactionUtil.getInstance().isInstalled("com.baidu.BaiduMap")) {
                LoactionUtil.getInstance().goToBaiduMap(context,
                        "" + ((LocationMessage) message.getContent()).getLat(), "" + ((LocationMessage) message.getContent()).getLng(),
                        ((LocationMessage) message.getContent()).getPoi());

            } else if (LoactionUtil.getInstance().isInstalled("com.autonavi.minimap")) {
                LoactionUtil.getInstance().goToGaodeMap(context,
                        "" + ((LocationMessage) message.getContent()).getLat(), "" + ((LocationMessage) message.getContent()).getLng(),
                        ((LocationMessage) message.getContent()).getPoi());
            } else {
                ViewsUtils.showToast("安装百度或高德地图可导航到目的地哦！");
            }
            ViewsUtils.showLog("weizhi===>" + ((LocationMessage) message.getContent()).getLat() + "lng ===>" + ((LocationMessage) message.getContent()).getLng());
            ViewsUtils.showLog("weizhi1===>" + ((LocationMessage) message.getContent()).getPoi());
            // Returning true in every branch keeps the kit's own location handling from also
            // running.
            return true;
        } else if (message.getContent() instanceof RichContentMessage) {

            // Rich content taps are consumed with true, and nothing further happens.
            return true;
        } else if (message.getContent() instanceof VoiceMessage) {
            return false;

        } else if (message.getContent() instanceof HQVoiceMessage) {
            return false;


        } else if (message.getContent() instanceof SightMessage) {
            return false;
        } else if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            if (message.getTargetId().equals(BuildConfigs.FRIEND_KEY)) {
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId",
                        message.getTargetId()).navigation();
            } else if (message.getTargetId().equals(BuildConfigs.SYSTEMID_KEY)) {
                if (message.getContent() instanceof TextMessage) {
                    String extra = ((TextMessage) message.getContent()).getExtra();
                    if (!TextUtils.isEmpty(extra)) {
                        String type = extra.split(",")[0];

                        // All three known kinds take the same action; an unknown kind does
                        // nothing.
                        switch (type) {
                            case "名片报名xb":
                                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId",
                                        extra.split(",")[1]).navigation();
                                break;
                            case "关注xb":
                                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId",
                                        extra.split(",")[1]).navigation();
                                break;
                            case "跳转主页":
                                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId",
                                        extra.split(",")[1]).navigation();
                                break;
                        }

                    }
                }
            }
        }
        // Every remaining case, including system notices that matched nothing, is consumed with
        // true.
        return true;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        // Only a link that contains "http" anywhere is opened, through an ACTION_VIEW intent, and
        // marked as handled. Empty links and all other links return false so the kit handles them.
        if (!TextUtils.isEmpty(s)) {
            if (s.contains("http")) {

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(s);
                intent.setData(content_url);
                context.startActivity(intent);

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
