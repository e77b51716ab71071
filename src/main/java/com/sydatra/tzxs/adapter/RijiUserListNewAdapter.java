/*
 * Binds each DynamicBean row to a layout with two header images and a frame animation. bindData
 * loads both header images through LoadImage. It then starts a new FrameAnimation on the row's
 * animation view, choosing one of two four-frame sequences by whether the position is even or odd.
 * The other overrides only defer to BaseRecyclerAdapter.
 */
package com.sydatra.tzxs.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.ui.activity.rongyun.FrameAnimation;

import java.util.List;

import utils.LoadImage;

public class RijiUserListNewAdapter extends BaseRecyclerAdapter<DynamicBean> {

    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public RijiUserListNewAdapter(List<DynamicBean> data) {
        super(data);
    }

    /**
     * Frames used for even positions; mImgResIds2 below is used for odd positions.
     */
    private int[] mImgResIds1 = new int[]{
            R.mipmap.phone_animor_1,
            R.mipmap.phone_animor_2,
            R.mipmap.phone_animor_3,
            R.mipmap.phone_animor_4
    };

    private int[] mImgResIds2 = new int[]{
            R.mipmap.ic_cart_animor1,
            R.mipmap.ic_cart_animor2,
            R.mipmap.ic_cart_animor3,
            R.mipmap.ic_cart_animor4
    };

    @Override
    protected void bindData(BaseViewHolder holder, int position, DynamicBean mData) {
        // mContext is cast to Activity, so the adapter must be built with an Activity context or
        // binding throws ClassCastException.
        LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_header_left), mData.getHeadImage1());
        LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_header_right), mData.getHeadImage2());
        // A new FrameAnimation is built on every bind, so position 4 gets mImgResIds1 and position
        // 5 gets mImgResIds2. The 600 and true are passed to FrameAnimation as they stand.
        new FrameAnimation((ImageView) holder.getView(R.id.iv_item_animor_view), position % 2 == 0 ? mImgResIds1 : mImgResIds2, 600, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_layout_take_chart_new;
    }



    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
