// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by any registry here): collects the picker's settings.
package com.bigkoo.pickerview.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * setCyclic ignores its third flag here, unlike Android-PickerView, which keeps one flag for each
 * of its three wheels; this stub builds at most two wheels.
 */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private boolean cyclic1;
    private boolean cyclic2;
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        ViewGroup decor = decorView != null ? decorView : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        return new OptionsPickerView<>(context, listener, title, cyclic1, cyclic2, decor);
    }
}
