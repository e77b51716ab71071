/*
 * Shows one row per BaseBean, with an icon loaded by GlideImageView from getXiaoImg and the type
 * name. Taps are reported with the row position to the ClickListner set through
 * setHelloClickListner. The other listener setters and setType only store their values.
 */
package com.sydatra.tzxs.adapter;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class UserTypeListAdapter extends BaseRecyclerAdapter<BaseBean> {

    private int type = 1;
    private GetWXClickListner wxClickListner;
    private ClickListner clickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }


    public UserTypeListAdapter(List<BaseBean> data) {
        super(data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int i, BaseBean mData) {
        // The icon view must be a GlideImageView, because load is called on it directly after the
        // cast.
        GlideImageView imageView = (GlideImageView) holder.getView(R.id.iv_type_icon);
        imageView.load(mData.getXiaoImg());
        setItemText(holder.getView(R.id.tv_type_name), mData.getTypeStr());
        // clickListner is called without a null check, so setHelloClickListner must be called
        // before any row is tapped, or the tap throws NullPointerException. The position passed is
        // the one captured when the row was bound.
        holder.getView(R.id.ll_user_type).setOnClickListener(view -> {
            clickListner.onClick(i);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_user_type_layout;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface ClickListner {
        void onClick(int position);

    }

    public interface FollowClickListner {
        void onClick(int position);

    }

    public interface GetWXClickListner {
        void onClick(int position);

    }

    public interface PlayVideoClickListner {
        void onClick(int position);

    }

}
