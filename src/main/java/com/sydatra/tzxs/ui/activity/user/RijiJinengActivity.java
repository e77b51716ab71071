/*
 * Shows a two-column grid of diary tags fetched for one sex value and returns the checked tags to
 * the activity that started it. initView reads the sex from the launch intent, attaches a
 * UserPresenter and requests the list through getData. The presenter answers through
 * onSuccessUserType or onError, which fill mList or switch to the no-data panel. mList is shared
 * with UserJinengListAdapter, so the check flags set in the grid are what the confirm button later
 * reads, joins and returns as the "jineng_data" extra.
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

public class RijiJinengActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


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
    LinearLayout llCallPhone;//客服电话

    /**
     * Same list instance handed to the adapter, so clearing or filling it here changes what the
     * grid shows once notifyDataSetChanged runs, and the adapter's check flags on its items are
     * read back by getjineng and getjinengsize.
     */
    private List<BaseBean> mList;
    private UserJinengListAdapter adapter;
    /**
     * Sex sent with every list request; falls back to 1 when the launch intent carries no
     * "sextag".
     */
    private int tagsex = 1;

    /**
     * Passes the sex under "sextag" and starts for a result, so the caller receives the chosen
     * tags in onActivityResult under the given request code.
     */
    public static void jump(Activity activity, int sex, int code) {
        activity.startActivityForResult(new Intent(activity, RijiJinengActivity.class)
                .putExtra("sextag", sex), code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listdata;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("日记标签");
        tvTopRight.setText("确认");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tagsex = getIntent().getIntExtra("sextag", 1);

        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        llCallPhone.setVisibility(View.VISIBLE);


        mList = new ArrayList<>();
        adapter = new UserJinengListAdapter(mList);
        adapter.setData(mList);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only ends the animation; there is no paging, and each refresh reloads
                // the whole list through getData.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // unbind sets tvTopTitle to null, so a response that arrives after the bindings are
        // cleared returns here before touching any view.
        if (tvTopTitle == null) return;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // With nothing loaded yet the error text replaces the grid; if a list is already shown it
        // stays and the message only appears as a toast.
        if (mList.isEmpty()) {
            llNodata.setVisibility(View.VISIBLE);
            tvNodataTxt.setText(msg);
            refreshLayout.setVisibility(View.GONE);
        } else {
            showToast(msg);
        }
    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        if (tvTopTitle == null) return;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (bean.getStatus() == 200) {
            // A 200 status with rows swaps in the new rows; a 200 status with no rows empties the
            // grid and shows the no-data panel without changing its text.
            if (bean.getData() != null && bean.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                mList.clear();
                adapter.notifyDataSetChanged();
                llNodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            // A non-200 status shows the server message in the no-data panel but leaves mList as
            // it was.
            llNodata.setVisibility(View.VISIBLE);
            tvNodataTxt.setText(bean.getMsg());
            refreshLayout.setVisibility(View.GONE);

        }
    }


    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_refresh, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_call_phone:
                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;
            case R.id.tv_top_right:
                //日记选标签
                if (TextUtils.isEmpty(getjineng())) {
                    showToast("请选择标签");
                    return;
                }
                // Four or more checked items are rejected; one to three pass.
                if (getjinengsize() > 3) {
                    showToast("一条日记只能选择三个哦");
                    return;
                }

                // Reuses the launch intent as the result, so the returned intent also still
                // carries "sextag" next to the tag string.
                Intent intent = getIntent();
                intent.putExtra("jineng_data", getjineng());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            case R.id.btn_refresh:
                getData();
                break;
        }
    }

    /**
     * A fresh request model is built on each call, carrying the sex and the fixed system number.
     */
    private void getData() {
        BaseModel model = new BaseModel();
        model.setSex(tagsex);
        model.setSysNum(BuildConfigs.SYSNUM);
        mPresenter.getUserJinengList(model);
    }

    /**
     * Joins the type strings of the checked items in list order, each followed by a comma; for
     * checked "A" and "B" the result is "A,B,".
     */
    private String getjineng() {
        StringBuilder jineng = new StringBuilder();
        for (BaseBean baseBean : mList) {
            if (baseBean.isCheck()) {
                jineng.append(baseBean.getTypeStr()).append(",");
            }
        }
        return jineng.toString();
    }

    /**
     * Counts checked items the same way getjineng selects them, so the two always agree on which
     * items are picked.
     */
    private int getjinengsize() {
        int ii = 0;
        for (BaseBean baseBean : mList) {
            if (baseBean.isCheck()) {
                ii++;
            }
        }
        return ii;
    }
}
