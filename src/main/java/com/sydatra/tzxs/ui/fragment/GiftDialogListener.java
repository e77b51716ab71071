/*
 * Handles the buttons of the gift dialog for one grid position. The confirm button re-checks the
 * gift at that position against the current login. A VIP-only gift without VIP state 2 or above
 * opens the VIP route, and too few diamonds opens the recharge route. Otherwise the fragment sends
 * the gift, and the dialog then closes.
 */
package com.sydatra.tzxs.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import utils.UserUtil;

class GiftDialogListener implements OnViewClickListener {
    final GiftDataHandler handler;
    /**
     * Index into the adapter's current data, looked up again at click time.
     */
    final int position;
    GiftDialogListener(GiftDataHandler handler, int position) {
        this.handler =handler;
        this.position =position;
    }
    @Override
    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        int id = view.getId();
        if (id == R.id.btn_dialog_sure) {
            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() < 2
                    && ((BaseBean) handler.fragment.adapter.getData().get(position)).getState() == 1) {
                ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
            } else if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getDiamondNum() < ((BaseBean) handler.fragment.adapter.getData().get(position)).getPrice()) {
                //钻石充值
                ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
            } else {
                handler.fragment.sendGift(handler.fragment.getModel((BaseBean) handler.fragment.adapter.getData().get(position)));
            }
            tDialog.dismiss();
        } else if (id == R.id.iv_dialog_close) {
            // The close icon only dismisses; clicks on any other view id leave the dialog open.
            tDialog.dismiss();
        }
    }
}
