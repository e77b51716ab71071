/*
 * Shows a single switch backed by the string preference "meiyan_sp". The switch starts on unless
 * the stored value is exactly "close", and every toggle writes "open" or "close" back immediately.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;

import utils.SPutils;

/**
 * Beauty filter setting, kept in the "meiyan_sp" preference shared with SettingActivity.
 */
public class BeautifiActivity extends BaseActivity {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.switch_btn_meiyan)
    Switch switchBtnMeiyan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_beautifi;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("美颜设置");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // With nothing stored, the default does not equal "close", so the switch starts on; any
        // other stored value also counts as on.
        switchBtnMeiyan.setChecked(!"close".equals(SPutils.getData("meiyan_sp", "")));
        // Attached after setChecked, so restoring the saved state does not write it back.
        switchBtnMeiyan.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPutils.putData("meiyan_sp", isChecked ? "open" : "close"));
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }
}
