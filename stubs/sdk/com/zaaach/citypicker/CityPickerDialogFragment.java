// Stand-in for CityPicker (com.zaaach.citypicker, not served by any registry here): a dialog listing the located city and the hot cities.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    List<HotCity> hotCities = new ArrayList<>();
    OnPickListener listener;
    private TextView located;
    private LocatedCity locatedCity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (getResources().getDisplayMetrics().density * 15);
        located = new TextView(inflater.getContext());
        located.setPadding(padding, padding, padding, padding);
        located.setText("点击定位当前城市");
        located.setOnClickListener(v -> {
            if (locatedCity != null) {
                pick(-1, locatedCity);
            } else {
                located.setText("正在定位...");
                listener.onLocate();
            }
        });
        List<String> names = new ArrayList<>();
        for (City city : hotCities) {
            names.add(city.getName());
        }
        // Only the hot cities are listed here, with no index bar and no search box, unlike the
        // CityPicker library, which also lists its full bundled city list.
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(position, hotCities.get(position)));
        root.addView(located);
        root.addView(list);
        return root;
    }

    void locateComplete(LocatedCity city, int state) {
        locatedCity = state == 132 ? city : null;
        located.setText(locatedCity != null ? "当前定位：" + city.getName() : "定位失败，点击重试");
    }

    private void pick(int position, City city) {
        listener.onPick(position, city);
        listener = null;
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
