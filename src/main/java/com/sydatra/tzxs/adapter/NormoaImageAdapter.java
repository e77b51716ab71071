/*
 * Shows a read-only list of album photos, one row per item with no add tile. getView loads each
 * photo and shows the tv_is_me label only when isMe is 1. The list is held by reference: setData
 * clears and refills it, addData appends to it, and both then refresh the view.
 */
package com.sydatra.tzxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.Albums;
import com.sunfusheng.GlideImageView;

import java.util.List;

//普通化图片展示
public class NormoaImageAdapter extends BaseAdapter {

    private Context context;
    private List<Albums> mlist;

    public NormoaImageAdapter(Context context, List<Albums> list) {
        this.context=context;
        this.mlist=list;
    }

    public void setData(List<Albums> list) {
        // When the adapter was built with a null list, setData does nothing.
        if (mlist != null) {
            mlist.clear();
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addData(List<Albums> list) {
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        @BindView(R.id.giv_image)
        GlideImageView givImage;
        @BindView(R.id.tv_pic_state)
        TextView tvPicState;
        @BindView(R.id.tv_is_me)
        TextView tvIsMe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // View.inflate is static, so the call through the null reference inflates a new item
            // view.
            convertView=convertView.inflate(context, R.layout.item_image_normoa_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // tvPicState is never set here, so it keeps whatever the item layout gives it.
        holder.givImage.load(mlist.get(position).getPhoto());
        if(mlist.get(position).getIsMe()==1){
            holder.tvIsMe.setVisibility(View.VISIBLE);
        }else{
            holder.tvIsMe.setVisibility(View.GONE);
        }
        return convertView;
    }
}
