/*
 * Created only from code: the constructor inflates the layout, loads both avatar URLs, picks an
 * icon by sex and starts the animation right away. The show set fades in while sliding up 120 px
 * over 500 ms; after a 2,000 ms pause the alpha fades out over 500 ms. When the whole sequence
 * ends, the removeView callback is called if one is set.
 */
package com.sydatra.tzxs.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydatra.tzxs.R;

import utils.LoadImage;

/**
 * Two avatars of a diary chat that rise and fade in, stay a moment, fade out and then ask to be
 * removed.
 */
public class TalkAnimorView extends FrameLayout {

    private removeView removeView;

    public TalkAnimorView(Context context, String headUrl, String sonHeadUrl, int sex) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_layout_take_chart_new, this);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        LoadImage.getInstance().load((Activity) context, (ImageView) findViewById(R.id.iv_header_left), headUrl);
        LoadImage.getInstance().load((Activity) context, (ImageView) findViewById(R.id.iv_header_right), sonHeadUrl);
        ((ImageView) findViewById(R.id.iv_item_animor_view)).setImageResource(sex == 1 ? R.mipmap.phone_animor_1 : R.mipmap.ic_cart_animor1);
        AnimatorSet show = new AnimatorSet();
        show.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0f, 1f), ObjectAnimator.ofFloat(this, "translationY", 120f, 0f));
        show.setDuration(500);
        ObjectAnimator hide = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        // Inside playSequentially the delay counts from the end of show, which gives the pause
        // while both avatars are visible.
        hide.setStartDelay(2000);
        hide.setDuration(500);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(show, hide);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (removeView != null) {
                    removeView.remove();
                }
            }
        });
        all.start();
    }

    /**
     * Must be set before the sequence of about 3 seconds (500 + 2000 + 500 ms) ends, because the
     * end listener reads it only once.
     */
    public void setRemoveView(removeView removeView) {
        this.removeView = removeView;
    }

    public interface removeView {
        void remove();
    }
}
