/*
 * Lists selectable text tags, one per BaseBean. Tapping a row flips that bean's check flag and
 * redraws the list. The selection is kept only in each bean's check flag; the adapter tracks no
 * index or set of its own, and several rows can be checked at once.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class UserJinengListAdapter extends BaseRecyclerAdapter<BaseBean> {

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


    public UserJinengListAdapter(List<BaseBean> data) {
        super(data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int i, BaseBean mData) {
        setItemText_r(holder.getView(R.id.tv_jineng_name), mData.getTypeStr());
        RoundTextView view = (RoundTextView) holder.getView(R.id.tv_jineng_name);
        // The round background is chosen from the check flag on every bind, one color when checked
        // and another when not, so a recycled view always matches its current bean.
        if(mData.isCheck()){
            view.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
        }else{
            view.getDelegate().setBackgroundColor(Color.parseColor("#E3E5E6"));
        }
        // A tap toggles the flag on the bean captured at bind time. The click itself changes no
        // view: notifyDataSetChanged rebinds all rows, and that rebind repaints the background.
        holder.getView(R.id.rl_item_jineng).setOnClickListener(view1 -> {
            if(mData.isCheck()){
                mData.setCheck(false);
            }else{
                mData.setCheck(true);
            }
            notifyDataSetChanged();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_text_selete_riji;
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
