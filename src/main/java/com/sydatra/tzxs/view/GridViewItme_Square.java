/*
 * A RelativeLayout that always measures itself square, taking its height from its width.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GridViewItme_Square extends RelativeLayout {

    public GridViewItme_Square(Context context) {
        super(context);
    }

    public GridViewItme_Square(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Passing the width spec twice makes height follow width: a cell 300px wide measures 300px
        // tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
