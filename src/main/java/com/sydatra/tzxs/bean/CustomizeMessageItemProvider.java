/*
 * Draws red-paper bubbles for RadPaperMessage content. Each bind shows the message's content text
 * and chooses an open or closed background from the UiMessage extra. When a touch on the bubble
 * ends, it posts an RxRedPaper through EvBusUtils with code 781. That event carries the rid,
 * userid, the UiMessage and a fixed username.
 */
package com.sydatra.tzxs.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.eventmessage.EvBusUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomizeMessageItemProvider extends BaseMessageItemProvider<RadPaperMessage> {

    private Context mContext;

    public CustomizeMessageItemProvider() {
        super();
        // Enables the base provider's read-state display for red-paper items.
        mConfig.showReadState = true;
    }
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {

        // Keeps the latest parent's context; each call overwrites the previous one.
        mContext = viewGroup.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_redpager_message, viewGroup, false);

        return new ViewHolder(mContext, view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final RadPaperMessage radPaperMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        final Message.MessageDirection msgDirection = uiMessage.getMessageDirection();

        // The content string is shown as-is. The same holder is reused, so every bind resets it.
        holder.setText(R.id.text1, radPaperMessage.getContent());

        // Only the exact extra "open" selects the open background. A null or any other value, such
        // as "isRead", gets the closed one.
        if (uiMessage.getExtra() != null && uiMessage.getExtra().equals("open")){
            holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.drawable.shape_redpaper_bg_open);
        } else {
            holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.drawable.shape_redpaper_bg_close);
        }
        // A touch listener fires on every MotionEvent (down, move, up), so event 781 is posted only
        // on the final up of a gesture.
        holder.getView(R.id.ll_redpaper_bg).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                    // Returning false for every event, including the up, leaves the touch to the
                    // view's own handling.
                    return false;
                }
                RxRedPaper rxRedPaper = new RxRedPaper();
                rxRedPaper.setRid(radPaperMessage.getRid());
                rxRedPaper.setMessage(uiMessage);
                rxRedPaper.setUserid(radPaperMessage.getUserid());
                // The username is the same fixed string for every post. Only rid, userid and the
                // message change.
                rxRedPaper.setUsername("lams_qhb");
                EvBusUtils.postMsg(rxRedPaper,781);
                return false;
            }
        });

    }

    @Override
    public Spannable getSummarySpannable(Context context, RadPaperMessage radPaperMessage) {
        // The summary text is fixed and does not include the message content.
        return new SpannableString("红包消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RadPaperMessage radPaperMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false means the provider does not consume item clicks. Only the touch listener
        // reacts.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Matches by instanceof, so subclasses of RadPaperMessage are drawn here too.
        return messageContent instanceof RadPaperMessage;
    }

}
