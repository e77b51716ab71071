/*
 * Binds each nearby-user BaseBean into an item_friends_nearby row: avatar, nickname, an online
 * indicator, distance, a province·city·age line and a real-photo icon. Tapping the row passes the
 * same DialogUtils check and global popup flag as the friend list before routing to the user's
 * profile. The say-hello button appears only after a HelloClickListner has been set, and its tap
 * reports the bound position to that listener.
 */
package com.sydatra.tzxs.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.Global;

import java.util.List;

import utils.DialogUtils;
import utils.StrUtils;
import utils.TimeUtil;

public class FrendNearbyListAdapter extends BaseRecyclerAdapter<BaseBean> {
    private int type=4;
    public FrendNearbyListAdapter(List<BaseBean> mDatas) {
        super(mDatas);
    }
    public void setType(int type) {
        this.type = type;
    }
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_friends_nearby;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {

        setItemImage(holder.getView(R.id.iv_avatar),mData.getUserheads());
        setItemText(holder.getView(R.id.tv_name),mData.getNick());
        // The online indicator shows no text here. A positive time shows it, and the nonzero check
        // below can override that, depending on whether TimeUtil formats the seconds value to an
        // empty string.
        if (mData.getOnlineTime() > 0) {
            setItemViewVisible(holder.getView(R.id.ll_online), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.ll_online), View.GONE);
        }
        if (mData.getOnlineTime() != 0) {
            String time = TimeUtil.getTimeRangeOnline2(mData.getOnlineTime()/1000 + "");
            if (!TextUtils.isEmpty(time)){
                setItemViewVisible(holder.getView(R.id.ll_online), View.VISIBLE);
            }else{
                setItemViewVisible(holder.getView(R.id.ll_online), View.GONE);
            }
        }

        String str_distnce =StrUtils.setDistance(mData.getDistance());

        setItemText(holder.getView(R.id.tv_distance),str_distnce);
        // For example, province A, city B and age 25 become A·B·25岁; a null province or city
        // prints as "null" through String.format.
        setItemText(holder.getView(R.id.tv_info), String.format("%s·%s·%s岁", mData.getProvince(), mData.getCity(), mData.getAge()));
        // The real-photo icon is shown only for authRealPhoto 1; any other value hides it, so
        // recycled rows do not keep it.
        if ( mData.getAuthRealPhoto()==1) {
            setItemViewVisible(holder.getView(R.id.iv_real), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_real), View.GONE);
        }
        // The cast requires a BaseActivity context. mData is captured per bind, so the route gets
        // the user id of the bean currently shown in this row.
        holder.getView(R.id.cl_item_user_lauout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) mContext)) {
                    return ;
                }
                if(Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                    return;
                }
                ARouter
                        .getInstance()
                        .build("/ui/user/OtherInfoActivity2")
                        .withString("targeId",mData.getUserId())
                        .navigation();
            }
        });
        // Visibility follows whether a listener is set, so setHelloClickListner must be called
        // before binding, or followed by a refresh, for the button to appear. The tap passes the
        // position captured when the row was bound.
        setItemViewVisible(holder.getView(R.id.ll_say_hello), helloClickListner == null ? View.GONE : View.VISIBLE);
        holder.getView(R.id.ll_say_hello).setOnClickListener(v -> helloClickListner.onClick(position));
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface GetWXClickListner{
        void onClick(int position);
    }
    public interface HelloClickListner{
        void onClick(int position);
    }
}
