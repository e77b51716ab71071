/*
 * Supplies the conversation extension plugins: a location plugin for every conversation type, plus
 * two CallPlugin instances built with false and true for private chats only. The location plugin
 * opens SendPositionActivity seeded with the lat, lng and cityCode given to the constructor. On a
 * matching OK result it builds a location message from the returned extras and sends it to the
 * conversation the click came from. The fragment kept from onClick is what ties the result back to
 * that conversation.
 */
package com.sydatra.tzxs.ui.activity.rongyun.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydatra.tzxs.ui.activity.rongyun.SendPositionActivity;

import io.rong.callkit.CallPlugin;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页"+"面板：位置（以对方位置为起点选点发送）、语音通话、视频通话。
 */
public class MyExtensionModule extends DefaultExtensionConfig implements IExtensionModule {
    private static final int REQUEST_POSITION = 1101;

    /**
     * Start point passed to the picker; these stay 0, 0 and null when the no-argument constructor
     * is used.
     */
    private double lat;
    private double lng;
    private String cityCode;

    public MyExtensionModule() {
    }

    public MyExtensionModule(double lat, double lng, String cityCode) {
        this.lat = lat;
        this.lng = lng;
        this.cityCode = cityCode;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new PositionPlugin());
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            plugins.add(new CallPlugin(false));
            plugins.add(new CallPlugin(true));
        }
        return plugins;
    }

    private class PositionPlugin implements IPluginModule {
        /**
         * Stored on click so the result can be sent to the same conversation; onActivityResult
         * relies on onClick having run first on this plugin instance.
         */
        private ConversationFragment fragment;

        @Override
        public String obtainTitle(Context context) {
            return "位置";
        }

        @Override
        public void onClick(ConversationFragment fragment) {
            this.fragment = fragment;
            Intent intent = new Intent(fragment.requireActivity(), SendPositionActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("cityCode", cityCode);
            fragment.startActivityForResult(intent, REQUEST_POSITION);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Ignores other request codes, cancellation and a missing Intent.
            if (requestCode != REQUEST_POSITION || resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            String thumb = data.getStringExtra("thumb");
            // Missing lat or lng extras fall back to 0, and a null thumb gives a null Uri instead
            // of calling Uri.parse with null.
            LocationMessage message = LocationMessage.obtain(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0),
                    data.getStringExtra("poi"), thumb == null ? null : Uri.parse(thumb));
            // The target id and conversation type come from the fragment saved in onClick. All
            // three extra arguments are null, so nothing here reacts to the send outcome.
            RongIM.getInstance().sendMessage(Message.obtain(fragment.getTargetId(), fragment.getConversationType(), message), null, null, null);
        }
    }
}
