// Stand-in for RongCloud IM (not served by any registry here): image message, received and shown as its summary.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends JsonMessageContent {

    public ImageMessage(byte[] data) {
        super(data);
    }
}
