/*
 * Lets the user pick a location to send. The map's location layer drives a high-accuracy location
 * client, and each fix is shown as the blue dot, stored as the current latitude, longitude, city
 * code and place name, and used to search nearby points of interest 20 at a time. Results fill a
 * pull-to-refresh list: refresh reloads page 1 and load-more asks for the next page around the
 * stored coordinates. Tapping a row or the send button returns coordinates, place name and a
 * static-map image URL as the activity result, while back closes with no result; the shared
 * currentPage decides whether a search result replaces or extends the list.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sydatra.tzxs.R;
import io.rong.callkit.adapter.BaseAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import utils.ViewsUtils;

public class SendPositionActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    private AMap aMap;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<PoiItem> adapter;

    /**
     * 1-based page index shared by every search: 1 means results replace the list, higher values
     * append, and location callbacks only search while it is 1.
     */
    private int currentPage = 1;//当前页
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyLocationStyle myLocationStyle;

    /**
     * These three hold the location that send returns; each successful fix overwrites them, and
     * tapping a row replaces them with that row's point and title.
     */
    private double mLatResult;// 位置纬度
    private double mLogResult; // 位置经度
    private String mPoiResult; // pio点

    private double lat, lng;
    private String otherCityCode;
    /**
     * Set from each successful fix; it starts empty rather than null, so the null guard in getData
     * does not block searches before the first fix.
     */
    private String cityCode = "";
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Reads the caller's lat, lng and cityCode extras, with 0.0 for a missing coordinate, then
     * sets up the title bar, map, location layer and list, and hides the search bar.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0.0);
        lng = intent.getDoubleExtra("lng", 0.0);
        otherCityCode = intent.getStringExtra("cityCode");
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopRight.setText("发送");
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);
        tvTopTitle.setText("位置选择");
        ivTopBack.setImageResource(R.mipmap.return_icon);

        if (aMap == null) {
            aMap = map.getMap();
        }

        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        //设置定位监听
        aMap.setLocationSource(this);
        // Enabling the location layer after setLocationSource makes the map call activate with its
        // listener, which starts the location client.
        aMap.setMyLocationEnabled(true);
        // 设置定位蓝点样式
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);

        // 显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);
        // 显示定位蓝点
        myLocationStyle.showMyLocation(true);
        // Every fix from the map's own location layer re-runs the search while only the first
        // page is shown, so a later page the user has loaded is not requested again.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                //定位到自己位置时搜索位置附近的列表
                if (currentPage != 1) {
                    return;
                }
                try {
                    getData(cityCode, location.getLatitude(), location.getLongitude());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });

        initAadter();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the result handler sees a page above
                // 1 and appends; the search centres on the last stored coordinates.
                currentPage += 1;
                try {
                    getData(cityCode, mLatResult, mLogResult);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next result replace the list and lets location
                // callbacks search again.
                currentPage = 1;
                try {
                    getData(cityCode, mLatResult, mLogResult);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        llSearch.setVisibility(View.GONE);
    }

    /**
     * Attaches a watcher that, after every edit, restarts a keyword search at page 1 around the
     * given point, searching the box's current text.
     */
    private void timeSearch(String cityCode, double latitude, double longitude) {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                currentPage = 1;
                try {
                    getData(TextUtils.isEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString(), cityCode, latitude, longitude);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * POI搜索
     *
     * @param keyWord    关键字
     * @param cityCode   地区码
     * @param mLatResult 纬度
     * @param mLogResult 经度
     * @throws AMapException 异常
     */
    private void getData(String keyWord, String cityCode, double mLatResult, double mLogResult) throws AMapException {
        if (cityCode == null) {
            return;
        }
        // Keyword query with an empty category, 20 results per page at currentPage, so page 2
        // covers results 21 to 40.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(20);
        query.setPageNum(currentPage);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Restricts results to a 5000 m circle around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatResult, mLogResult), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                ViewsUtils.showLog("onPoiSearched===========" + poiResult.toString());
                List<PoiItem> mList = poiResult.getPois();
                // Page 1 clears and replaces the list; later pages append only a non-null list.
                // Example: page 3 returning 7 items appends them and, since 7 < 20, turns
                // load-more off and shows the all-loaded toast.
                if (currentPage == 1) {
                    adapter.getListInfo().clear();
                    adapter.setListInfo(mList);
                } else if (mList != null) {
                    adapter.addList(mList);
                }
                if (mList != null && mList.size() < 20) {
                    refreshLayout.setEnableLoadMore(false);
                    showToast("数据已全部加载");
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // Both finish calls run whichever gesture started the request, so the active
                // animation stops either way.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                ViewsUtils.showLog("onPoiItemSearched===========" + poiItem.toString());
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void initAadter() {
        // Each row shows the POI title, its distance in metres, and city, district and snippet
        // joined with no separator.
        adapter = new BaseAdapter<PoiItem>(R.layout.item_choose_location) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View root = LayoutInflater.from(Baseapplicton.getAppContext()).inflate(getLayoutId(), parent, false);
                return new ItemViewHolder(root);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PoiItem poiItem = getListInfo().get(position);
                ItemViewHolder mHolder = (ItemViewHolder) holder;
                mHolder.mTvName.setText(poiItem.getTitle());
                mHolder.mTvDistance.setText(poiItem.getDistance() + "m");
                mHolder.mTvAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                // A tap overwrites the stored location with this row's point and title and goes
                // straight to handleOkButton, which returns it as the result.
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLatResult = poiItem.getLatLonPoint().getLatitude();
                        mLogResult = poiItem.getLatLonPoint().getLongitude();
                        mPoiResult = poiItem.getTitle();
                        handleOkButton();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle passed on to it; onCreate, onResume,
        // onSaveInstanceState and onDestroy here each forward their call.
        map.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_postion_layout;
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        // Back closes without setting a result; the send button returns the stored location the
        // same way a tapped row does.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                handleOkButton();
                break;
        }
    }

    private void handleOkButton() {
        // Rejects only when both coordinates are exactly zero and the name is empty, which is the
        // starting state (0, 0 and null) before any fix or tap.
        if ((mLatResult == 0 && mLogResult == 0 && TextUtils.isEmpty(mPoiResult))) {
            showToast(getString(R.string.rc_location_temp_failed));
        } else {
            Intent intent = new Intent();
            // The caller receives the thumbnail URL and the raw values under the keys thumb, lat,
            // lng and poi.
            intent.putExtra("thumb", getMapUrl(mLatResult, mLogResult));
            intent.putExtra("lat", mLatResult);
            intent.putExtra("lng", mLogResult);
            intent.putExtra("poi", mPoiResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate has cleared the listener are ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // The city code from this fix is what refresh, load-more and later map-layer
                // callbacks search with.
                mLatResult = amapLocation.getLatitude();
                cityCode = amapLocation.getCityCode();
                mLogResult = amapLocation.getLongitude();
                // The place name is the street and the POI name joined directly.
                mPoiResult = amapLocation.getStreet() + amapLocation.getPoiName();
                // Fixes from the location client also search only on page 1, so a list the user
                // has paged through is not reset by periodic updates.
                if (!TextUtils.isEmpty(mPoiResult) && currentPage == 1) {
                    try {
                        getData(cityCode, mLatResult, mLogResult);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A failed fix is only logged with its code and info; the stored location keeps
                // its last value.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " +
                        amapLocation.getErrorInfo();
                ViewsUtils.showLog(errText);
            }
        }
    }

    /**
     * Builds a static-map request in which longitude comes before latitude, both for the centre
     * and for the marker. Example: lat 31.2 and lng 121.5 give location=121.5,31.2 and
     * markers=mid,,A:121.5,31.2, at zoom 16, scale 2 and size 408*240.
     */
    private String getMapUrl(double lat, double lng) {
        StringBuffer sb = new StringBuffer();
        sb.append("http://restapi.amap.com/v3/staticmap?location=");
        sb.append(lng).append(",").append(lat).append("&");
        sb.append("zoom=16&scale=2&size=408*240&markers=mid,,A:").append(lng).append(",").append(lat);
        sb.append("&key=").append("YOUR_AMAP_KEY");//高德Key
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down first, then the location client if it still exists; deactivate may
        // already have destroyed and nulled it.
        map.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * 启动定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is stored before the client is built, so if construction fails the map's
        // listener is kept but receives no fixes.
        mListener = listener;
        // A client is built only once per activation; a repeated activate call just swaps the
        // listener.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Client construction can throw; the error is printed and activation stops here.
            if (mlocationClient == null) {
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位，在onDestroy()或deactivate()中停止并销毁
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes late fixes no-ops, and nulling the client after destroying
        // it lets the next activate build a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * POI搜索
     *
     * @param cityCode   地区码
     * @param mLatResult 纬度
     * @param mLogResult 经度
     * @throws AMapException 异常
     */
    private void getData(String cityCode, double mLatResult, double mLogResult) throws AMapException {
        // A null city code ends any refresh or load-more animation before returning, so a pull
        // gesture does not keep spinning.
        if (cityCode == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Keywordless query with an empty category, so every kind of place inside the bound is
        // listed, 20 per page.
        PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
        query.setPageSize(20);
        query.setPageNum(currentPage);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Bounds the search to a 10000 m circle around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatResult, mLogResult), 10000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A non-success code or a null result only logs and stops the animations, so the
                // list stays as it was.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    ViewsUtils.showLog("onPoiSearched error===========" + i);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                ViewsUtils.showLog("onPoiSearched===========" + poiResult.toString());
                List<PoiItem> mList = poiResult.getPois();
                if (currentPage == 1) {
                    adapter.getListInfo().clear();
                    adapter.setListInfo(mList);
                } else if (mList != null) {
                    adapter.addList(mList);
                }
                // Example: a first page of exactly 20 leaves load-more on; if the next page then
                // returns 0 items, 0 < 20 turns it off and shows the toast.
                if (mList != null && mList.size() < 20) {
                    refreshLayout.setEnableLoadMore(false);
                    showToast("数据已全部加载");
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                ViewsUtils.showLog("onPoiItemSearched===========" + poiItem.toString());
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Holds the four row views, looked up once when each row is inflated.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvAddressIco;
        TextView mTvDistance;
        TextView mTvName;
        TextView mTvAddress;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvAddressIco = itemView.findViewById(R.id.iv_address_ico);
            mTvDistance = itemView.findViewById(R.id.tv_distance);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
