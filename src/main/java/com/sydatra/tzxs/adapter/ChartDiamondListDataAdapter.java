/*
 * Shows each diamond package's count and price in a grid cell and forwards a tap on the icon to a
 * listener set from outside. setNewData replaces the whole backing list and redraws.
 */
package com.sydatra.tzxs.adapter;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Diamond package grid of the chat screen; tapping the icon passes the package to the listener.
 */
public class ChartDiamondListDataAdapter extends BaseRecyclerAdapter<BaseBean> {

    /**
     * Optional; a tap while it is null does nothing.
     */
    private MyonItemClickListener myonItemClickListener;

    public ChartDiamondListDataAdapter(List<BaseBean> datas) {
        super(datas);
    }

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    public void setNewData(List<BaseBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_diamond_data_chart_recyclerview;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final BaseBean mData) {
        setItemText(holder.getView(R.id.tv_gift_name), mData.getDiamondNum() + "");
        // The price is in hundredths and pattern 0.## drops trailing zeros: 1990 shows 19.9, 600
        // shows 6, 1999 shows 19.99.
        setItemText(holder.getView(R.id.tv_gift_price), "￥" + new DecimalFormat("0.##").format(mData.getPrice() / 100.0));
        // The lambda reads the field at tap time, so a listener set after binding still receives
        // the tap.
        holder.getView(R.id.iv_gift_icon).setOnClickListener(v -> {
            if (myonItemClickListener != null) {
                myonItemClickListener.onItemClick(mData);
            }
        });
    }

    public interface MyonItemClickListener {
        void onItemClick(BaseBean bean);
    }
}
