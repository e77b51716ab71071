/*
 * A runnable posted every TICK ms shifts the list by a few pixels along whichever axis its layout
 * manager scrolls, and it re-posts itself while running is set. openAutoScroll stores speed and
 * direction and starts the loop. Attaching to a window restarts a running loop and detaching
 * removes it, so the loop pauses while the view is off the window.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself at a steady pace; with looping on it starts over from the
 * first item when it reaches the end.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * About one frame at 60 frames per second.
     */
    private static final long TICK = 16;
    /**
     * Divided by 10 to get pixels per tick: the default 40 gives 4 px every 16 ms.
     */
    private int speed = 40;
    private boolean reverse;
    private boolean running;
    private boolean loopEnabled;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            LayoutManager lm = getLayoutManager();
            Adapter adapter = getAdapter();
            if (lm != null && adapter != null && adapter.getItemCount() > 0) {
                // Forced to at least 1 px so speeds below 10 still move; speed 25 gives 2 px,
                // negated when reverse is set.
                int step = Math.max(1, speed / 10) * (reverse ? -1 : 1);
                boolean horizontal = lm.canScrollHorizontally();
                boolean canScroll = horizontal ? canScrollHorizontally(step) : canScrollVertically(step);
                if (canScroll) {
                    scrollBy(horizontal ? step : 0, horizontal ? 0 : step);
                } else if (loopEnabled) {
                    // At the end it jumps back to the first item, or to the last when reversed,
                    // instead of sitting still.
                    scrollToPosition(reverse ? adapter.getItemCount() - 1 : 0);
                }
            }
            // Re-posted even when nothing moved, so scrolling resumes by itself once the adapter
            // gets items or the list can move again.
            postDelayed(this, TICK);
        }
    };

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openAutoScroll() {
        openAutoScroll(speed, false);
    }

    public void openAutoScroll(int speed, boolean reverse) {
        this.speed = speed;
        this.reverse = reverse;
        running = true;
        // Removing first stops a second call from running two loops at double speed.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, TICK);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, TICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
