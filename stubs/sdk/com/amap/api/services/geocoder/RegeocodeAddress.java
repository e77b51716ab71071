// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder; the served SDK geocodes on AMap's servers, which can't be reached here): the city code of a reverse geocode.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }
}
