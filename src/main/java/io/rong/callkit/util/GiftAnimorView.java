/*
 * Builds a one-off view that plays a gift notice: sender avatar and a coloured "sender 送给
 * receiver" line, then the gift image, then removal. Everything starts in the five-argument
 * constructor: initoViews inflates the layout, loads both images through Glide, sets the text and
 * starts the first slide, whose end starts the gift slide, whose end starts removal of both parts.
 * Each removal end calls the removeView callback, so a set callback runs twice, once per part.
 */
package io.rong.callkit.util;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.rong.callkit.R;

/**
 * 礼物消息自定义View
 */

public class GiftAnimorView extends LinearLayout {

    private Context mContext;
    private String userHeader;

    private String userName;


    private String targeName;
    private String giftIcon;
    private GiftAnimorView.removeView removeView;


    /**
     * Must be set before the removal animations finish, since they start from the constructor and
     * the callback is read only when each one ends.
     */
    public void setRemoveView(removeView removeView) {
        this.removeView = removeView;
    }

    /**
     * Every field is assigned before initoViews runs, because it reads all of them.
     */
    public GiftAnimorView(Context context, String userHeader, String userName, String targeName, String giftIcon) {
        super(context);
        this.userHeader = userHeader;
        this.userName = userName;
        this.mContext = context;
        this.targeName = targeName;
        this.giftIcon = giftIcon;
        initoViews();
    }

    /**
     * The attribute constructors do not call initoViews, so a view built this way shows no gift
     * content.
     */
    public GiftAnimorView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GiftAnimorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GiftAnimorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initoViews() {
        // Inflated with no parent, so the layout's root parameters are dropped and addView later
        // gives default LinearLayout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gift_animor_view, null);
        final ViewHolder holder = new ViewHolder(view);

        setItemGImage(holder.ivGiftIcon, this.giftIcon);
        setItemGImage(holder.ivUserHeader, this.userHeader);


        holder.tvContent.setText(Html.fromHtml("<font color=\"#E22B60\">" + userName + "</font>送给<font color=\"#E22B60\">" + targeName + "</font>"));

        // The gift animation is started only from this animation's end, so the two run one after
        // the other.
        RcAnimaUtils.startAnimation_move_x(holder.llUserNameHeader, -300, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                RcAnimaUtils.startAnimation_move_x(holder.ivGiftIcon, -800, 0, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The icon is made visible only as its own move begins.
                        holder.ivGiftIcon.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setLayoutRemove(holder.llUserNameHeader);
                        setLayoutRemove(holder.ivGiftIcon);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        addView(view);
    }

    /**
     * Same Glide load as the adapters use: fitCenter with memory caching on, into the given view.
     */
    public void setItemGImage(ImageView view, String imageurl) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .asDrawable()
                .load(imageurl)
                .skipMemoryCache(false))
                .fitCenter())
                .into(view);
    }

    private void setLayoutRemove(View view) {
        RcAnimaUtils.startAnimation_remove(view, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a callback nothing is detached: this view never removes itself from its
                // parent.
                if (removeView != null) {
                    removeView.remove();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Finds the four child views of the inflated layout once, for initoViews.
     */
    static class ViewHolder {
        ImageView ivUserHeader;
        TextView tvContent;
        LinearLayout llUserNameHeader;
        ImageView ivGiftIcon;

        ViewHolder(View view) {
            ivUserHeader = view.findViewById(R.id.iv_user_header);
            tvContent = view.findViewById(R.id.tv_content);
            llUserNameHeader = view.findViewById(R.id.ll_user_name_header);
            ivGiftIcon = view.findViewById(R.id.iv_gift_icon);
        }
    }

    public interface removeView {
        void remove();
    }

}
