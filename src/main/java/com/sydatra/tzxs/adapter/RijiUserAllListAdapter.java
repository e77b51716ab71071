/*
 * Binds BaseBean entries to rows of avatar, nickname, gift name and a formatted date-time. Tapping
 * a row opens a chat with the other user through ChartActivity.jump.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;

import java.util.List;

import utils.LoadImage;
import utils.TimeUtil;

public class RijiUserAllListAdapter extends BaseRecyclerAdapter<BaseBean> {

    public RijiUserAllListAdapter(List<BaseBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type = 1;

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final BaseBean mData) {

        // The header URI is passed to LoadImage together with a local mipmap resource.
        LoadImage.getInstance().load(mContext, (ImageView) holder.getView(R.id.iv_user_header), mData.getHeaderUri(), R.mipmap.touxiang);
        setItemText(holder.getView(R.id.tv_user_nick), mData.getNick());
        setItemText(holder.getView(R.id.tv_message_content), mData.getGiftName());

        // createTime is a String here and is parsed with Long.parseLong. A null or non-numeric
        // value throws NumberFormatException during binding.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime())));
        holder.getView(R.id.ll_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is opened with the other user's id and nickname; the remaining two
                // arguments are a fixed "0" and an empty string.
                ChartActivity.jump(mContext, mData.getOtherId(), mData.getNick(), "0", "");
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
        return R.layout.item_user_riji_more_layout;
    }
}
