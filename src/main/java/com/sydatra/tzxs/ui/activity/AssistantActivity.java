/*
 * Looks up the service accounts once on start and immediately moves on to another screen, showing
 * only a progress layout meanwhile.
 */
package com.sydatra.tzxs.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;

import java.util.List;

/**
 * Customer service: opens the chat with the first service account, or the help page when there is none.
 */
public class AssistantActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.view_progress_dialog;
    }

    @Override
    public void initView() {
        RetrofitClient.getInstance().getApi().getAssistant()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(bean -> open(bean.getData()), throwable -> open(null));
    }

    private void open(List<BaseBean> list) {
        // The answer can arrive after the user has left, and skipping then avoids starting a new
        // screen from a closing one.
        if (isFinishing()) {
            return;
        }
        if (list != null && list.size() > 0) {
            ChartActivity.jump(this, list.get(0).getId(), "官方客服", "1", "");
        } else {
            ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
        }
        // Finishing in both branches keeps this screen out of the back stack.
        finish();
    }
}
