/*
 * Binds rows of an income and expense history: the user's avatar, a name, an action text, a signed
 * and colored amount, and a formatted time. The row layout comes from getLayoutId, and
 * BaseRecyclerAdapter calls bindData for each row with that row's bean.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sunfusheng.GlideImageView;

import java.util.List;

import utils.TimeUtil;
import utils.UserUtil;

public class IncomeAdapter extends BaseRecyclerAdapter<BaseBean> {
    public IncomeAdapter(List<BaseBean> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        GlideImageView civHeader = holder.getView(R.id.civ_header);
        civHeader.loadCircle(mData.getUserheads());
        // Compares the row's nick with the logged-in user's nick. When they match, the row shows
        // "您" ("you") instead of the name.
        setItemText(holder.getView(R.id.tv_name),mData.getNick().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getNick())?"您":mData.getNick());
        // contentType picks the action text. Type 4, a withdrawal, is the only one drawn in red
        // with a "-" sign; types 1 to 3 and 5 to 7 are drawn in teal with "+". Other values set
        // neither the text nor the amount.
        switch (mData.getContentType()){
            case 1:
                setItemText(holder.getView(R.id.tv_details),"查看了您的相册");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                // The price is concatenated as is, for example a price of 12 gives "+12元".
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
            case 2:
                setItemText(holder.getView(R.id.tv_details),"查看了您的视频");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
            case 3:
                setItemText(holder.getView(R.id.tv_details),"查看了您的微信");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
            case 4:
                setItemText(holder.getView(R.id.tv_details),"申请了提现");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#E22B60"));
                setItemText(holder.getView(R.id.tv_money),"-"+mData.getPrice()+"元");
                break;
            case 5:
                setItemText(holder.getView(R.id.tv_details),"使用礼物兑换成余额");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
            case 6:
                setItemText(holder.getView(R.id.tv_details),"与您达成密室活动");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
            case 7:
                setItemText(holder.getView(R.id.tv_details),"钻石兑换成余额");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money),"+"+mData.getPrice()+"元");
                break;
        }
        // createTime must be a numeric string, or parseLong throws. It is divided by 1000 before
        // formatting, so "1700000000000" is passed as 1700000000.
        setItemText(holder.getView(R.id.tv_time),""+ TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime())/1000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_activity_pake_money;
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
