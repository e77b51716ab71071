/*
 * The two views the switcher alternates between come from makeView, styled with the values passed
 * to setText. A self-posting runnable advances currentId through textList every stillTime ms and
 * shows that line, using the slide animations from setAnimTime. Clicks report the index of the
 * line on screen. setText has to run before any line can show, because the runnable only switches
 * text once the factory has created children.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Vertical ticker: shows the lines of a list one after another, each sliding up into place.
 */
public class MyVerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {

    private ArrayList<String> textList = new ArrayList<>();
    private float textSize = 14;
    private int padding;
    private int textColor = 0xff999999;
    private long stillTime = 3000;
    /**
     * -1 means nothing has been shown yet, so the first tick lands on index 0.
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0 && textList.size() > 0) {
                // Wraps around: with 3 lines the ids go 0, 1, 2, 0.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Posted even when nothing could be shown, so a list or factory set later starts
            // ticking without another start call.
            postDelayed(this, stillTime);
        }
    };

    public MyVerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // A switcher holds only two views, so the factory is set once; later calls update the
        // fields, but the views already made keep their first style.
        if (getChildCount() == 0) {
            setFactory(this);
        }
        setOnClickListener(v -> {
            if (itemClickListener != null && textList.size() > 0 && currentId >= 0) {
                // The list is shared with the caller, and the modulo keeps the index in range if
                // that list shrank after the line was shown.
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
    }

    public void setAnimTime(long animDuration) {
        // The incoming line slides up from one full height below into place, and the outgoing line
        // slides from its place to one height above, both over animDuration ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(animDuration);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        // Keeps the caller's list itself rather than a copy; resetting currentId makes the next
        // tick show its first line.
        textList = titles;
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing first avoids two loops; post shows the first line right away instead of after
        // stillTime.
        removeCallbacks(nextTask);
        post(nextTask);
    }

    public void stopAutoScroll() {
        removeCallbacks(nextTask);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        // Size is in sp, so the default 14 scales with the user's font setting.
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return t;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
