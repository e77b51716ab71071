/*
 * Shows a two-column grid of BaseBean tags loaded through UserPresenter and returns the checked
 * tag's type string to the activity that started this screen. jump starts the screen for a result
 * and passes a sextag extra. initView turns that extra into tagsex, builds mList, the adapter and
 * the refresh listener, and calls getData. The presenter answers through onSuccessUserType or
 * onError, which fill mList or show the no-data panel. The confirm button then reads the check
 * flags on the beans in mList through getjineng and getjinengsize.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.UserJinengListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JinengOneActivity extends BaseMvpActivity<UserPresenter> implements
        UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;


    /**
     * Shares mList with the grid; it is notified after each refill so rows match the list.
     */
    private UserJinengListAdapter adapter;

    /**
     * initView hands this one instance to the adapter. onSuccessUserType clears and refills it in
     * place instead of replacing it, so the adapter and the getjineng helpers keep seeing the same
     * objects.
     */
    private List<BaseBean> mList;
    /**
     * Sex value sent with every request. initView sets it to the opposite of the sextag extra. It
     * stays 1 only until initView runs.
     */
    private int tagsex = 1;

    /**
     * Starts this screen for a result. tag_jineng becomes the request code the caller sees in
     * onActivityResult, and tagsex travels as the sextag extra.
     */
    public static void jump(Activity activity, int tagsex, int tag_jineng) {
        activity.startActivityForResult(new Intent(activity, JinengOneActivity.class).putExtra("sextag", tagsex), tag_jineng);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listdata;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler of this activity to its views.
        ButterKnife.bind(this);

    }


    @Override
    public void initView() {
        tvTopTitle.setText("标签选择");
        tvTopRight.setText("确认");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // Inverts the caller's value. A sextag of 1 gives tagsex 2, and a sextag of 2 gives tagsex
        // 1. A missing extra defaults to 1, so tagsex becomes 2.
        tagsex = getIntent().getIntExtra("sextag", 1) == 1 ? 2 : 1;

        // The presenter is created and attached here, before the getData call at the end of
        // initView, because getData dereferences mPresenter.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        llCallPhone.setVisibility(View.VISIBLE);

        mList = new ArrayList<>();
        adapter = new UserJinengListAdapter(mList);
        adapter.setData(mList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // The whole list comes in one request, so load-more only closes its spinner, while
        // pull-to-refresh requests the list again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
    }


    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_refresh, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_call_phone:
                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;
            case R.id.tv_top_right:
                // An empty string from getjineng means no bean is checked.
                if (TextUtils.isEmpty(getjineng())) {
                    showToast("请选择技能");
                } else {
                    // getjineng keeps only the last checked bean, so two or more checks are
                    // refused here instead of losing all but one.
                    if (getjinengsize() > 1) {
                        showToast("只能选择1个哦");
                        return;
                    }
                    // Reuses the launching Intent, so the result carries its original extras,
                    // including sextag, plus jineng_data.
                    intent = getIntent();
                    intent.putExtra("jineng_data", getjineng());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.btn_refresh:
                getData();
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }


    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {
        // unbind sets tvTopTitle to null, so a reply that arrives after the views are released is
        // dropped here.
        if (tvTopTitle == null) return;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A status of 200 with a null or empty list changes neither the grid nor the panel. Only a
        // status other than 200 shows the no-data panel, with the server's message.
        if (listBaseObjectBean.getStatus() == 200) {
            if (listBaseObjectBean.getData() != null && listBaseObjectBean.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(listBaseObjectBean.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            llNodata.setVisibility(View.VISIBLE);
            tvNodataTxt.setText(listBaseObjectBean.getMsg());
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String e) {
        if (tvTopTitle == null) return;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // An error replaces the grid with the no-data panel only while nothing has loaded yet. If
        // rows are already shown, they stay and the message appears as a toast.
        if (mList.isEmpty()) {
            llNodata.setVisibility(View.VISIBLE);
            tvNodataTxt.setText(e);
            refreshLayout.setVisibility(View.GONE);
        } else {
            showToast(e);
        }
    }


    private void getData() {
        // A fresh BaseModel is built for each request, so a refresh always sends the current
        // tagsex.
        BaseModel baseModel = new BaseModel();
        baseModel.setSex(tagsex);
        // Asks the presenter for skill tags of the chosen sex.
        baseModel.setSysNum(BuildConfigs.SYSNUM);
        mPresenter.getUserJinengList(baseModel);
    }


    /**
     * Walks every bean and keeps the type string of the last checked one. For example, with items
     * 0 and 3 checked it returns item 3's string. With none checked it returns an empty string.
     */
    private String getjineng() {
        String typeStr = "";
        for (BaseBean data : mList) {
            if (data.isCheck()) {
                typeStr = data.getTypeStr();
            }
        }
        return typeStr;
    }

    /**
     * Counts the checked beans. onViewClicked accepts the result only when this count is exactly
     * 1.
     */
    private int getjinengsize() {
        int size = 0;
        for (BaseBean data : mList) {
            if (data.isCheck()) {
                size++;
            }
        }
        return size;
    }
}
