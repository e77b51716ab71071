// Stand-in for AMap location's AMapLocationListener (com.amap.api.location; the served SDK locates through AMap's servers, which can't be reached here): receives a fix or an error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
