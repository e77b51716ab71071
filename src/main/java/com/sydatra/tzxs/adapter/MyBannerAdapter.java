/*
 * Feeds banner image beans into the banner library's adapter. onCreateHolder inflates one
 * full-size item view per page, and onBindView loads that page's image URL into it, showing a
 * placeholder while loading.
 */
package com.sydatra.tzxs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sunfusheng.GlideImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BaseArrayBean.BannerBean, MyBannerAdapter.NetImageHolderView> {
    private Context context;
    public MyBannerAdapter(Context context,List<BaseArrayBean.BannerBean> mDatas) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public NetImageHolderView onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent gives the view no layout params, so MATCH_PARENT params are
        // set explicitly to make the item fill the banner.
        View v= LayoutInflater.from(context).inflate(R.layout.item_banner_layout,null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new NetImageHolderView(v);
    }

    @Override
    public void onBindView(NetImageHolderView holder, BaseArrayBean.BannerBean data, int position, int size) {
        // The mipmap resource is passed as the placeholder image for GlideImageView's load.
        holder.mImageView.load(data.getImg(),R.mipmap.zhanweitu_chang);
    }

    @Override
    public void setOnBannerListener(OnBannerListener listener) {
        super.setOnBannerListener(listener);
    }
    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. It looks up the
     * image view once, when the holder is created.
     */
    class NetImageHolderView extends RecyclerView.ViewHolder {
        private GlideImageView mImageView;

        public NetImageHolderView(View view) {
            super(view);
            mImageView = (GlideImageView) view.findViewById(R.id.giv_banner_item);
        }
    }
}
