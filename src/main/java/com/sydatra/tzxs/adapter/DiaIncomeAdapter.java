/*
 * Binds each diamond record to the money row shared with the coin list, colouring and signing the
 * amount by its direction and formatting the creation time.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.sunfusheng.GlideImageView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

import utils.TimeUtil;

/**
 * Diamond records: what the diamonds went to or came from, the signed amount and the time.
 */
public class DiaIncomeAdapter extends BaseRecyclerAdapter<BaseBean> {

    public DiaIncomeAdapter(List<BaseBean> datas) {
        super(datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        GlideImageView civHeader = holder.getView(R.id.civ_header);
        civHeader.loadCircle(mData.getUserheads());
        setItemText(holder.getView(R.id.tv_name), mData.getNick());
        setItemText(holder.getView(R.id.tv_details), mData.getContent());
        TextView tvMoney = holder.getView(R.id.tv_money);
        // Negative amounts get the red colour, zero and positive the blue one; it is set on each
        // bind so recycled rows are recoloured.
        tvMoney.setTextColor(Color.parseColor(mData.getDiaNum() < 0 ? "#E22B60" : "#4CCADC"));
        // Negatives already carry their minus, so only non-negative values get a plus: -30 shows
        // -30钻石 and 0 shows +0钻石.
        setItemText(tvMoney, (mData.getDiaNum() < 0 ? "" : "+") + mData.getDiaNum() + "钻石");
        // Here createTime is a string and is parsed to long first; a null or non-numeric value
        // throws NumberFormatException while binding.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime()) / 1000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_activity_pake_money;
    }
}
