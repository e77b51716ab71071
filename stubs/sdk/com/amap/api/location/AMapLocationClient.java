// Stand-in for AMap location's AMapLocationClient (com.amap.api.location; the served SDK locates through AMap's servers, which can't be reached here): a fix is Android's last known location (GPS, else network) with its place from Android's Geocoder; without the location permission or a fix it answers AMap's error codes 12 and 13. Answers once per start, on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.GeocodeSearch;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(12, "缺少定位权限");
            return;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            fail(13, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        GeocodeSearch.geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, addresses -> {
            if (!addresses.isEmpty()) {
                Address place = addresses.get(0);
                location.address = place.getAddressLine(0);
                location.province = place.getAdminArea();
                location.city = place.getLocality();
                location.cityCode = place.getPostalCode();
                location.adCode = place.getPostalCode();
                location.street = place.getThoroughfare();
                location.poiName = place.getFeatureName();
            }
            handler.post(() -> listener.onLocationChanged(location));
        });
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation(new Location(""));
        location.errorCode = code;
        location.errorInfo = info;
        handler.post(() -> listener.onLocationChanged(location));
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
