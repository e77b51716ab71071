// Stand-in for RongCloud IM (not served by any registry here): media message types this stand-in carries as their JSON body only.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

abstract class JsonMessageContent extends MessageContent {
    private final String json;

    JsonMessageContent(byte[] data) {
        json = new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
