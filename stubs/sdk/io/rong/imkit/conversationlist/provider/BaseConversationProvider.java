// Stand-in for RongCloud IM (not served by any registry here): IMKit - draws a conversation row (portrait, unread badge, name, time, latest message summary).
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = dp(context, 12);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(Color.WHITE);
        ImageView portrait = new ImageView(context);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView badge = text(context, 10, "#FFFFFF");
        badge.setGravity(Gravity.CENTER);
        badge.setBackground(round("#F43530", dp(context, 9)));
        badge.setMinWidth(dp(context, 18));
        FrameLayout portraitBox = new FrameLayout(context);
        portraitBox.addView(portrait, new FrameLayout.LayoutParams(dp(context, 48), dp(context, 48), Gravity.CENTER));
        portraitBox.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 18), Gravity.TOP | Gravity.END));
        TextView title = text(context, 16, "#333333");
        TextView tag = text(context, 10, "#FFFFFF");
        tag.setId(R.id.rc_conversation_tags);
        tag.setText("日记");
        tag.setPadding(pad / 3, 0, pad / 3, 0);
        tag.setBackground(round("#FF7A9C", dp(context, 4)));
        tag.setVisibility(View.GONE);
        TextView time = text(context, 12, "#999999");
        TextView summary = text(context, 13, "#999999");
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(tag);
        top.addView(time);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(top);
        column.addView(summary);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        columnParams.leftMargin = pad;
        row.addView(portraitBox, new LinearLayout.LayoutParams(dp(context, 54), dp(context, 54)));
        row.addView(column, columnParams);
        return new RowHolder(context, row, portrait, badge, title, time, summary);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        final RowHolder row = (RowHolder) holder;
        final Context context = holder.getContext();
        final Conversation conversation = item.mCore;
        final String targetId = conversation.getTargetId();
        // Only private chats get a name and portrait lookup, and other types show the raw target
        // id, whereas the real provider also resolves group names through its group-info cache.
        UserInfo user = conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                ? RongUserInfoManager.getInstance().getUserInfo(targetId) : null;
        row.title.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : targetId);
        GradientDrawable placeholder = round("#DDDDDD", dp(context, 24));
        Glide.with(row.portrait).load(user == null ? null : user.getPortraitUri()).placeholder(placeholder).error(placeholder).circleCrop().into(row.portrait);
        row.summary.setText(conversation.getLatestMessage() == null ? "" : RongConfigCenter.conversationConfig()
                .getSummary(context, Message.obtain(targetId, conversation.getConversationType(), conversation.getLatestMessage())));
        long sentTime = conversation.getSentTime();
        row.time.setText(sentTime == 0 ? "" : new SimpleDateFormat(DateUtils.isToday(sentTime) ? "HH:mm" : "MM-dd", Locale.CHINA).format(new Date(sentTime)));
        int unread = conversation.getUnreadMessageCount();
        row.badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        row.badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        final ConversationListBehaviorListener behavior = RongConfigCenter.conversationListConfig().getBehaviorListener();
        row.portrait.setOnClickListener(v -> {
            if (behavior != null) behavior.onConversationPortraitClick(context, conversation.getConversationType(), targetId);
        });
        row.portrait.setOnLongClickListener(v ->
                behavior != null && behavior.onConversationPortraitLongClick(context, conversation.getConversationType(), targetId));
    }

    private static TextView text(Context context, int size, String color) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    private static GradientDrawable round(String color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static class RowHolder extends ViewHolder {
        final ImageView portrait;
        final TextView badge;
        final TextView title;
        final TextView time;
        final TextView summary;

        RowHolder(Context context, View itemView, ImageView portrait, TextView badge, TextView title, TextView time, TextView summary) {
            super(context, itemView);
            this.portrait = portrait;
            this.badge = badge;
            this.title = title;
            this.time = time;
            this.summary = summary;
        }
    }
}
