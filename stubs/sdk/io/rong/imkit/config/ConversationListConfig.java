// Stand-in for RongCloud IM (not served by any registry here): IMKit - row providers and behaviour listener of the conversation list.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
    private ConversationListBehaviorListener behaviorListener;

    ConversationListConfig() {
        providerManager.addProvider(new BaseConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }

    public ConversationListBehaviorListener getBehaviorListener() {
        return behaviorListener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        behaviorListener = listener;
    }
}
