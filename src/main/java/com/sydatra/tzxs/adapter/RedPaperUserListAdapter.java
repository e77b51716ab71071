/*
 * Binds DynamicBean items to rows of avatar, nickname, an amount and a time. All four views are
 * set on each bind from the item alone. The type setter and the two listener setters only store
 * the values they are given.
 */
package com.sydatra.tzxs.adapter;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.DynamicBean;

import java.util.List;

import utils.TimeUtil;

public class RedPaperUserListAdapter extends BaseRecyclerAdapter<DynamicBean> {

    public RedPaperUserListAdapter(List<DynamicBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type = 1;

    public interface GetWXClickListner {
        public void onClick(int position);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface HelloClickListner {
        public void onClick(int position);
    }

    private HelloClickListner helloClickListner;

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final DynamicBean mData) {
        setItemImage(holder.getView(R.id.iv_header), mData.getUserheads());
        setItemText(holder.getView(R.id.tv_user_name), mData.getNick());
        // The price is concatenated directly with a fixed unit suffix, so a price of 50 shows as
        // 50 followed by that suffix with no space.
        setItemText(holder.getView(R.id.tv_redpaper_num),mData.getPrice()+"钻石");
        // The creation timestamp goes through TimeUtil.stampToHHmmss before display.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToHHmmss( mData.getCreateTime()));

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
        // Row layout that BaseRecyclerAdapter inflates for every entry.
        return R.layout.item_redpaperinfo_user;
    }
}
