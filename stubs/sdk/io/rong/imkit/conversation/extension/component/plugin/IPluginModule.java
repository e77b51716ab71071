// Stand-in for RongCloud IM (not served by any registry here): IMKit - an entry of the conversation's "+" panel.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.conversation.ConversationFragment;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(ConversationFragment fragment);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
