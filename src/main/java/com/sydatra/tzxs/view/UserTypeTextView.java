/*
 * Chip created in code with a rounded background whose fill color is the only sign of its state:
 * one color when checked, another when not. Each click flips the state, and callers read the state
 * and label through getIsCheck and getTextStr.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sunfusheng.util.Utils;

/**
 * Tag chip that is checked and unchecked by tapping it.
 */
public class UserTypeTextView extends AppCompatTextView {

    private boolean isCheck;
    /**
     * Kept as one drawable so setChecked can recolor it in place.
     */
    private final GradientDrawable bg = new GradientDrawable();

    public UserTypeTextView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setTextColor(Color.parseColor("#333333"));
        setPadding(Utils.dp2px(context, 14), Utils.dp2px(context, 6), Utils.dp2px(context, 14), Utils.dp2px(context, 6));
        bg.setCornerRadius(Utils.dp2px(context, 15));
        setBackground(bg);
        // Starts unchecked, which also sets the first fill color.
        setChecked(false);
        setOnClickListener(v -> setChecked(!isCheck));
    }

    private void setChecked(boolean check) {
        isCheck = check;
        bg.setColor(Color.parseColor(check ? "#FFC61D" : "#E3E5E6"));
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public String getTextStr() {
        return getText().toString();
    }
}
