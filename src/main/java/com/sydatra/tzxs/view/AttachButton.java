package com.sydatra.tzxs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Floating button that can be dragged inside its parent and snaps to the nearer side edge when
 * let go; a touch without a drag stays a click. It holds the views it carries (the home screen's
 * voice player row), so they show, move and go with it.
 */
public class AttachButton extends RelativeLayout {

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean isDrag;
    private final int touchSlop;

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                    isDrag = true;
                    setPressed(false);
                    cancelLongPress();
                }
                if (isDrag && parent != null) {
                    float x = getX() + event.getRawX() - lastX;
                    float y = getY() + event.getRawY() - lastY;
                    setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag) {
                    if (parent != null) {
                        float edge = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(edge).setDuration(200).start();
                    }
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
