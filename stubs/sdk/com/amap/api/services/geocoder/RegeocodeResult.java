// Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder; the served SDK geocodes on AMap's servers, which can't be reached here): the address of a reverse geocode.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
