// Stand-in for RongCloud IM (not served by any registry here): IMKit - how the frame around a message item is drawn.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean centerInHorizontal = false;
    public boolean showPortrait = true;
    public boolean showContentBubble = true;
}
