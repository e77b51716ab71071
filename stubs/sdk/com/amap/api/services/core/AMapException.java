// Stand-in for AMap search's AMapException (com.amap.api.services.core; the served SDK searches on AMap's servers, which can't be reached here): what a search may throw.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
