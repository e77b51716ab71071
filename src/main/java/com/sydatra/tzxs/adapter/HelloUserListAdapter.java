/*
 * Shows a list of users in which each row has a nick, a round avatar and a selection marker, and
 * tapping the avatar toggles that user's selection. Row creation and holder handling come from
 * BaseRecyclerAdapter, while this subclass supplies the layout id and the per-row binding.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sunfusheng.GlideImageView;

import java.util.List;

import utils.UserUtil;

public class HelloUserListAdapter extends BaseRecyclerAdapter<BaseBean> {


    private ClickListner clickListner;
    private int type = 1;
    private GetWXClickListner wxClickListner;
    private PlayVideoClickListner playVideoClickListner;
    private FollowClickListner followClickListner;

    public HelloUserListAdapter(List<BaseBean> datas) {
        super(datas);
    }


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

    public interface ClickListner {
        void onClick(int position);
    }

    public interface GetWXClickListner {
        void onClick(int position);
    }

    public interface PlayVideoClickListner {
        void onClick(int position);
    }

    public interface FollowClickListner {
        void onClick(int position);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position, final BaseBean bean) {
        setItemText(holder.getView(R.id.tv_user_name), bean.getNick());
        setItemImageCircle((GlideImageView) holder.getView(R.id.giv_header), bean.getUserheads());
        if (bean.isCheck()) {
            setItemViewVisible(holder.getView(R.id.cv_image_select), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.cv_image_select), View.GONE);
        }

        // Toggling writes straight into the bean, so the selection lives in the data list,
        // survives scrolling, and can cover several users at once. Only the unchecked-to-checked
        // direction calls UserUtil.getRongUserHeader with the user id, and the full redraw
        // afterwards refreshes every marker.
        holder.getView(R.id.giv_header).setOnClickListener(v -> {
            if (bean.isCheck()) {
                bean.setCheck(false);
            } else {
                UserUtil.getRongUserHeader(bean.getId(), null, true);
                bean.setCheck(true);

            }
            notifyDataSetChanged();
        });
    }

    /**
     * This override and getItemId only forward to the base class and change nothing.
     */
    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sayhello_layout;
    }
}
