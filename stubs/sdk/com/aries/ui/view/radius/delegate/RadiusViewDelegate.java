// Stand-in for UIWidget radius views (com.aries.ui.view.radius, not served by any registry here): paints a view's rounded background.
package com.aries.ui.view.radius.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Only rv_backgroundColor, rv_radius, rv_strokeWidth and rv_strokeColor are read here; any other
 * UIWidget radius attribute, such as a pressed-state color or a per-corner radius, has no effect.
 */
public class RadiusViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedValue color = attr(context, attrs, "rv_backgroundColor");
        TypedValue radius = attr(context, attrs, "rv_radius");
        TypedValue width = attr(context, attrs, "rv_strokeWidth");
        TypedValue stroke = attr(context, attrs, "rv_strokeColor");
        if (radius != null) {
            drawable.setCornerRadius(radius.getDimension(context.getResources().getDisplayMetrics()));
        }
        if (width != null) {
            drawable.setStroke((int) width.getDimension(context.getResources().getDisplayMetrics()), stroke == null ? 0 : stroke.data);
        }
        if (color != null) {
            setBackgroundColor(color.data);
        } else if (radius != null || width != null) {
            view.setBackground(drawable);
        }
    }

    private static TypedValue attr(Context context, AttributeSet attrs, String name) {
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

    public RadiusViewDelegate setBackgroundColor(int color) {
        drawable.setColor(color);
        view.setBackground(drawable);
        return this;
    }
}
