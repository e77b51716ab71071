/*
 * Extends the instant-messaging kit's conversation list adapter to flag certain rows with a tag
 * view and to swap in new conversation lists. Binding defers to the parent and then toggles the
 * tag, while setDataCollection replaces the backing list and redraws every row.
 */
package com.sydatra.tzxs.ui.fragment;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.ui.activity.group.DynamicInfoMessage;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

import utils.ViewsUtils;

public class MyConversationListAdapter extends ConversationListAdapter {
    public MyConversationListAdapter() {
        // Takes the provider manager from the kit's global conversation list config, so rows
        // render with the providers registered there.
        mProviderManager = RongConfigCenter.conversationListConfig().getProviderManager();
    }

    @Override
    public int getItemViewType(int position) {
         return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The tag is only toggled when the conversation has a latest message.
        if (mDataList.get(position).mCore.getLatestMessage() != null) {
            String dateFlower = mDataList.get(position).mCore.getLatestMessage().getExtra();
            ViewsUtils.showLog("extra==>" + dateFlower);
            // && binds tighter than ||, so the tag shows for a private conversation whose extra
            // contains the diary-message marker, or for any conversation whose latest message is a
            // DynamicInfoMessage; a group conversation with that extra stays untagged.
            if (!TextUtils.isEmpty(dateFlower) && dateFlower.contains("日记消息")
                    && mDataList.get(position).mCore.getConversationType() == Conversation.ConversationType.PRIVATE
                    || mDataList.get(position).mCore.getLatestMessage() instanceof DynamicInfoMessage) {
                holder.setVisible(R.id.rc_conversation_tags,true);
            }else{
                holder.setVisible(R.id.rc_conversation_tags,false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void setDataCollection(final List<BaseUiConversation> data) {
        // With no rows shown yet, the new list is taken as it is.
        if(mDataList==null || mDataList.size()==0) {
            mDataList = data;
            notifyDataSetChanged();
        } else {

            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mDataList.size();
                }

                @Override
                public int getNewListSize() {
                    return data.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows are matched by target id plus conversation type, so the same id in a
                    // private and a group conversation counts as two items.
                    return mDataList.get(oldItemPosition).mCore.getTargetId().equals(data.get(newItemPosition).mCore.getTargetId()) && mDataList.get(oldItemPosition).mCore.getConversationType().equals(data.get(newItemPosition).mCore.getConversationType());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Every matched item is reported as changed.
                    return false;
                }
            });
            mDataList = data;
            notifyDataSetChanged();
        }
    }
}
