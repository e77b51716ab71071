// Stand-in for RongCloud IM (not served by any registry here): rich content message, received and shown as its summary.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISCOUNTED)
public class RichContentMessage extends JsonMessageContent {

    public RichContentMessage(byte[] data) {
        super(data);
    }
}
