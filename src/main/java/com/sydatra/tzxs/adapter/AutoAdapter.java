package com.sydatra.tzxs.adapter;

import com.sydatra.tzxs.bean.LoginItem;

import java.util.List;

/**
 * Endless wall of login cards: the same cards repeat for every position.
 */
public class AutoAdapter extends LoginListAdapter {

    public AutoAdapter(List<LoginItem> datas) {
        super(datas);
    }

    @Override
    public int getItemCount() {
        return mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, position, mDatas.get(position % mDatas.size()));
    }
}
