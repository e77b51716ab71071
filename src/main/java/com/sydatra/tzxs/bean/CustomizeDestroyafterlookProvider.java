/*
 * Draws the destroy-after-look bubble in a conversation list for DestroyAfterLookMessage content.
 * Each bind picks the background, text, colour and icon from two inputs: whether the UiMessage
 * extra equals "isRead", and the message's type of 1, 2 or 3. A tap on the bubble posts an
 * RxDestroyMsg through EvBusUtils with code 782. That event carries the message's rid and userid
 * plus the UiMessage, so whatever receives it can act on that exact list item.
 */
package com.sydatra.tzxs.bean;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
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

public class CustomizeDestroyafterlookProvider extends BaseMessageItemProvider<DestroyAfterLookMessage> {

    private Context mContext;

    public CustomizeDestroyafterlookProvider() {
        super();
        // Turns on the base provider's read-state display for this message type. It is set in the
        // constructor so it is already in place before any item is bound.
        mConfig.showReadState = true;
    }
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {

        // The field is overwritten on every holder creation and always holds the most recent
        // parent's context.
        mContext = viewGroup.getContext();

        // Inflates with attachToRoot false because the list itself adds the returned view to the
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_destroymsg_layout, viewGroup, false);

        return new ViewHolder(mContext, view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final DestroyAfterLookMessage radPaperMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        final Message.MessageDirection msgDirection = uiMessage.getMessageDirection();



        // Only an extra exactly equal to "isRead" gives the viewed look. A null or any other extra
        // falls to the unviewed branch, and the null check runs first so that equals is never
        // called on null.
        if (uiMessage.getExtra() != null && uiMessage.getExtra().equals("isRead")){
            holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.mipmap.yuehouyifen_read);
            // In this branch the background is the same for every type and only the text varies. A
            // type other than 1, 2 or 3 sets no text here.
            if (radPaperMessage.getType()==1){
                holder.setText(R.id.tv_yuehoujifen_txt,"照片已查看");
            }else if (radPaperMessage.getType()==2){
                holder.setText(R.id.tv_yuehoujifen_txt,"语音已查看");
            }else if (radPaperMessage.getType()==3){
                holder.setText(R.id.tv_yuehoujifen_txt,"视频已查看");
            }
            holder.setTextColor(R.id.tv_yuehoujifen_txt, Color.parseColor("#999999"));
            holder.setImageResource(R.id.iv_yuehoujifen_icon,R.mipmap.yuehouyifen_read_icon);
        } else {
            // -1 as an Android colour int is 0xFFFFFFFF, which is opaque white.
            holder.setTextColor(R.id.tv_yuehoujifen_txt, -1);
            holder.setImageResource(R.id.iv_yuehoujifen_icon,R.mipmap.yuehoujifentubiao);
            // Unviewed bubbles also pick their background by type, and types 2 and 3 share the
            // same background resource.
            if (radPaperMessage.getType()==1){
                holder.setText(R.id.tv_yuehoujifen_txt,"照片只能看一次");
                holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.mipmap.yuehoujifen_pic);
            }else if (radPaperMessage.getType()==2){
                holder.setText(R.id.tv_yuehoujifen_txt,"语音只能看一次");
                holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.mipmap.yuehoujifen_yuyin);
            }else if (radPaperMessage.getType()==3){
                holder.setText(R.id.tv_yuehoujifen_txt,"视频只能看一次");
                holder.getView(R.id.ll_redpaper_bg).setBackgroundResource(R.mipmap.yuehoujifen_yuyin);
            }
        }
        // The listener is replaced on each bind, so it captures this bind's message and UiMessage
        // rather than those of a recycled item. It posts whether or not the message was already
        // viewed.
        holder.getView(R.id.ll_redpaper_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxDestroyMsg rxDestroyMsg = new RxDestroyMsg();
                rxDestroyMsg.setRid(radPaperMessage.getRid());
                rxDestroyMsg.setMessage(uiMessage);
                rxDestroyMsg.setUserid(radPaperMessage.getUserid());
                // Code 782 is what separates this event from others sent through EvBusUtils, such
                // as the red-paper event 781.
                EvBusUtils.postMsg(rxDestroyMsg,782);
            }
        });


    }

    @Override
    public Spannable getSummarySpannable(Context context, DestroyAfterLookMessage radPaperMessage) {
        // The summary text is the same for every type and read state.
        return new SpannableString("阅后即焚消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, DestroyAfterLookMessage radPaperMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false, so this provider does not claim the item click. Taps are handled only by
        // the bubble's own listener.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Routes only DestroyAfterLookMessage content, including subclasses, to this provider.
        return messageContent instanceof DestroyAfterLookMessage;
    }

}
