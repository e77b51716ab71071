/*
 * Binds login-screen cards that show an avatar resource, an age and city line, and a tag. Each
 * card's root height is set from its position, so a grid shows cards of varied heights.
 */
package com.sydatra.tzxs.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.LoginItem;

import java.util.List;

public class LoginListAdapter extends BaseRecyclerAdapter<LoginItem> {

    public LoginListAdapter(List<LoginItem> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, LoginItem mData) {
        LinearLayout llContent = holder.getView(R.id.rl_root);
        ViewGroup.LayoutParams lp = llContent.getLayoutParams();
        // Heights repeat every five positions: 500, 750, 880, 360 and 660 pixels. For example,
        // position 7 gives 7 % 5 = 2, so 880. Positions are never negative, so the default branch
        // is never reached.
        switch (position % 5) {
            case 0:
                lp.height = 500;
                break;
            case 1:
                lp.height = 750;
                break;
            case 2:
                lp.height = 880;
                break;
            case 3:
                lp.height = 360;
                break;
            case 4:
                lp.height = 660;
                break;
            default:
                lp.height = 300;
                break;
        }
        llContent.setLayoutParams(lp);
        setItemImageResid(holder.getView(R.id.iv_avatar),mData.getAvatar());
        // Builds the line as a dot, then the age with "岁" (years), then the city, so age 22 and a
        // city give "·22岁 " followed by the city and a space.
        setItemText(holder.getView(R.id.tv_age_city),String.format("·%s岁 %s ",mData.getAge(),mData.getCity()));
        setItemText(holder.getView(R.id.tv_tag),mData.getTag());
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_login;
    }
}
