// Stand-in for AMap search's PoiItem (com.amap.api.services.core; the served SDK searches on AMap's servers, which can't be reached here): a place that Android's Geocoder knows, with its distance from the search's centre. Plain fields, as the app passes it on as Gson JSON; a name that the geocoder lacks is empty, as AMap answers it.
package com.amap.api.services.core;

import android.location.Address;
import android.location.Location;

import java.util.Objects;

public class PoiItem {
    private String title;
    private String snippet;
    private String cityName;
    private String adName;
    private String provinceName;
    private LatLonPoint latLonPoint;
    private int distance;

    public PoiItem(Address place, LatLonPoint centre) {
        title = place.getFeatureName();
        snippet = Objects.toString(place.getAddressLine(0), "");
        cityName = Objects.toString(place.getLocality(), "");
        adName = Objects.toString(place.getSubLocality(), "");
        provinceName = place.getAdminArea();
        latLonPoint = new LatLonPoint(place.getLatitude(), place.getLongitude());
        float[] metres = new float[1];
        Location.distanceBetween(centre.getLatitude(), centre.getLongitude(), place.getLatitude(), place.getLongitude(), metres);
        distance = (int) metres[0];
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }
}
