/*
 * Fills a visitor-list row per BaseBean with the avatar, nickname, online time, sex and age badge,
 * vip badge, a tag shown only for type 1, the visit time, the city and a verification tag. The vip
 * badge is delegated to StrUtils.setVipStata. Tapping the row navigates through ARouter to the
 * other user's info route, passing the bean's id.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

import utils.StrUtils;
import utils.TimeUtil;

public class VisterUserListAdapter extends BaseRecyclerAdapter<BaseBean> {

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


    public VisterUserListAdapter(List<BaseBean> data) {
        super(data);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int i, BaseBean mData) {
        setItemImage(holder.getView(R.id.iv_header), mData.getHeadImage());
        setItemText(holder.getView(R.id.tv_user_name), mData.getNick());

        // A positive online time shows the time view with the value divided by 1000, so
        // 1700000000000 becomes "1700000000". Zero or a negative value hides the view.
        if (mData.getOnlineTime() > 0) {
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.VISIBLE);
            String onlineT = TimeUtil.getTimeRangeOnline(Long.parseLong(mData.getOnlineTime() + "") / 1000 + "");
            setItemText(holder.getView(R.id.tv_user_time), onlineT);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.GONE);
        }


        // Sex 1 shows the boy badge and any other value shows the girl badge. In both cases the
        // age is turned into text by concatenation.
        if (mData.getSex() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy), mData.getAge() + "");
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril), mData.getAge() + "");
        }

        StrUtils.setVipStata(mData.getVipState(),mData.getVipLv(),(TextView) holder.getView(R.id.tv_vip_value));
        // type applies to the whole adapter, so the tag is shown or hidden on every row together;
        // only type 1 shows it.
        if (type == 1) {
            setItemViewVisible(holder.getView(R.id.tv_chakan_tag), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_chakan_tag), View.GONE);
        }
        // A negative online time still sets the text here, but the view was already hidden above,
        // so only positive values are visible.
        if (mData.getOnlineTime() != 0) {
            String onlineT = TimeUtil.getTimeRangeOnline(Long.parseLong(mData.getOnlineTime() + "") / 1000 + "");
            setItemText(holder.getView(R.id.tv_user_time), onlineT);
        }

        // visitorTime is divided by 1000 as a number before getTimeRange receives it as a string,
        // so 1700000000000 gives "1700000000".
        setItemText(holder.getView(R.id.tv_time_vistor), TimeUtil.getTimeRange("" + mData.getVisitorTime() / 1000));

        setItemText(holder.getView(R.id.tv_user_city), mData.getCity());
        // A real-photo flag of 1 shows the tag: with a video flag of 1 it is the video-verified
        // label on orange, otherwise the plain verified label on violet. Any other real-photo
        // value hides the tag.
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

        holder.getView(R.id.cl_item_user_lauout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent under the key "targeId" exactly as written, so the receiving
                // route must read that same key.
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", mData.getId()).navigation();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_vistor_list;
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
