/*
 * Shows the VIP offer screen with a back icon. initView builds tvCount's text from three colored
 * spans chained through SimplifySpanBuild, with a fixed count in its own color in the middle. All
 * three clickable views go to onViewClicked, but only the back icon has an effect: it finishes the
 * activity.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;

public class OpenVipActivity extends BaseActivity {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initView() {

        // Units are appended in order, and the first string ends in a newline, so the count opens
        // the second line and the third unit's newlines start the lines after it.
        SpecialTextUnit specialTextUnit1 = new SpecialTextUnit("当前在成都市有\n",
                Color.parseColor("#ff282828"));

        SpecialTextUnit specialTextUnit2 = new SpecialTextUnit("2633",
                Color.parseColor("#F47474"));

        SpecialTextUnit specialTextUnit3 = new SpecialTextUnit("个超甜美小姐姐\n我们将为你提供特制的挑选\n这有助于我们为你找到更合适的人选",
                Color.parseColor("#ff282828"));

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(specialTextUnit1).append(specialTextUnit2).append(specialTextUnit3);
        tvCount.setText(simplifySpanBuild.build());


    }

    /**
     * tv_open_vip and tv_coupon are bound here as well, but the switch has no case for them, so
     * their clicks do nothing.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_open_vip, R.id.tv_coupon})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_top_back:
                finish();
                break;

        }
    }

}
