/*
 * Binds recommended-user BaseBean items to rows showing avatar, nickname, city, last-online time,
 * an age badge by sex, a VIP tag, distance, album count and a verification tag. Visibility is set
 * during binding because rows are recycled; a branch that leaves a view untouched shows the
 * previous item's state. BaseRecyclerAdapter takes the layout from getLayoutId and calls bindData
 * per row.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

import utils.StrUtils;
import utils.TimeUtil;

public class RecommentListAdapter extends BaseRecyclerAdapter<BaseBean> {

    public RecommentListAdapter(List<BaseBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type = 4;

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
    protected void bindData(final BaseViewHolder holder, final int position, final BaseBean mData) {
        setItemGImage(holder.getView(R.id.civ_header), mData.getUserHeads());
        setItemText(holder.getView(R.id.tv_user_name), mData.getNick());
        setItemText(holder.getView(R.id.tv_adress), mData.getCity());
        // A positive online time is divided by 1000 and turned into a string before TimeUtil
        // formats it. For example, 1700000000000 becomes "1700000000". Zero or a negative value
        // hides the time view.
        if(mData.getOnlineTime()>0){
            setItemViewVisible(holder.getView(R.id.tv_user_time),View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_time),  TimeUtil.getTimeRangeOnline2(mData.getOnlineTime()/1000+""));
        }else{
            setItemViewVisible(holder.getView(R.id.tv_user_time),View.GONE);
        }
        // For sex 1 the boy age badge shows, and the VIP tag depends on vipState. A vipState of 1
        // hides the tag. Values 2 to 7 show "vip" plus the level on the violet background. A value
        // of 8 shows "svip" plus the level on the svip background.
        if (mData.getSex() == 1) {
            //男生
            setItemViewVisible(holder.getView(R.id.tv_age_boy),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_age),View.GONE);
            setItemText(holder.getView(R.id.tv_age_boy), mData.getAge() + "");
            // A vipState outside 1 to 8 matches no case, so the VIP tag keeps whatever text and
            // visibility the recycled row last had.
            switch (mData.getVipState()){
                case 1:
                    setItemViewVisible(holder.getView(R.id.tv_vip_value),View.GONE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Example: vipState 3 with vipLv 2 shows "vip2".
                    setItemText(holder.getView(R.id.tv_vip_value), "vip"+mData.getVipLv());
                    holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_vip_bg);
                    setItemViewVisible(holder.getView(R.id.tv_vip_value),View.VISIBLE);
                    break;
                case 8:
                    setItemText(holder.getView(R.id.tv_vip_value), "svip"+mData.getVipLv());
                    holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                    setItemViewVisible(holder.getView(R.id.tv_vip_value),View.VISIBLE);
                    break;
            }
        } else {
            //女生
            setItemViewVisible(holder.getView(R.id.tv_age_boy),View.GONE);
            // For any sex other than 1, the tag is keyed on vipLv instead of vipState. Only level
            // 8 shows it, as "svip8"; every other level hides it.
            if(mData.getVipLv()==8){
                setItemText(holder.getView(R.id.tv_vip_value), "svip"+mData.getVipLv());
                holder.getView(R.id.tv_vip_value).setBackgroundResource(R.drawable.shape_violet_svip_bg);
                setItemViewVisible(holder.getView(R.id.tv_vip_value),View.VISIBLE);
            }else{
                setItemViewVisible(holder.getView(R.id.tv_vip_value),View.GONE);
            }
            setItemViewVisible(holder.getView(R.id.tv_age),View.VISIBLE);
            setItemText(holder.getView(R.id.tv_age), mData.getAge()+"");
        }
        // Any non-zero online time, including a negative one, formats the time text here.
        // Visibility was already decided by the positive-value check above.
        if (mData.getOnlineTime() != 0) {
            String data = TimeUtil.getTimeRangeOnline2(mData.getOnlineTime() / 1000 + "");
            setItemText(holder.getView(R.id.tv_user_time), data);
        }
        // StrUtils.setDistance turns the raw distance into the display text.
        String distance = StrUtils.setDistance(mData.getDistance());
        setItemText(holder.getView(R.id.tv_user_distence), distance);
        setItemText(holder.getView(R.id.tv_user_city), mData.getCity());
        setItemText(holder.getView(R.id.tv_user_pic), mData.getAlbumNum() + "");
        // The verification tag shows only when real-photo auth is 1. Video auth 1 then picks the
        // orange video label; any other value picks the violet plain label. When real-photo auth
        // is not 1, video auth is ignored and the tag is hidden.
        if (mData.getAuthRealPhoto() == 1) {
            if(mData.getAuthVideo()==1){
                setItemViewVisible(holder.getView(R.id.tv_user_stata),View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata),"视频认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            }else{
                setItemViewVisible(holder.getView(R.id.tv_user_stata),View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata),"认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_violet_bg);
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_stata), View.GONE);
        }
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
        // Row layout that BaseRecyclerAdapter inflates for every recommended user.
        return R.layout.item_home_recomment_layout;
    }
}
