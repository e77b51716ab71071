// Stand-in for Material-ProgressView (com.moos.library, not served by any registry here): a rounded horizontal bar with a gradient fill that animates to its progress.
package com.moos.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * XML attributes are ignored here, so colors and duration come only from the setters, and no
 * progress text is drawn; setProgress clamps its target to 0–100 and animates from the current
 * value.
 */
public class HorizontalProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int trackColor = Color.LTGRAY;
    private int startColor = Color.GRAY;
    private int endColor = Color.GRAY;
    private int duration = 1000;
    private float progress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressDuration(int duration) {
        this.duration = duration;
    }

    public void setProgress(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(100, target)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float right = getWidth() * progress / 100f;
        paint.setShader(null);
        paint.setColor(trackColor);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        if (right > 0) {
            paint.setShader(new LinearGradient(0, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(0, 0, right, getHeight(), radius, radius, paint);
        }
    }
}
