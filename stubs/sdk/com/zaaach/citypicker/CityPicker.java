// Stand-in for CityPicker (com.zaaach.citypicker, not served by any registry here): sets up and shows the city list dialog.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";
    private final Fragment host;
    private List<HotCity> hotCities;
    private OnPickListener listener;

    private CityPicker(Fragment host) {
        this.host = host;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    /**
     * The flag is ignored in this stub, so the picker never animates; in the CityPicker library,
     * passing true turns on its show and hide animation.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.hotCities = hotCities;
        dialog.listener = listener;
        dialog.show(host.getChildFragmentManager(), TAG);
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPickerDialogFragment dialog = (CityPickerDialogFragment) host.getChildFragmentManager().findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.locateComplete(city, state);
        }
    }
}
