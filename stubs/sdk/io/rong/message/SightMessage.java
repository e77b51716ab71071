// Stand-in for RongCloud IM (not served by any registry here): short video message, received and shown as its summary.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends JsonMessageContent {

    public SightMessage(byte[] data) {
        super(data);
    }
}
