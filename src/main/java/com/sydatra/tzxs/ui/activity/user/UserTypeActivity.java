/*
 * Fetches a list of user types for a sex code passed in by the caller and shows each one as a
 * checkable UserTypeTextView inside a WrapLayout. It then returns the single chosen type and its
 * icon. initView creates and attaches the presenter and starts the first request; pull-to-refresh
 * and the retry button repeat it with a fresh model from getModel. The presenter callbacks switch
 * between the list and a no-data panel, and hideLoading stops the refresh animation.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.UserTypeTextView;
import com.sydatra.tzxs.view.WrapLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserTypeActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.waveLineView)
    WrapLayout waveLineView;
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
    private String typeValue;
    private String typeIcon;
    /**
     * Sex code sent with every request; it is 1 unless the caller supplied "sextag".
     */
    private int sexStr = 1;
    /**
     * Holds the beans behind the children of waveLineView in the same order, so child index i maps
     * to mList.get(i) in sure().
     */
    private List<BaseBean> mList;

    /**
     * 跳转
     *
     * @param act
     * @param sexTag
     * @param requestCode
     */
    public static void jump(Activity act, int sexTag, int requestCode) {
        // The caller reads the result in onActivityResult under requestCode, using the extras
        // "user_type" and "user_type_icon".
        act.startActivityForResult(new Intent(act, UserTypeActivity.class)
                        .putExtra("sextag", sexTag)
                , requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_type;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("类型选择");
        tvTopRight.setText("确认");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        // The presenter is created here and must be attached before getUserType so that its
        // callbacks reach this view.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        sexStr = getIntent().getIntExtra("sextag", 1);
        mList = new ArrayList<>();
        //上下拉监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No paging: load-more is ended at once without requesting anything.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getUserType(getModel());
            }
        });
        mPresenter.getUserType(getModel());
    }

    /**
     * Builds a new request model on each call from sexStr plus fixed values for sysNum and mobile.
     */
    private BaseModel getModel() {
        BaseModel model = new BaseModel();
        model.setSex(sexStr);
        model.setSysNum(BuildConfigs.SYSNUM);
        model.setMobile(2);
        return model;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers a callback that arrives after unbind has cleared the field.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {
        // Only status 200 with a non-empty list rebuilds the views. Status 200 with a null or
        // empty list changes nothing, so any earlier list and panel state stays in place.
        if (data.getStatus() == 200) {
            if (data.getData() != null && data.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // The list and the child views are cleared and refilled together so their indexes
                // stay aligned.
                mList.clear();
                mList.addAll(data.getData());
                waveLineView.removeAllViews();
                for (int i = 0; i < mList.size(); i++) {
                    UserTypeTextView userTxt = new UserTypeTextView(UserTypeActivity.this, mList.get(i).getTypeStr());
                    waveLineView.addView(userTxt);
                }
            }
        } else {
            // Any status other than 200 shows the no-data panel with the server message and hides
            // the list.
            llNodata.setVisibility(View.VISIBLE);
            tvNodataTxt.setText(data.getMsg());
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String msg) {
        // tvTopTitle serves as a check that views are still bound; after unbind every field is
        // null and the error is ignored.
        if (tvTopTitle == null) {
            return;
        }
        tvNodataTxt.setText(msg);
        llNodata.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_refresh, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                sure();
                break;
            case R.id.btn_refresh:
                mPresenter.getUserType(getModel());
                break;
            case R.id.ll_call_phone:
                // Opens a help screen by its route path, which must match a registered route.
                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;

        }
    }

    /**
     * 确定
     */
    private void sure() {
        // With no children the type request has not succeeded yet, so the user is asked to try
        // later.
        if (waveLineView.getChildCount() > 0) {
            int count = 0;
            // Counts every checked child. typeValue and typeIcon end up holding the last checked
            // one, but they are used only when count is exactly 1. For example, if children 0 and
            // 2 are checked, count is 2, a toast is shown and nothing is returned.
            for (int i = 0; i < waveLineView.getChildCount(); i++) {
                // The cast holds because only onSuccessUserType adds children, and each one is a
                // UserTypeTextView.
                UserTypeTextView child = (UserTypeTextView) waveLineView.getChildAt(i);
                if (child.getIsCheck()) {
                    typeValue = child.getTextStr();
                    // The icon is read from mList at the same index as the child, relying on the
                    // order kept by onSuccessUserType.
                    typeIcon = mList.get(i).getXiaoImg();
                    count++;
                }
            }
            if (count > 1) {
                showToast("只能选中一个选项哦！");
                return;
            } else if (count < 1) {
                showToast("至少选择一个选项哦！");
                return;
            }
            // Reusing the launching intent also sends "sextag" back along with the chosen values.
            Intent intent = getIntent();
            intent.putExtra("user_type", typeValue);
            intent.putExtra("user_type_icon", typeIcon);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast("暂未获取到数据，请稍后再试");
        }
    }
}
