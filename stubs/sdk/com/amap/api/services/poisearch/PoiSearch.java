// Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch; the served SDK searches on AMap's servers, which can't be reached here): asks Android's Geocoder for the places around the bound's centre, or for a keyword by name, and answers one page of them (code 1000) on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        int skip = (query.pageNum - 1) * query.pageSize;
        Geocoder.GeocodeListener answer = addresses -> {
            ArrayList<PoiItem> page = new ArrayList<>();
            for (Address place : addresses.subList(Math.min(skip, addresses.size()), addresses.size())) {
                page.add(new PoiItem(place, bound.centre));
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS));
        };
        Geocoder geocoder = GeocodeSearch.geocoder(context);
        if (query.keyword.isEmpty()) {
            geocoder.getFromLocation(bound.centre.getLatitude(), bound.centre.getLongitude(), skip + query.pageSize, answer);
        } else {
            geocoder.getFromLocationName(query.keyword, skip + query.pageSize, answer);
        }
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type and city are ignored here; AMap's search narrows results by them.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint centre;

        /**
         * The radius is ignored here; AMap limits a bound search to this circle around the centre.
         */
        public SearchBound(LatLonPoint centre, int radiusInMeters) {
            this.centre = centre;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
