// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by any registry here): a bottom panel with one or two linked NumberPickers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Only two linked wheels exist here, unlike Android-PickerView's three, so the listener always
 * gets 0 as its third index, and also 0 as its second when no second-level list was given. The
 * wheels are plain NumberPickers showing String.valueOf of each item, and an empty list shows one
 * blank row, so index 0 is reported even then. show and dismiss only add and remove the panel on
 * the decor view, with no animation.
 */
public class OptionsPickerView<T> {
    private final ViewGroup decorView;
    private final FrameLayout root;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final boolean cyclic1;
    private final boolean cyclic2;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title,
                             boolean cyclic1, boolean cyclic2, ViewGroup decorView) {
        this.decorView = decorView;
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        picker1 = new NumberPicker(context);
        picker2 = new NumberPicker(context);
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#60000000"));
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 15);
        TextView cancel = text(context, "取消", padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = text(context, title, padding);
        TextView submit = text(context, "确定", padding);
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(picker1.getValue(), options2 == null ? 0 : picker2.getValue(), 0, v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        LinearLayout wheels = new LinearLayout(context);
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2 != null) {
                fill(picker2, options2.get(newVal), this.cyclic2);
            }
        });
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        panel.addView(bar);
        panel.addView(wheels);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView text(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static <E> void fill(NumberPicker picker, List<E> items, boolean cyclic) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        fill(picker1, options1, cyclic1);
        picker2.setVisibility(options2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        if (options2 != null) {
            fill(picker2, options2.get(picker1.getValue()), cyclic2);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        picker1.setValue(option1);
        if (options2 != null) {
            fill(picker2, options2.get(picker1.getValue()), cyclic2);
            picker2.setValue(option2);
        }
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        decorView.removeView(root);
    }
}
