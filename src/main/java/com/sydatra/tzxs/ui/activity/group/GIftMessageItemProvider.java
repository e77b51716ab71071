/*
 * Renders GiftMessage items as a centered line of text with a gift picture, with no portrait,
 * bubble or read state. onCreateMessageContentViewHolder inflates the row and keeps the parent's
 * context, which bindMessageContentViewHolder then casts to Activity for image loading. The
 * summary text is fixed, whatever the gift.
 */
package com.sydatra.tzxs.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydatra.tzxs.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import utils.LoadImage;
import utils.ViewsUtils;

public class GIftMessageItemProvider extends BaseMessageItemProvider<GiftMessage> {
    /**
     * Taken from the parent when the row is created and cast to Activity when loading the gift
     * image, so the list must be hosted in an Activity.
     */
    private  Context mContext;


    public GIftMessageItemProvider(){
        mConfig.showReadState = false;
        mConfig.centerInHorizontal = true;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_message_layout,parent,false);
        ViewHolder holder = new ViewHolder(mContext,view);
        return holder;
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage emojiMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewsUtils.showLog("message=="+uiMessage.getTargetId());
        // Joins sender nick, "送给", recipient nick, "的" and gift title; for sender "A", recipient
        // "B" and title "X" the line reads "A送给B的X".
        holder.setText(R.id.tv_gift_tag,emojiMessage.getSendNick()+"送给"+emojiMessage.getToNick()+"的"+emojiMessage.getTitle());
        // Loaded with loadfit, unlike the plain load the dynamic provider uses.
        LoadImage.getInstance().loadfit((Activity) mContext,(ImageView) holder.getView(R.id.iv_gift_icon),emojiMessage.getImgUrl());
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if( messageContent instanceof GiftMessage ){
            return true;
        }
        return false;
    }


    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage emojiMessage) {
        // Every gift shows this same summary; the message's fields are not read.
        return new SpannableString("礼物消息");
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GiftMessage emojiMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
