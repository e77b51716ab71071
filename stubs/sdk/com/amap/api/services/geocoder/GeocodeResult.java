// Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder; the served SDK geocodes on AMap's servers, which can't be reached here): a type of the listener the app implements.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
