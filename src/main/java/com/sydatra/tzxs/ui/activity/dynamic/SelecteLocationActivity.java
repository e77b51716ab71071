/*
 * Lets the user pick a nearby place or choose not to show a position. It is started for a result
 * with request code 101 and shows a progress dialog until one location fix arrives. The fix stores
 * cityCode, latitude and longitude, installs a search-text watcher and posts a first search
 * through the handler. Each search is an asynchronous AMap POI query limited to the fix's city and
 * a 10000 radius around it, 20 items per page. currentPage is shared by refresh, load-more and the
 * text watcher; each query keeps its own page, which the result callback uses to choose between
 * replacing and appending rows. Tapping a row returns the PoiItem as JSON under "poiItem".
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sydatra.tzxs.R;
import io.rong.callkit.adapter.BaseAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.LocationInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import utils.GsonUtil;
import utils.LoactionUtil;
import utils.StrUtils;
import utils.ViewsUtils;

/**
 * @description 地址选择
 */
public class SelecteLocationActivity extends BaseActivity {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_display_position)
    TextView tvNoDisplayPosition;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the PoiItem rows; the search callback replaces or extends its list.
     */
    private BaseAdapter<PoiItem> adapter;
    /**
     * Latitude and longitude are stored as strings from the fix and converted with
     * StrUtils.getDouble for each refresh or load-more search.
     */
    private String latitude;
    private String longitude;
    /**
     * Starts as an empty string, not null. getData skips only a null code, so an empty code does
     * not stop a search.
     */
    String cityCode = "";
    /**
     * 1-based page number sent with each query. It is reset to 1 by refresh and text edits and
     * incremented by load-more.
     */
    private int currentPage = 1;
    /**
     * Number of the latest query; replies to earlier queries are ignored.
     */
    private int searchSeq;

    /**
     * Needs an Activity so startActivityForResult can be used; the caller gets the choice in
     * onActivityResult with request code 101.
     */
    public static void jump(Activity context) {
        Intent intent = new Intent(context, SelecteLocationActivity.class);
        context.startActivityForResult(intent, 101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selecte_adress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("地址选择");

        // The first location callback dismisses this dialog.
        ViewsUtils.showprogress(this,"定位数据获取中...");

        try {
            LoactionUtil.getInstance().positioning(1, new LoactionUtil.LocationListhener() {
                @Override
                public void onLocationChanged(LocationInfo locationInfo) {
                    // A fix that arrives after the bindings are cleared finds null views and is
                    // ignored.
                    if (tvNoDisplayPosition == null) {
                        return;
                    }
                    ViewsUtils.dismissdialog();
                    if (locationInfo != null) {
                        cityCode = locationInfo.getCityCode();
                        latitude = locationInfo.getLatitude();
                        longitude = locationInfo.getLongitude();
                        // Passes the fix's values to timeSearch, so the watcher searches with
                        // these coordinates, not with later field values.
                        timeSearch(locationInfo.getCityCode(),
                                Double.valueOf(locationInfo.getLatitude()),
                                Double.valueOf(locationInfo.getLongitude()));
                        ViewsUtils.showLog("locationInfo===" + locationInfo.getAddress());
                        // The first search runs on the handler instead of inline, with whatever
                        // text the box holds when the message is handled.
                        handler.sendEmptyMessage(1);
                    }
                }
            });
        } catch (Exception e) {
            // This catch covers only exceptions thrown while starting positioning, not those
            // thrown inside the later callback.
            ViewsUtils.showLog("dingwei_error1==>" + e.getLocalizedMessage());
            ViewsUtils.showLog("dingwei_error2==>" + e.getMessage());
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is changed before getData because getData reads currentPage and its
                // query keeps that page for the result callback.
                currentPage++;
                try {
                    getData(getSrarchText(), cityCode, StrUtils.getDouble(latitude), StrUtils.getDouble(longitude));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currentPage = 1;
                try {
                    getData(getSrarchText(), cityCode, StrUtils.getDouble(latitude), StrUtils.getDouble(longitude));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });

        // Rows are inflated with the application context. The distance gets "m" appended (350
        // shows as "350m"), and the address line joins city, district and snippet with no
        // separators.
        adapter = new BaseAdapter<PoiItem>(R.layout.item_choose_location) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(Baseapplicton.getAppContext()).inflate(getLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PoiItem poiItem = getListInfo().get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.mTvName.setText(poiItem.getTitle());
                itemViewHolder.mTvDistance.setText(poiItem.getDistance() + "m");
                itemViewHolder.mTvAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                // Returns the chosen place as Gson JSON under "poiItem" with RESULT_OK, then
                // closes.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("poiItem", GsonUtil.toJson(poiItem));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always returns a non-null string, which is "" when the box is empty.
     */
    private String getSrarchText() {
        return TextUtils.isEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString();
    }

    @OnClick({R.id.iv_top_back, R.id.tv_no_display_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            case R.id.tv_no_display_position:
                // RESULT_OK with no data intent: callers must read a missing "poiItem" as "don't
                // show a position".
                setResult(RESULT_OK, null);
                finish();
                break;
        }
    }

    /**
     * Ignores msg.what, so any message triggers a search with the current text and stored
     * location.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                getData(getSrarchText(), cityCode, StrUtils.getDouble(latitude), StrUtils.getDouble(longitude));
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The parameters shadow the fields of the same names, so every later edit searches around the
     * coordinates captured at fix time. Each edit resets currentPage to 1 so the result replaces
     * the list.
     */
    private void timeSearch(String cityCode, double latitude, double longitude) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentPage = 1;
                try {
                    getData(TextUtils.isEmpty(etSearch.getText().toString())?"":etSearch.getText().toString(), cityCode, latitude, longitude);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param keyword
     * @param cityCode 城市编码
     * @param lat
     * @param lon
     * @throws AMapException
     */
    private void getData(String keyword, String cityCode, double lat, double lon) throws AMapException {
        // With no city code no query is built and the adapter keeps its rows.
        if (cityCode == null){
            return;
        }
        // An empty type string leaves categories unrestricted, and the keyword is searched within
        // the given city code.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityCode);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询的页码
        final int page = currentPage;
        final int seq = ++searchSeq;
        // A new PoiSearch and listener is made per call. The circular bound keeps results within
        // 10000 (metres in AMap) of the given point.
        PoiSearch poiSearch = new PoiSearch(SelecteLocationActivity.this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 10000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                ViewsUtils.showLog("onPoiSearched===========" + result);
                if (seq != searchSeq) {
                    return;
                }
                if (result == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // The page is the one the query was built with. Page 1
                // clears the list and installs the new results. Later pages append, and null
                // results leave the list unchanged.
                List<PoiItem> poiItems = result.getPois();
                if (page == 1) {
                    adapter.getListInfo().clear();
                    adapter.setListInfo(poiItems);
                } else {
                    if (poiItems != null) {
                        adapter.addList(poiItems);
                    }
                }
                // Fewer than 20 items means the last page: load-more is turned off and a toast is
                // shown. For example, page 3 returning 7 items is appended and then load-more is
                // disabled. Exactly 20 items or a null list leaves load-more on.
                if (poiItems != null && poiItems.size() < 20) {
                    smartRefreshLayout.setEnableLoadMore(false);
                    showToast("数据已全部加载");
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                // Both indicators are finished because this callback cannot tell whether refresh,
                // load-more or a text edit started the search.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rcode) {
                ViewsUtils.showLog("onPoiItemSearched===========" + poiItem.toString());
            }
        });
        // Returns at once, and onPoiSearched is called later with the result.
        poiSearch.searchPOIAsyn();
    }


    /**
     * Caches a row's child views once per inflated row so binding does no lookups.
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
