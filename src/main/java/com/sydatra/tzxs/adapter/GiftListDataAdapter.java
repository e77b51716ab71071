/*
 * Binds gift BaseBeans into item_gift_data_recyclerview cells. Each cell shows an icon loaded
 * through the fit variant of the image helper, the gift name, the price as a plain number and a
 * VIP tag when the gift's state is 1. The type field and the three listener setters store values
 * for callers, and the nested interfaces define their callback shapes.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

public class GiftListDataAdapter extends BaseRecyclerAdapter<BaseBean> {
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    public GiftListDataAdapter(List<BaseBean> mDatas) {
        super(mDatas);
    }

    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private MyonItemClickListener myonItemClickListener;

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gift_data_recyclerview;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {


            // The price is appended to an empty string, so a price of 12 shows as "12" with no
            // currency sign or formatting.
            setItemImagefit(holder.getView(R.id.iv_gift_icon),mData.getImage());
            setItemText(holder.getView(R.id.tv_gift_name),mData.getName());
            setItemText(holder.getView(R.id.tv_gift_price),""+mData.getPrice());
            // Any state other than 1, including 0, hides the VIP tag, so a recycled cell never
            // keeps it from an earlier gift.
            if (mData.getState() == 1) {
                setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.VISIBLE);
            } else {
                setItemViewVisible(holder.getView(R.id.tv_vip_gift), View.GONE);
            }




    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface GetWXClickListner{
        void onClick(int position);
    }
    public interface HelloClickListner{
        void onClick(int position);
    }
    /**
     * Unlike the other two callbacks, this one receives the whole bean rather than a position.
     */
    public interface MyonItemClickListener{
        void  onItemClick(BaseBean baseBean);
    }
}
