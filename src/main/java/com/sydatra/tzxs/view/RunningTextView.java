/*
 * Animates a float from 0 to the target and puts each value, formatted with the DecimalFormat
 * pattern, into the text; frames times 16 ms is the duration, so 25 frames give 400 ms.
 */
package com.sydatra.tzxs.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * TextView that counts a number up from zero to its value, one step per frame.
 */
public class RunningTextView extends AppCompatTextView {

    /**
     * The default pattern "0" shows whole numbers, while a pattern like "0.00" shows two decimals.
     */
    private DecimalFormat format = new DecimalFormat("0");
    private int frames = 25;
    private ValueAnimator animator;

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormat(String pattern) {
        format = new DecimalFormat(pattern);
    }

    public void setFrames(int frames) {
        this.frames = frames;
    }

    public void playNumber(double number) {
        // Cancelling the previous run keeps two animators from writing the text at once when a new
        // number arrives.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, (float) number);
        animator.setDuration(frames * 16L);
        animator.addUpdateListener(a -> setText(format.format((float) a.getAnimatedValue())));
        animator.start();
    }
}
