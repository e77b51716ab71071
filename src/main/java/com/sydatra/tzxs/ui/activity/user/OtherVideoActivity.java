/*
 * Lists another user's videos using the LoginBean passed in under "userinfo_ta", showing only the
 * video list. initView() hides the tag row and the upload button, copies the bean's videos into
 * mList and hands that list to a VideoListAdapter. Tapping a row opens PlayVideoActivity for that
 * entry. Pull-to-refresh only ends its animation, and load-more is turned off, because the list
 * comes entirely from the Intent. A UserPresenter is created and attached, and UserContract.View's
 * callbacks are implemented.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.BaseRecyclerAdapter;
import com.sydatra.tzxs.adapter.VideoListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.UserVideosBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import utils.ViewsUtils;

public class OtherVideoActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_myvideo_num)
    TextView tvMyvideoNum;
    @BindView(R.id.tv_tag4)
    TextView tvTag4;
    @BindView(R.id.tv_money_vip)
    TextView tvMoneyVip;
    @BindView(R.id.tv_tag6)
    TextView tvTag6;
    @BindView(R.id.tv_money_nor)
    TextView tvMoneyNor;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_uploac)
    RoundTextView rtvUploac;
    /**
     * Bean received from jump(); its video list is the only data source for this screen.
     */
    private LoginBean userInfo;
    /**
     * The same list backs both the adapter and the click handler, so a row position indexes
     * directly into it.
     */
    private List<UserVideosBean> mList;
    private VideoListAdapter adapter;
    @BindView(R.id.rl_other_tag)
    RelativeLayout rlOtherTag;

    /**
     * The extra key must match the one read back in initView().
     */
    public static void jump(Context context, LoginBean bean) {
        context.startActivity(new Intent(context, OtherVideoActivity.class).putExtra("userinfo_ta", bean));
    }

    @Override
    public void initView() {
        tvTopTitle.setText("视频相册");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // The tag row and upload button belong to the shared layout and are hidden when viewing
        // another user.
        rlOtherTag.setVisibility(View.GONE);
        rtvUploac.setVisibility(View.GONE);
        userInfo = (LoginBean) getIntent().getSerializableExtra("userinfo_ta");
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        // A null video list leaves mList empty, so the adapter shows no rows instead of failing.
        if (userInfo.getUserVideos() != null) {
            mList.addAll(userInfo.getUserVideos());
        }
        adapter = new VideoListAdapter(mList);
        adapter.setType(2);
        adapter.setData(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // No paging: all videos come from the bean at once.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Nothing is reloaded here; finishing at once stops the refresh spinner from
                // staying visible.
                refreshlayout.finishRefresh();
            }
        });
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // The row position is used as an index into mList, which matches the adapter's
                // data because both use the same list.
                PlayVideoActivity.jump(OtherVideoActivity.this, mList.get(position).getVideo());

            }
        });
    }


    /**
     * Both ids are routed here, but only the back arrow has a case; the upload button is hidden in
     * initView().
     */
    @OnClick({R.id.iv_top_back, R.id.rtv_uploac})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if(tvTopTitle != null && bean == null) {

        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * The refresh is finished and the dialog dismissed only when refreshLayout is bound, which
     * guards a callback that arrives after the views are cleared.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();

            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }


    @Override
    public int getLayoutId() {
        // Layout shared with the user's own video screen; the controls that don't apply are hidden
        // in initView().
        return R.layout.activity_my_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the superclass has set up the
        // activity.
        ButterKnife.bind(this);
    }
}
