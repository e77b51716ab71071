/*
 * Binds diary entries (DynamicBean) to home-list cards. Cards alternate white and yellow colour
 * schemes by row position and mask the author and the content. They show up to three labels, a car
 * brand icon, a sex icon and an online marker, and open the author's profile on tap. The adapter's
 * mContext must be an Activity, because images are loaded through LoadImage with a cast to
 * Activity. The optional views have their visibility reset on each bind so recycled cards do not
 * carry over state.
 */
package com.sydatra.tzxs.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.DynamicBean;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import utils.LoadImage;

//新日记适配器
public class RijiHomeListNewAdapter extends BaseRecyclerAdapter<DynamicBean> {
    private int type = 1;
    private int[] mImgResIds1 = new int[]{  R.mipmap.phone_animor_1, R.mipmap.phone_animor_2, R.mipmap.phone_animor_3, R.mipmap.phone_animor_4};
    private int[] mImgResIds2 = new int[]{  R.mipmap.ic_cart_animor1, R.mipmap.ic_cart_animor2, R.mipmap.ic_cart_animor3,R.mipmap.ic_cart_animor4};
    public RijiHomeListNewAdapter(List<DynamicBean> datas) {
        super(datas);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void bindData(BaseViewHolder holder, final int position, final DynamicBean mData) {
        // Returns early if the backing list is null, since the last-row check below calls
        // mDatas.size().
        if (mDatas == null) {
            return;
        }
        RoundRelativeLayout rl_item_riji_layout_bg = (RoundRelativeLayout) holder.getView(R.id.rl_item_riji_layout_bg);
        RoundTextView tv_biaoqian1 = (RoundTextView) holder.getView(R.id.tv_biaoqian1);
        RoundTextView tv_biaoqian2 = (RoundTextView) holder.getView(R.id.tv_biaoqian2);
        RoundTextView tv_biaoqian3 = (RoundTextView) holder.getView(R.id.tv_biaoqian3);
        RoundLinearLayout rl_car_icon_layout = (RoundLinearLayout) holder.getView(R.id.rl_car_icon_layout);
        CardView cv_card_header = (CardView) holder.getView(R.id.cv_card_header);
        // A spacer view appears only under the last item. For example, with 5 items only position
        // 4 shows it.
        if (position == (mDatas.size() - 1)) {
            setItemViewVisible(holder.getView(R.id.v_last_view), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.v_last_view), View.GONE);
        }
        // Even positions get a white card with yellow tags and a yellow car-icon background. Odd
        // positions swap the two colours, so adjacent cards alternate.
        if (position % 2 == 0) {
            //白底黄字
            rl_item_riji_layout_bg.getDelegate().setBackgroundColor(Color.WHITE);
            tv_biaoqian1.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
            tv_biaoqian2.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
            tv_biaoqian3.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
            rl_car_icon_layout.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
            cv_card_header.setCardBackgroundColor(Color.WHITE);
        }else {
            //黄底白字
            rl_item_riji_layout_bg.getDelegate().setBackgroundColor(Color.parseColor("#FFC61D"));
            tv_biaoqian1.getDelegate().setBackgroundColor(Color.WHITE);
            tv_biaoqian2.getDelegate().setBackgroundColor(Color.WHITE);
            tv_biaoqian3.getDelegate().setBackgroundColor(Color.WHITE);
            rl_car_icon_layout.getDelegate().setBackgroundColor(Color.WHITE);
            cv_card_header.setCardBackgroundColor(Color.parseColor("#FFC61D"));
        }
        // The cast throws ClassCastException if the adapter's context is not an Activity.
        LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_header), mData.getHeadImage());
        setItemText(holder.getView(R.id.tv_sex), mData.getAge() + "");
        // The suffix depends on the video field: a non-empty value picks the video marker,
        // otherwise the multi-image marker is used.
        String videoOrNot = "";
        if (!TextUtils.isEmpty(mData.getVideo())) {
            //含有视频
            videoOrNot = "（视频）";
        } else {
            videoOrNot = "（多图）";
        }
        String content = mData.getContent();
        // Content longer than two characters is cut to its first two characters plus "***", so
        // "hello" becomes "he***". Content of length 0 to 2 is shown as is. Null content is
        // concatenated as the text "null".
        if (!TextUtils.isEmpty(content) && content.length() > 2) {
            content = content.substring(0, 2) + "***";
        }
        setItemText(holder.getView(R.id.tv_riji_content), content + videoOrNot);
        // A non-empty name gets a fixed suffix appended. A null or empty name becomes "" so it
        // adds nothing to the caption.
        String name = mData.getName();
        if (!TextUtils.isEmpty(name)) {
            name = name + "车主";
        } else {
            name = "";
        }
        // The car icon block shows only when a brand image URL exists, and that icon is loaded
        // with loadfit.
        if (!TextUtils.isEmpty(mData.getCarBrandImg())) {
            setItemViewVisible(holder.getView(R.id.rl_car_icon_layout), View.VISIBLE);
            LoadImage.getInstance().loadfit((Activity) mContext, (ImageView) holder.getView(R.id.iv_car_icon), mData.getCarBrandImg());
        } else {
            setItemViewVisible(holder.getView(R.id.rl_car_icon_layout), View.GONE);
        }
        String nick = mData.getNick();
        // Only the first character of the nickname is kept and masked with "***". For example,
        // nick "Alex" with no name gives a caption built around "A***". A null or empty nick
        // leaves just "***".
        String nickFirst = TextUtils.isEmpty(nick) ? "" : nick.substring(0, 1);
        setItemText(holder.getView(R.id.tv_suide_riji), "来自" + name + nickFirst + "***的日记");
        /**标签*/
        if (!TextUtils.isEmpty(mData.getLabel())) {
            // Comma-separated labels fill up to three tags in order; parts past the third are
            // ignored. An empty or missing part hides its tag.
            if (mData.getLabel().contains(",")) {
                // String.split drops trailing empty parts. So "a,b" fills tag 1 with "a" and tag 2
                // with "b" and hides tag 3. "a,," yields one part, and ",," yields an empty array
                // that hides all three tags.
                String[] split = mData.getLabel().split(",");
                if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian1), View.VISIBLE);
                    setItemText(holder.getView(R.id.tv_biaoqian1), split[0]);
                } else {
                    // Hiding tags 2 and 3 here is overridden by the checks below whenever those
                    // parts exist. For example, ",b" ends with only tag 2 shown.
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian1), View.GONE);
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian2), View.GONE);
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian3), View.GONE);
                }
                if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian2), View.VISIBLE);
                    setItemText(holder.getView(R.id.tv_biaoqian2), split[1]);
                } else {
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian2), View.GONE);
                }
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian3), View.VISIBLE);
                    setItemText(holder.getView(R.id.tv_biaoqian3), split[2]);
                } else {
                    setItemViewVisible(holder.getView(R.id.tv_biaoqian3), View.GONE);
                }
            } else {
                // Without a comma, the whole label goes into the first tag.
                setItemViewVisible(holder.getView(R.id.tv_biaoqian1), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_biaoqian1), mData.getLabel());
                setItemViewVisible(holder.getView(R.id.tv_biaoqian2), View.GONE);
                setItemViewVisible(holder.getView(R.id.tv_biaoqian3), View.GONE);
            }
        } else {
            setItemViewVisible(holder.getView(R.id.tv_biaoqian1), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_biaoqian2), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_biaoqian3), View.GONE);

        }
        // Sex 1 picks the boy icon; any other value, including 0, picks the girl icon.
        if (mData.getSex() == 1) {
            setItemImageResid(holder.getView(R.id.iv_sex_icon), R.mipmap.boy_sex_icon);
        } else {
            setItemImageResid(holder.getView(R.id.iv_sex_icon), R.mipmap.sex_gril);
        }
        // The online marker shows only when isOnline is exactly 1.
        if (mData.getIsOnline() == 1) {
            setItemViewVisible(holder.getView(R.id.tv_isonline), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_isonline), View.GONE);
        }
        // The listener is replaced on each bind and captures this row's mData, so the tap always
        // uses the current item's userId.
        holder.getView(R.id.rl_item_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**跳转到用户详情*/
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", mData.getUserId()).navigation();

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
        // Card layout that BaseRecyclerAdapter inflates for every diary entry.
        return R.layout.item_take_home_new_layout;
    }

}
