// Stand-in for RongCloud IM (not served by any registry here): IMKit - draws the frame of a message (portrait, bubble, read state), routes clicks and lets subclasses draw the content.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getContent());
    }

    /**
     * The row holds only the portraits, the bubble and a state line. The kit's message row also
     * carries a time header and the sender's name, which this stub never shows.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = dp(context, 8);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bubble = new FrameLayout(context);
        TextView state = new TextView(context);
        state.setTextSize(11);
        state.setTextColor(Color.GRAY);
        ViewHolder content = onCreateMessageContentViewHolder(bubble, viewType);
        bubble.addView(content.itemView);
        column.addView(bubble);
        column.addView(state);
        ImageView left = portrait(context);
        ImageView right = portrait(context);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        columnParams.setMargins(pad, 0, pad, 0);
        row.addView(left);
        row.addView(column, columnParams);
        row.addView(right);
        return new ItemHolder(context, row, content, column, bubble, state, left, right);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        final ItemHolder item = (ItemHolder) holder;
        final Context context = holder.getContext();
        final Message message = uiMessage.getMessage();
        final T content = (T) message.getContent();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = mConfig.centerInHorizontal;
        item.column.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        String userId = send ? RongIMClient.getInstance().getCurrentUserId() : message.getSenderUserId();
        UserInfo found = send ? RongUserInfoManager.getInstance().getCurrentUserInfo() : RongUserInfoManager.getInstance().getUserInfo(userId);
        final UserInfo user = found != null ? found : new UserInfo(userId, userId, null);
        bindPortrait(item.left, mConfig.showPortrait && !center && !send, user);
        bindPortrait(item.right, mConfig.showPortrait && !center && send, user);
        item.bubble.setBackground(mConfig.showContentBubble ? round(send ? "#9EEA6A" : "#FFFFFF", dp(context, 6)) : null);
        item.state.setVisibility(mConfig.showReadState && send ? View.VISIBLE : View.GONE);
        item.state.setText(stateText(message.getSentStatus()));
        bindMessageContentViewHolder(item.content, item, content, uiMessage, position, list, listener);

        final ConversationClickListener clicks = RongConfigCenter.conversationConfig().getConversationClickListener();
        item.bubble.setOnClickListener(v -> {
            if (clicks == null || !clicks.onMessageClick(context, v, message)) {
                onItemClick(item.content, content, uiMessage, position, list, listener);
            }
        });
        item.bubble.setOnLongClickListener(v -> clicks != null && clicks.onMessageLongClick(context, v, message));
        item.state.setOnClickListener(v -> {
            if (clicks != null) clicks.onReadReceiptStateClick(context, message);
        });
        View.OnClickListener portraitClick = v -> {
            if (clicks != null) clicks.onUserPortraitClick(context, message.getConversationType(), user, message.getTargetId());
        };
        View.OnLongClickListener portraitLongClick = v ->
                clicks != null && clicks.onUserPortraitLongClick(context, message.getConversationType(), user, message.getTargetId());
        for (ImageView portrait : new ImageView[]{item.left, item.right}) {
            portrait.setOnClickListener(portraitClick);
            portrait.setOnLongClickListener(portraitLongClick);
        }
    }

    /**
     * A failed send shows only the text 发送失败 here. The kit marks a failed message with a warning
     * icon that resends it when tapped, and this stub offers no such retry.
     */
    private static String stateText(Message.SentStatus status) {
        switch (status) {
            case SENDING:
                return "发送中";
            case FAILED:
                return "发送失败";
            case READ:
                return "已读";
            default:
                return "未读";
        }
    }

    private static ImageView portrait(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        return view;
    }

    private static void bindPortrait(ImageView view, boolean visible, UserInfo user) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) return;
        GradientDrawable placeholder = round("#DDDDDD", dp(view.getContext(), 20));
        Glide.with(view).load(user.getPortraitUri()).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    static GradientDrawable round(String color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static class ItemHolder extends ViewHolder {
        final ViewHolder content;
        final LinearLayout column;
        final FrameLayout bubble;
        final TextView state;
        final ImageView left;
        final ImageView right;

        ItemHolder(Context context, View itemView, ViewHolder content, LinearLayout column, FrameLayout bubble, TextView state,
                   ImageView left, ImageView right) {
            super(context, itemView);
            this.content = content;
            this.column = column;
            this.bubble = bubble;
            this.state = state;
            this.left = left;
            this.right = right;
        }
    }
}
