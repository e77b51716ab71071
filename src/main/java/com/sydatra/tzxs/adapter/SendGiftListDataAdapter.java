/*
 * Shows one row per sent gift: the gift image, the gift name, a line naming the receiver, the
 * price and the send time formatted to the minute. bindData fills all of these from each BaseBean
 * on every bind. The constructor also keeps the RecyclerView it is given, and the listener and
 * type setters only store their values.
 */
package com.sydatra.tzxs.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

import utils.TimeUtil;

public class SendGiftListDataAdapter extends BaseRecyclerAdapter<BaseBean> {

    private int type = 1;
    private int oldIndex = -1;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private MyonItemClickListener myonItemClickListener;
    private RecyclerView recyclerView;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    public SendGiftListDataAdapter(List<BaseBean> data, RecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        setItemImage(holder.getView(R.id.iv_gift_icon), mData.getGiftImage());
        setItemText(holder.getView(R.id.tv_send_gift_name), mData.getGiftName());
        // Builds the text "the gift you sent to “nick”", with the receiver's nickname inside the
        // quotes. A null nick is concatenated as "null".
        setItemText(holder.getView(R.id.tv_send_name), "您送给“"+mData.getNick()+"”的礼物");
        setItemText(holder.getView(R.id.tv_send_gift_price), mData.getPrice() + "");
        // createTime is parsed as a number and divided by 1000 before stampToYyyyMMddHHmm formats
        // it, so "1700000000000" becomes 1700000000. A null or non-numeric string throws
        // NumberFormatException.
        setItemText(holder.getView(R.id.tv_send_gift_time), "" + TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime())/1000));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_sendgift_layout;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    public interface HelloClickListner {
        void onClick(int position);

    }

    public interface MyonItemClickListener {
        void onItemClick(BaseBean data);

    }

    public interface GetWXClickListner {
        void onClick(int position);

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
