/*
 * Binds each province bean into the shared text row and colours the row's rounded background by
 * the bean's action value, so one entry stands out from the rest.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;

import com.flyco.roundview.RoundTextView;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

/**
 * Province column of the address picker; the chosen province carries action 6 and is highlighted.
 */
public class AdressListAdapter extends BaseRecyclerAdapter<BaseBean> {

    public AdressListAdapter(List<BaseBean> datas) {
        super(datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        RoundTextView view = holder.getView(R.id.tv_jineng_name);
        setItemText_r(view, mData.getProvince());
        // Action 6 picks the yellow background and any other value the grey one; the colour is set
        // on every bind, so a recycled row never keeps an earlier highlight.
        view.getDelegate().setBackgroundColor(Color.parseColor(mData.getAction() == 6 ? "#FFC61D" : "#E3E5E6"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text_selete_riji;
    }
}
