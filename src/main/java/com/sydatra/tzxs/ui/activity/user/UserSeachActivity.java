/*
 * Searches users by the text typed into etSearch and shows paged results in a pull-to-refresh
 * list. A search click or the retry button resets to page one and calls getData, which builds a
 * request from the stored login info and hands it to UserPresenter. Pull-to-refresh and load-more
 * re-run the same query. Results come back through onSuccessUserType, which replaces or appends to
 * the list, while onError and hideLoading wind back the page counter and stop the indicators.
 * pageNum is the state all these paths share.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.FrendListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.AnimaUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * 查询搜索用户页面
 */
public class UserSeachActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView     ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView      tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView      tvTopRight;
    @BindView(R.id.et_search)
    EditText      etSearch;
    @BindView(R.id.tv_search)
    TextView      tvSearch;
    @BindView(R.id.ll_frist_layout)
    LinearLayout  llFristLayout;
    @BindView(R.id.recyclerView)
    RecyclerView  recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView     ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView      tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button        btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout  llNodata;
    /**
     * 1-based index of the page last requested; onSuccessUserType reads it to choose between
     * replacing and appending.
     */
    private int      pageNum = 1;
    private FrendListAdapter adapter;
    private List<BaseBean>                          listData;
    private LoginBean                               userInfoBean;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, UserSeachActivity.class));
    }


    @Override
    public void initView() {
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopTitle.setText("用户搜索");
        // The presenter is created and attached here, so getData must not run before initView.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfoBean = SPutils.getLoginInfo();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // listData is the list handed to the adapter. Results are written into it in place and
        // then announced with notifyDataSetChanged.
        listData = new ArrayList<>();
        adapter = new FrendListAdapter(listData);
        adapter.setData(listData);
        recyclerView.setAdapter(adapter);
        // Pull-down restarts from page 1, and load-more asks for the next page; both reuse the
        // current search text.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
    }

    /**
     * Each request carries page size 10, the current search text as condi, and a sign built as the
     * MD5 of the user id. The user id and token come from the login info read in initView, so that
     * info must be present.
     */
    private void getData(){
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setPage(pageNum);
        baseModel.setPageSize(10);
        baseModel.setCondi(etSearch.getText().toString());
        mPresenter.seachUserlist(baseModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_seach_layout;
    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> listBaseBean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseBean) {
        // tvTopTitle becomes null once the bindings are cleared, so a response arriving after that
        // is ignored.
        if (tvTopTitle != null){
            if (listBaseBean != null){
                if (listBaseBean.getStatus() == 200){
                    if (listBaseBean.getData()!=null && listBaseBean.getData().size()>0){
                        llNodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list and later pages append. For example, 10 rows on
                        // page 1 followed by 4 rows on page 2 leaves 14 rows.
                        if (pageNum == 1){
                            listData.clear();
                            listData.addAll(listBaseBean.getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            listData.addAll(listBaseBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // An empty later page leaves the list as it is. Only an empty first page
                        // swaps the list for the no-data panel showing the server message.
                        if (pageNum == 1){
                            tvNodataTxt.setText(""+listBaseBean.getMsg());
                            llNodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // A non-200 status is treated like an empty result: it shows the no-data panel
                    // only on page 1.
                    if (pageNum == 1){
                        tvNodataTxt.setText(""+listBaseBean.getMsg());
                        llNodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        // Undoes the load-more increment so the failed page is requested again. A failure on page
        // 3 sets pageNum back to 2, and the next load-more asks for page 3 again. Page 1 is never
        // lowered.
        if (pageNum > 1){
            pageNum--;
        }
        showToast(message);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both finish calls run whether the request was a refresh or a load-more, which ends
        // whichever indicator is active. The null check skips this once the views are unbound.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity's window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_search, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                this.finish();
                break;
            case R.id.tv_search:
                AnimaUtils.setAnnimorClickSize(tvSearch);
                // An empty search is rejected before pageNum changes, so the current results stay
                // on screen.
                if (TextUtils.isEmpty(etSearch.getText())){
                    showToast("搜索内容不能为空哦");
                    return;
                }
                // Hides the first-screen layout on the first real search; nothing in this class
                // shows it again.
                if (llFristLayout.getVisibility() == View.VISIBLE){
                    llFristLayout.setVisibility(View.GONE);
                }
                pageNum = 1;
                getData();
                break;
            // The retry button on the no-data panel repeats the search from page 1 with the
            // current text and leaves the first layout alone.
            case R.id.btn_refresh:
                AnimaUtils.setAnnimorClickSize(btnRefresh);
                if (TextUtils.isEmpty(etSearch.getText())){
                    showToast("搜索内容不能为空哦");
                    return;
                }
                pageNum = 1;
                getData();
                break;
        }
    }
}
