// Stand-in for RongCloud IM (not served by any registry here): IMKit - message item providers and click listener of the conversation screen.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Message;

public class ConversationConfig {
    private final ProviderManager<UiMessage> messageListProvider = new ProviderManager<>();
    private ConversationClickListener conversationClickListener;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;

    ConversationConfig() {
        messageListProvider.addProvider(new DefaultMessageItemProvider());
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        messageListProvider.addProvider(provider);
    }

    public ProviderManager<UiMessage> getMessageListProvider() {
        return messageListProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getSummary(Context context, Message message) {
        IViewProvider<UiMessage> provider = messageListProvider.getProvider(messageListProvider.getProviderIndex(new UiMessage(message)));
        return ((BaseMessageItemProvider) provider).getSummarySpannable(context, message.getContent());
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public boolean isShowNewMessageIcon() {
        return newComingMessageIcon;
    }

    public void setShowNewMessageIcon(boolean show) {
        newComingMessageIcon = show;
    }

    public boolean isShowUnreadMessageIcon() {
        return unreadMessageIcon;
    }

    public void setShowUnreadMessageIcon(boolean show) {
        unreadMessageIcon = show;
    }
}
