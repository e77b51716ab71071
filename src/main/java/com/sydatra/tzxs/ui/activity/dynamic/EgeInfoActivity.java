/*
 * Shows who claimed a given red packet and what the signed-in user got from it. jump starts the
 * screen with the packet id and an int in the extras, and initView reads them, builds a signed
 * request from the logged-in user and asks DynamicPresenter for the packet details. The answer
 * arrives through onSuccessInfo, which accepts only a response tagged 8 with status 200, stores it
 * in rxRedPaper and calls setContent to fill the list and the user's own amount. The other
 * DynamicContract.View callbacks do nothing here.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.RedPaperUserListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;

import java.util.List;

import utils.MD5Util;
import utils.UserUtil;

//动态红包领取用户列表
public class EgeInfoActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;
    @BindView(R.id.tv_dia_tis)
    TextView tvDiaTis;
    @BindView(R.id.tv_dia_danwei)
    TextView tvDiaDanwei;
    private String tid;
    private DynamicBean rxRedPaper;
    private int taguser = 0;
    private int type = 2;
    private RedPaperUserListAdapter adapter;
    private LoginBean userInfoBean;

    /**
     * The extras keys "targid" and "intype" must match the ones read in initView; id becomes the
     * packet id sent with the request.
     */
    public static void jump(Context context, String id, int num) {
        context.startActivity(new Intent(context, EgeInfoActivity.class).putExtra("targid", id).putExtra("intype", num));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ege_info;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("领取详情");
        // The presenter is created and attached here, before the request below, so its reply can
        // reach this view.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        tid = getIntent().getStringExtra("targid");
        // Falls back to 2 when the caller supplied no "intype" extra.
        type = getIntent().getIntExtra("intype", 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setPacketsId(tid);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the user id followed by the packet id as one string, e.g. user
        // "12" and packet "34" give the MD5 of "1234".
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + tid));
        mPresenter.getDiainfoData(baseModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, through the decor-view constructor of
        // EgeInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> baseObjectBean) {

    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> baseObjectBean) {
        // tvTopTitle becomes null once the binding is cleared, so a reply that arrives after
        // unbind is ignored rather than touching released views.
        if (baseObjectBean != null && tvTopTitle != null && baseObjectBean.getTag() == 8) {
            if (baseObjectBean.getStatus() == 200) {
                rxRedPaper = baseObjectBean.getData();
                setContent();
            }
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> baseObjectBean) {

    }

    @Override
    public void onError(String message) {

    }


    /**
     * Fills the claim list, then looks for the signed-in user's own claim; taguser marks whether
     * one was found.
     */
    private void setContent() {

        if (rxRedPaper.getRedPacketsDetails() != null) {
            adapter = new RedPaperUserListAdapter(rxRedPaper.getRedPacketsDetails());
            adapter.setType(2);
            recyclerView.setAdapter(adapter);
            adapter.refresh(rxRedPaper.getRedPacketsDetails());
            // Scans every claim record without stopping at a match, so if the user appears more
            // than once, the last matching record decides what is shown.
            for (int i = 0; i < rxRedPaper.getRedPacketsDetails().size(); i++) {
                if (userInfoBean.getAppUser().getId().equals(rxRedPaper.getRedPacketsDetails().get(i).getUserId())) {
                    // A positive price is shown as the amount; zero or less hides the amount and
                    // its unit and shows the "sorry, you didn't get one" text instead.
                    if (rxRedPaper.getRedPacketsDetails().get(i).getPrice() > 0) {

                        tvDiamandNum.setText(rxRedPaper.getRedPacketsDetails().get(i).getPrice() + "");
                    } else {
                        tvDiaDanwei.setVisibility(View.GONE);
                        tvDiamandNum.setVisibility(View.GONE);
                        tvDiaTis.setText("抱歉你没有抢到哦！记得随时关注动态哦！");
                    }
                    taguser = 2;
                }
            }
        }
        // Reached when no record belongs to this user, e.g. claims by users A and B only, and also
        // when getRedPacketsDetails() is null, so both cases show the same message.
        if (taguser == 0) {
            tvDiaDanwei.setVisibility(View.GONE);
            tvDiamandNum.setVisibility(View.GONE);
            tvDiaTis.setText("抱歉你没有抢到哦！记得随时关注动态哦！");
        }

    }
}
