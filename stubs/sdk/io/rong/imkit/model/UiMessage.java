// Stand-in for RongCloud IM (not served by any registry here): IMKit - a message as shown in the message list.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public String getExtra() {
        return message.getExtra();
    }

    public String getTargetId() {
        return message.getTargetId();
    }
}
