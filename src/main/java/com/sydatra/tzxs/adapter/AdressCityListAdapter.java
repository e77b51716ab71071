/*
 * Binds each city name string into the shared text row, one row per list entry, through the base
 * adapter's text helper.
 */
package com.sydatra.tzxs.adapter;

import com.sydatra.tzxs.R;

import java.util.List;

/**
 * City column of the address picker.
 */
public class AdressCityListAdapter extends BaseRecyclerAdapter<String> {

    public AdressCityListAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, String mData) {
        setItemText_r(holder.getView(R.id.tv_jineng_name), mData);
    }

    @Override
    protected int getLayoutId() {
        // Same row layout as the province column, so both picker columns look alike.
        return R.layout.item_text_selete_riji;
    }
}
