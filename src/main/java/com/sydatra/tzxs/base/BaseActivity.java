/*
 * Runs a fixed start-up order for every screen: content view, ButterKnife binding, ARouter extra
 * injection, then the subclass's initView, so views and extras are ready there. On destroy it
 * drops any EventBus registration.
 */
package com.sydatra.tzxs.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base screen: sets the layout, binds views, fills ARouter extras, then calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, while binding, injection and initView still run.
        if (getLayoutId() != 0) setContentView(getLayoutId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering keeps EventBus from holding the destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
