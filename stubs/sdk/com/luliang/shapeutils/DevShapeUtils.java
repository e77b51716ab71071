// Stand-in for DevShapeUtils (com.luliang.shapeutils, not served by any registry here): builds a GradientDrawable and sets it as a view's background.
package com.luliang.shapeutils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class DevShapeUtils {
    public static final int RECTANGLE = GradientDrawable.RECTANGLE;
    private final GradientDrawable drawable = new GradientDrawable();
    private float radius;

    private DevShapeUtils(int shape) {
        drawable.setShape(shape);
    }

    public static DevShapeUtils shape(int shape) {
        return new DevShapeUtils(shape);
    }

    public DevShapeUtils radius(float dp) {
        radius = dp;
        return this;
    }

    public DevShapeUtils solid(String color) {
        drawable.setColor(Color.parseColor(color));
        return this;
    }

    public void into(View view) {
        drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
