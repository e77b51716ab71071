// Stand-in for AMap location's AMapLocationClientOption (com.amap.api.location; the served SDK locates through AMap's servers, which can't be reached here): the stand-in client answers once from the last known fix, whatever the options.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }
}
