/*
 * Shows the automatic greeting switch, stored as 1 or 0 under "is_online", and opens
 * HiVoiceActivity from its row. Each toggle saves locally first, shows a toast, then sends the new
 * value for the logged-in user through UserPresenter. onSuccess reacts only to a status other than
 * 200, showing its message; the locally saved value is not rolled back. The presenter is created
 * and attached in initView before the listener that uses it is set.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;

import java.util.List;

import utils.SPutils;

/**
 * Greeting settings: the automatic greeting switch and the entry to the voice greeting.
 */
public class HiActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.switch_online)
    Switch switchOnline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hi;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("打招呼设置");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        // Any stored value other than 1, including the 0 default when unset, shows the switch off.
        switchOnline.setChecked(SPutils.getInt("is_online", 0) == 1);
        switchOnline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPutils.putInt("is_online", isChecked ? 1 : 0);
            showToast(isChecked ? "自动打招呼打开" : "自动打招呼关闭");
            // Reads the user id from the saved login info at toggle time and sends the same 1 or 0
            // just stored.
            mPresenter.setHi(SPutils.getLoginInfo().getAppUser().getId(), isChecked ? 1 : 0);
        });
    }

    @OnClick({R.id.iv_top_back, R.id.ll_hi_voice})
    public void onViewClicked(View view) {
        // Both clicks come through this one method, so the view id decides the action.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_hi_voice:
                startActivity(new Intent(this, HiVoiceActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // A 200 status needs no feedback, because the toast was already shown on toggle.
        if (bean.getStatus() != 200) {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
