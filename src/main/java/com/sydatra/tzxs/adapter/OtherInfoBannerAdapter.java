/*
 * Feeds a banner carousel with album photos. Each holder is built from the banner item layout, and
 * binding loads that album's photo into the holder's GlideImageView together with a placeholder
 * drawable resource. The Context given to the constructor is kept only to inflate item views.
 */
package com.sydatra.tzxs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.Albums;
import com.sunfusheng.GlideImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class OtherInfoBannerAdapter extends BannerAdapter<Albums, OtherInfoBannerAdapter.NetImageHolderView> {
    private Context context;

    public OtherInfoBannerAdapter(Context context, List<Albums> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public NetImageHolderView onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout params are not applied. The next
        // line sets match-parent params explicitly so each page fills the banner.
        View view = LayoutInflater.from(context).inflate(R.layout.other_info_item_banner_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new OtherInfoBannerAdapter.NetImageHolderView(view);
    }

    @Override
    public void onBindView(NetImageHolderView holder, Albums data, int position, int size) {
        // Only the Albums item's photo value is used; position and size play no part in what is
        // shown.
        holder.mImageView.load(data.getPhoto(), R.mipmap.zhanweitu_chang);
    }

    @Override
    public void setOnBannerListener(OnBannerListener listener) {
        super.setOnBannerListener(listener);
    }

    /**
     * Inner holder that looks up the image view once at construction, so binding does not search
     * the view tree again.
     */
    class NetImageHolderView extends RecyclerView.ViewHolder {
        private GlideImageView mImageView;

        public NetImageHolderView(View view) {
            super(view);
            mImageView = view.findViewById(R.id.giv_banner_item);
        }
    }
}
