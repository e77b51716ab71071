// Stand-in for RongCloud IM (not served by any registry here): voice message, received and shown as its summary.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends JsonMessageContent {

    public VoiceMessage(byte[] data) {
        super(data);
    }
}
