/*
 * Renders DynamicBean messages as rows showing the other user's avatar, nickname, age badge, time
 * and message text. Each row has two tap targets that open screens through ARouter.
 * BaseRecyclerAdapter inflates the layout from getLayoutId and calls bindData for each row. The
 * type setter and the two listener setters only store the values they are given.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.DynamicBean;

import java.util.List;

import utils.TimeUtil;

public class PinglunMsgListAdapter extends BaseRecyclerAdapter<DynamicBean> {

    public PinglunMsgListAdapter(List<DynamicBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type = 1;

    public interface GetWXClickListner {
        public void onClick(int position);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface HelloClickListner {
        public void onClick(int position);
    }

    private HelloClickListner helloClickListner;

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final DynamicBean mData) {
        setItemImage(holder.getView(R.id.iv_user_header), mData.getOtherHead());
        setItemText(holder.getView(R.id.tv_user_name), mData.getOtherNick());
        // Sex code 1 selects the boy age badge; any other value, including 0, shows the girl
        // badge. Both badges get their visibility set on every bind because recycled rows keep the
        // state of their previous item.
        if (mData.getOtherSex()==1) {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy), mData.getOtherAge());
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril), mData.getOtherAge());
        }
        // The creation timestamp is formatted by TimeUtil.stampToMMdd2 before display.
        setItemText(holder.getView(R.id.tv_user_time), TimeUtil.stampToMMdd2(mData.getCreateTime()));
        setItemText(holder.getView(R.id.tv_user_desc),  mData.getMsgContent());
        // Tapping the avatar opens the other user's profile, passing their id under the "targeId"
        // key. The listener is replaced on each bind, so it always captures the current row's
        // mData.
        holder.getView(R.id.iv_user_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId",  mData.getOtherId()).navigation();
            }
        });

        // Tapping the row layout opens the related dynamic, passing its trend id under the
        // "dynamic_id" key.
        holder.getView(R.id.cl_item_user_lauout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ui/dynamic/DynamicInfoActivity").withString("dynamic_id", mData.getTrendId()).navigation();
            }
        });

    }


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
        // Row layout that BaseRecyclerAdapter inflates for every item.
        return R.layout.item_pinglun_list_msg_layout;
    }
}
