/*
 * Binds each user BaseBean into an item_jiaoyou_list row, with BaseRecyclerAdapter supplying the
 * view helpers and calling bindData for each visible row. Each bind fills in the avatar, nickname,
 * online time, sex and age badge, VIP label, distance, city, album count, a quality or
 * verification badge and a WeChat availability label. It then wires the whole row to open that
 * user's profile. A row tap passes a DialogUtils check and a global popup flag before routing, and
 * the say-hello area is hidden on every bind.
 */
package com.sydatra.tzxs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;

import java.util.List;

import utils.DialogUtils;
import utils.StrUtils;
import utils.TimeUtil;

public class FrendListAdapter extends BaseRecyclerAdapter<BaseBean> {
    private int type=4;

    public void setType(int type) {
        this.type = type;
    }

    public FrendListAdapter(List<BaseBean> mDatas) {
        super(mDatas);
    }

    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private OneKeySayHiClickListener oneKeySayHiClickListener;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setOneKeySayHiClickListener(OneKeySayHiClickListener oneKeySayHiClickListener) {
        this.oneKeySayHiClickListener = oneKeySayHiClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_jiaoyou_list;
    }

    /**
     * Holders are recycled, so a view hidden for one user stays hidden for the next unless a
     * branch sets it again; that is why most checks below set both outcomes.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        setItemImage(holder.getView(R.id.iv_header),mData.getUserheads());
        setItemText(holder.getView(R.id.tv_user_name),mData.getNick());
        // Online time is in milliseconds, and dividing by 1000 gives the seconds string that
        // TimeUtil formats; for example 90000 becomes "90".
        if (mData.getOnlineTime() > 0) {
//            在线
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_time), TimeUtil.getTimeRangeOnline2(mData.getOnlineTime()/1000 + ""));
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_time), View.GONE);
        }


        // Sex 1 shows the boy age badge and always passes the VIP data to StrUtils.setVipStata.
        // Any other sex value shows the girl badge and shows the VIP label only for vip level 8,
        // hiding it otherwise.
        if (mData.getSex() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.GONE);
            setItemText(holder.getView(R.id.tv_user_sex_boy),mData.getAge()+"");
            StrUtils.setVipStata(mData.getVipState(), mData.getVipLv(), (TextView) holder.getView(R.id.tv_vip_value));
        } else {
            setItemViewVisible(holder.getView(R.id.tv_user_sex_boy), View.GONE);
            if (mData.getVipLv() == 8) {
                StrUtils.setVipStata(mData.getVipState(), mData.getVipLv(), (TextView) holder.getView(R.id.tv_vip_value));
            } else {
                setItemViewVisible(holder.getView(R.id.tv_vip_value), View.GONE);
            }
            setItemViewVisible(holder.getView(R.id.tv_user_sex_gril), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_user_sex_gril),mData.getAge()+"");
        }

        // Runs for any nonzero value, including negative ones hidden above, and sets the final
        // visibility from whether the formatted text is empty. So a positive time that TimeUtil
        // formats to an empty string still ends up hidden.
        if (mData.getOnlineTime() != 0) {
            String time = TimeUtil.getTimeRangeOnline2(mData.getOnlineTime()/1000 + "");
            if (!TextUtils.isEmpty(time)){

                setItemText(holder.getView(R.id.tv_user_time), time);
                setItemViewVisible(holder.getView(R.id.tv_user_time), View.VISIBLE);

            }else{
                setItemViewVisible(holder.getView(R.id.tv_user_time), View.GONE);

            }
        }
        // StrUtils.setDistance turns the raw distance into display text; the album count below is
        // shown as a plain number string.
        String  str_juli=StrUtils.setDistance(mData.getDistance());


        setItemText(holder.getView(R.id.tv_user_distence),str_juli);
        setItemText(holder.getView(R.id.tv_user_city),mData.getCity());
        setItemText(holder.getView(R.id.tv_user_pic),"" + mData.getAlbumNum());
        // A score level above 3 takes priority over photo verification. For example scoreLv 4 with
        // sex 2 shows 视频认证, and with any other sex shows 优质, both on the orange background. Only
        // at level 3 or below does authRealPhoto 1 give the violet 认证 badge; otherwise the badge
        // is hidden.
        if (mData.getScoreLv()>3){
            if (mData.getSex()==2){
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata),"视频认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            }else{
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata),"优质");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_orange_bg);
            }
        }else {
            if (mData.getAuthRealPhoto()==1){
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_user_stata),"认证");
                holder.getView(R.id.tv_user_stata).setBackgroundResource(R.drawable.shape_violet_bg);
            }else {
                setItemViewVisible(holder.getView(R.id.tv_user_stata), View.GONE);
            }
        }

        // A null or empty WeChat number shows 暂无微信 whatever wechatState is; otherwise state 0
        // gives 不可查看 and any other state gives 可查看.
        if (TextUtils.isEmpty(mData.getWechatNum())){
            setItemText(holder.getView(R.id.tv_user_wx),"暂无微信");
        }else {
            if (mData.getWechatState()==0){
                setItemText(holder.getView(R.id.tv_user_wx),"不可查看");
            }else {
                setItemText(holder.getView(R.id.tv_user_wx),"可查看");
            }
        }

        // mContext is cast to BaseActivity, so this adapter must run inside a BaseActivity or the
        // tap throws ClassCastException. mData is captured at bind time, so the tap targets the
        // user most recently bound to this row.
        holder.getView(R.id.cl_item_user_lauout).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // If this dialog check returns false, the tap stops here. A global config with
                // isPopup 1 then shows another dialog instead of navigating, and a null config
                // skips that check.
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) mContext)) {
                    return ;
                }
                if(Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                    return;
                }
                // Opens the profile route and passes the user id under the key "targeId", spelled
                // exactly as here.
                ARouter
                        .getInstance()
                        .build("/ui/user/OtherInfoActivity2")
                        .withString("targeId",mData.getUserId())
                        .navigation();
            }
        });
        setItemViewVisible(holder.getView(R.id.ll_say_hello),View.GONE);

    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The WeChat and hello callbacks receive a row position, while OneKeySayHiClickListener
     * receives an int type.
     */
    public interface GetWXClickListner{
        void onClick(int position);
    }
    public interface HelloClickListner{
        void onClick(int position);
    }
    public interface OneKeySayHiClickListener {
        void onClick(int type);
    }
}
