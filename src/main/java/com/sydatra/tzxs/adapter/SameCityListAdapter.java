/*
 * Fills a list row per BaseBean with the other user's avatar, name, sex and age badge, vip badge,
 * online and created times, message text and verification tag. Tapping the row opens
 * DynamicListActivity for that user. All the work happens in bindData, which sets the text or
 * visibility of every badge on each bind, so a reused row does not keep the previous user's state.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;

import java.util.List;

import utils.TimeUtil;

public class SameCityListAdapter extends BaseRecyclerAdapter<BaseBean> {

    private int type = 1;
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }


    public SameCityListAdapter(List<BaseBean> data) {
        super(data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        setItemImage(holder.getView(R.id.iv_header), mData.getOtherHead());
        setItemText(holder.getView(R.id.tv_user_name), mData.getOtherNick());

        // Sex 1 takes the male branch, which shows the boy age badge and hides the girl one. Any
        // other value, including 0, takes the else branch.
        if (mData.getOtherSex() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy), mData.getOtherAge());
            // Vip state 1 hides the badge, 2 to 7 show a "vip" badge and 8 shows "svip", each
            // followed by the vip level. State 0 or a value outside 1 to 8 hides the badge.
            setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
            if (mData.getVipState() != 0) {
                switch (mData.getVipState()) {
                    case 1:
                        setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        setItemText(holder.getView(R.id.tv_vip_value), "vip" + mData.getVipLv());
                        holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_vip_bg);
                        setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
                        break;
                    case 8:
                        setItemText(holder.getView(R.id.tv_vip_value), "svip" + mData.getVipLv());
                        holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                        setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
                        break;
                }
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            // In this branch the badge follows the vip level, not the vip state: level 8 shows
            // "svip8" on the svip background, and any other level hides the badge.
            if(mData.getVipLv() == 8){
                setItemText(holder.getView(R.id.tv_vip_value), "svip" + mData.getVipLv());
                holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                setItemViewVisible(holder.getView(R.id.tv_vip_value), View.VISIBLE);
            }else{
                setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
            }

            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril), mData.getOtherAge());
        }

        // The online time appears to be in milliseconds and is divided by 1000 to seconds, so
        // 1700000000000 becomes "1700000000". When it is 0 the text is cleared.
        if (mData.getOnlineTime() != 0) {
            String onlineT = TimeUtil.getTimeRangeOnline(Long.parseLong(mData.getOnlineTime() + "") / 1000 + "");
            setItemText(holder.getView(R.id.tv_user_time),onlineT);
        } else {
            setItemText(holder.getView(R.id.tv_user_time), "");
        }

        // createTime is a numeric string parsed with Long.parseLong, so a null or non-numeric
        // value throws NumberFormatException. For example, "1700000000000" becomes 1700000000
        // before getTimeRange formats it.
        setItemText(holder.getView(R.id.tv_time_vistor), TimeUtil.getTimeRange("" + Long.parseLong(mData.getCreateTime()) / 1000));

        // The city view is filled from the bean's message content, not from a city field.
        setItemText(holder.getView(R.id.tv_user_city), mData.getMsgContent());
        // A real-photo flag of 1 shows the tag. If the video flag is also 1, the tag shows the
        // video-verified label on the orange background; otherwise it shows the plain verified
        // label on violet. Any other real-photo value hides the tag, whatever the video flag is.
        if (mData.getAuthRealPhoto() == 1) {
            if (mData.getAuthVideo() == 1) {
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata), "视频认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata), "认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_violet_bg);
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_stata), View.GONE);
        }

        // Each bind replaces the listener with one that captures this row's bean, so a reused view
        // opens the user it currently shows.
        holder.getView(R.id.cl_item_user_lauout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicListActivity.jump(mContext, mData.getOtherId());
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_same_city_layout;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }


    public interface HelloClickListner {
        void onClick(int position);

    }

    public interface GetWXClickListner {
        void onClick(int position);

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
