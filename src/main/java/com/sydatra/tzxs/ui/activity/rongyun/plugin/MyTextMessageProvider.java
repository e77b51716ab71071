/*
 * Renders text messages in the conversation list with a view built in code: a padded TextView is
 * created per holder and filled with the message content on bind. The constructor enables
 * read-state display in the base provider's config. isMessageViewType claims every TextMessage,
 * clicks are not consumed, and the list summary is the raw content without styling.
 */
package com.sydatra.tzxs.ui.activity.rongyun.plugin;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * 文字消息：气泡内显示文字，自己发出的消息下方显示已读/未读。
 */
public class MyTextMessageProvider extends BaseMessageItemProvider<TextMessage> {

    public MyTextMessageProvider() {
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 10dp to pixels for the current density (for example, 30 px at density 3.0) and
        // applies it on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale
        // setting.
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        return new ViewHolder(parent.getContext(), textView);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage textMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ((TextView) holder.itemView).setText(textMessage.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage textMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves the click to be handled elsewhere.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage textMessage) {
        // A plain copy of the content; no emoji or link spans are added.
        return new SpannableString(textMessage.getContent());
    }
}
