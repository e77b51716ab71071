// Stand-in for RongCloud IM (not served by any registry here): high quality voice message, received and shown as its summary.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends JsonMessageContent {

    public HQVoiceMessage(byte[] data) {
        super(data);
    }
}
