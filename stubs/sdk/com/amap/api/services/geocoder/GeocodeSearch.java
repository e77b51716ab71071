// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder; the served SDK geocodes on AMap's servers, which can't be reached here): the app only implements its listener. Holds the one Android Geocoder that the stand-in location client and POI search ask, so a run or a test can tell the device's geocoder its places.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Geocoder;

public class GeocodeSearch {
    private static Geocoder geocoder;

    public static Geocoder geocoder(Context context) {
        if (geocoder == null) {
            geocoder = new Geocoder(context.getApplicationContext());
        }
        return geocoder;
    }

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
