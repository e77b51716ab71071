// Stand-in for UIWidget (com.aries.ui.view.radius, not served by any registry here): a EditText with a rounded background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusEditText extends EditText {
    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, context, attrs);
    }
}
