// Stand-in for RongCloud IM (not served by any registry here): CallKit - "+" panel entry that asks the app's call listener and starts a voice or video call.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.callkit.util.CallAppUIlistener;
import io.rong.callkit.util.ChanAppListhener;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class CallPlugin implements IPluginModule {
    private final boolean video;

    public CallPlugin(boolean video) {
        this.video = video;
    }

    @Override
    public String obtainTitle(Context context) {
        return video ? "视频通话" : "语音通话";
    }

    @Override
    public void onClick(ConversationFragment fragment) {
        CallAppUIlistener listener = ChanAppListhener.appListhener == null ? null : ChanAppListhener.appListhener.getCallAppUIlistener();
        if (listener != null && !(video ? listener.videoViewClick() : listener.voiceViewClick())) return;
        SingleCallActivity.start(fragment.requireActivity(), fragment.getTargetId(), video);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
