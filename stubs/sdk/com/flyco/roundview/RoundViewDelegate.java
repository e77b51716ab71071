// Stand-in for FlycoRoundView (com.flyco.roundview, not served by any registry here): paints a view's rounded background.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Only five attributes are read here: a corner radius, or half the view's height, which is
 * recomputed on each layout, plus one background color and one stroke. Any other FlycoRoundView
 * attribute, such as a pressed background color or ripple, has no effect.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private boolean active;
    private int backgroundColor;
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedValue color = attr(context, attrs, "rv_backgroundColor");
        TypedValue radius = attr(context, attrs, "rv_cornerRadius");
        TypedValue width = attr(context, attrs, "rv_strokeWidth");
        TypedValue stroke = attr(context, attrs, "rv_strokeColor");
        TypedValue half = attr(context, attrs, "rv_isRadiusHalfHeight");
        backgroundColor = color == null ? 0 : color.data;
        cornerRadius = radius == null ? 0 : radius.getDimension(context.getResources().getDisplayMetrics());
        strokeWidth = width == null ? 0 : (int) width.getDimension(context.getResources().getDisplayMetrics());
        strokeColor = stroke == null ? 0 : stroke.data;
        radiusHalfHeight = half != null && half.data != 0;
        active = color != null || radius != null || width != null || half != null;
        if (active) {
            apply();
        }
    }

    static TypedValue attr(Context context, AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        TypedValue value = new TypedValue();
        boolean found = a.getValue(0, value);
        a.recycle();
        return found ? value : null;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        active = true;
        apply();
    }

    void onLayout() {
        if (active && radiusHalfHeight) {
            apply();
        }
    }

    private void apply() {
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
