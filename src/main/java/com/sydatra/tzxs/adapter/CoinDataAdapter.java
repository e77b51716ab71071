/*
 * Binds each coin record to the shared money row: round avatar, nick, a fixed note, the diamond
 * count with a plus sign, and the creation time.
 */
package com.sydatra.tzxs.adapter;

import com.sunfusheng.GlideImageView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.DynamicBean;

import java.util.ArrayList;

import utils.TimeUtil;

/**
 * Coins thrown at a diary: who threw, how many diamonds and when.
 */
public class CoinDataAdapter extends BaseRecyclerAdapter<DynamicBean> {

    public CoinDataAdapter(ArrayList<DynamicBean> datas) {
        super(datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, DynamicBean mData) {
        GlideImageView civHeader = holder.getView(R.id.civ_header);
        civHeader.loadCircle(mData.getUserheads());
        setItemText(holder.getView(R.id.tv_name), mData.getNick());
        setItemText(holder.getView(R.id.tv_details), "给您投币");
        // The plus sign is added unconditionally here, unlike the signed diamond list.
        setItemText(holder.getView(R.id.tv_money), "+" + mData.getCoinNum() + "钻石");
        // The stamp is divided by 1000 before TimeUtil formats it; integer division drops the
        // remainder, so 1700000000123 goes in as 1700000000.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(mData.getCreateTime() / 1000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_activity_pake_money;
    }
}
