/*
 * Shows two linked vertical lists: the first lists the entries read from the saved key
 * "xbapp_adress_loacal", and the second lists the city strings of whichever entry was last tapped.
 * The data is loaded once during construction. The first entry's cities are shown before any tap.
 * Tapping a province refills the shared cityList. Tapping a city passes that string to the
 * registered getCitys listener.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.AdressCityListAdapter;
import com.sydatra.tzxs.adapter.AdressListAdapter;
import com.sydatra.tzxs.adapter.BaseRecyclerAdapter;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import utils.SPutils;

public class AdressListView extends LinearLayout  {

    private RecyclerView recyclerView1,recyclerView2;
    private AdressListAdapter adressListAdapter1;
    private AdressCityListAdapter adressCityListAdapter2;
    private List<String> cityList;
    private Context context;
    /**
     * Entries loaded from SPutils; its index positions match the province adapter's rows, so a
     * click position selects the matching entry.
     */
    private List<BaseBean> citysData;
    private LinearLayout llAdresslayout;
    private getPrivence getPrivence;
    /**
     * Optional listener told about the tapped city; it may be set at any time, since it is only
     * read when a city row is clicked.
     */
    private getCitys getCitys;

    public void setGetPrivence(AdressListView.getPrivence getPrivence) {
        this.getPrivence = getPrivence;
    }
    public void setGetCitys(AdressListView.getCitys getCitys) {
        this.getCitys = getCitys;
    }

    public AdressListView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public AdressListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public AdressListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    /**
     * Inflates the layout and gives both RecyclerViews a vertical LinearLayoutManager before
     * setData attaches adapters to them. The inflated tree is then added as this view's only
     * child.
     */
    private void initView(){
        View view= LayoutInflater.from(context).inflate(R.layout.adress_list_layout,null);

        recyclerView1=view.findViewById(R.id.recycler_privnce_view);
        recyclerView2=view.findViewById(R.id.recycler_city_view);
        llAdresslayout=view.findViewById(R.id.ll_adress_layout_pop);

        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        // cityList must exist before setData, which fills it and hands it to the city adapter.
        cityList = new ArrayList<>();
        setData();
        addView(view);
    }

    private void setData() {
        // Requires at least one entry, because the next line reads index 0 to preselect the first
        // province's cities.
        citysData = SPutils.getLoginBeanBykey("xbapp_adress_loacal").getList();
        cityList.addAll(citysData.get(0).getReal());
        adressListAdapter1 = new AdressListAdapter(citysData);
        recyclerView1.setAdapter(adressListAdapter1);
        adressCityListAdapter2 = new AdressCityListAdapter(cityList);
        recyclerView2.setAdapter(adressCityListAdapter2);
        // A province tap clears cityList and refills it in place with that entry's cities, then
        // notifies the city adapter so it redraws. For example, tapping row 2 shows
        // citysData.get(2).getReal().
        adressListAdapter1.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                cityList.clear();
                cityList.addAll(citysData.get(position).getReal());
                adressCityListAdapter2.notifyDataSetChanged();
            }
        });
        adressCityListAdapter2.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Without a registered listener a city tap does nothing. The position indexes
                // cityList, which holds the currently shown cities.
                if (getCitys!=null){
                    getCitys.citys(cityList.get(position));
                }
            }
        });
    }

    public interface getPrivence{
        void privence(String Privence);
    }
    /**
     * Callback that receives the tapped city string from the second list.
     */
    public interface getCitys{
        void citys(String citys);
    }

}
