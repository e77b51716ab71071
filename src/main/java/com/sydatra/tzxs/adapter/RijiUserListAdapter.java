/*
 * Shows a row of user avatars, each with a close button. Tapping an avatar removes that entry and
 * opens a chat with the user. Tapping close removes the entry and clears the unread status of a
 * RongIM group conversation keyed by the entry's id. Both actions call notifyDataSetChanged after
 * removal so the list redraws.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import utils.LoadImage;

public class RijiUserListAdapter extends BaseRecyclerAdapter<BaseBean> {

    public RijiUserListAdapter(List<BaseBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type = 1;

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final BaseBean mData) {
        LoadImage.getInstance().load(mContext, (ImageView) holder.getView(R.id.iv_user_header), mData.getHeaderUri(), R.mipmap.touxiang);
        holder.getView(R.id.iv_user_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. notifyDataSetChanged after
                // removal rebinds the rows, so the remaining listeners pick up their new
                // positions.
                removeData(position);
                // mData was captured at bind time, so the chat still opens for the entry that was
                // just removed.
                ChartActivity.jump(mContext, mData.getUserId(), mData.getNick(), "0", "");
                notifyDataSetChanged();
            }
        });
        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                // Passing a null callback means the result of clearing the unread status is not
                // handled here.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, mData.getId(), null);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        // Row layout that BaseRecyclerAdapter inflates for every avatar entry.
        return R.layout.item_user_riji_layout;
    }
}
