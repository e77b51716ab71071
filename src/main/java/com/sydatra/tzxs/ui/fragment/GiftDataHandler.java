/*
 * Turns FgGiftData's gift-list results into adapter updates on the handler's looper, and acts only
 * on messages with code 100. The first page replaces the grid's data, creating the adapter and its
 * item-click dialog on first use. Later pages are appended, and an empty first page shows the
 * empty-state layout. The item click builds the dialog text from the user's diamonds and VIP
 * state, then hands a GiftDialogListener the chosen position.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sydatra.tzxs.adapter.GiftListDataAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.LoginBean;

import utils.DialogUtils;
import utils.UserUtil;
import utils.ViewsUtils;

class GiftDataHandler extends Handler {
    final FgGiftData fragment;
    GiftDataHandler(FgGiftData fragment) {
        super();
        this.fragment =fragment;
    }
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 100) {
            // message.obj is the LoginBean that FgGiftData.onSuccess placed in the message.
            LoginBean loginBean = (LoginBean) message.obj;

            if (loginBean.getList() != null && loginBean.getList().size() > 0) {
                fragment.llNodata.setVisibility(View.GONE);
                ViewsUtils.showLog("listSize_dynamic==>" + loginBean.getList().size());
                // pageNum holds the page that was just requested, which decides between replacing
                // and appending rows.
                if (fragment.pageNum ==1) {
                    if ( fragment.adapter == null) {
                        fragment.adapter = new GiftListDataAdapter(loginBean.getList());
                        fragment.adapter.setType(fragment.pageType);
                        // The diamond check sets the text first, and the VIP check can then
                        // override it. With vipState below 2 and a gift state of 1, the VIP prompt
                        // wins even if diamonds are short. For example, 5 diamonds for a regular
                        // gift priced 10 gives the recharge prompt.
                        fragment.adapter.setOnItemClickListner((view, position) -> {
                            String msg;
                            String str;
                            //钻石充值
                            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getDiamondNum() < ((BaseBean) fragment.adapter. getData().get(position)).getPrice()) {
                                msg="您的钻石不足不能兑换当前礼物";
                                str="充值";
                            } else {
                               msg="兑换礼物后将直接送出哦";
                               str="兑换";
                            }
                            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() < 2
                                    && ((BaseBean) fragment.adapter. getData().get(position)).getState() == 1) {
                                msg="您还不是会员，不能兑换会员礼物";
                                str="成为会员";
                            }
                            // Inside the lambda, this is the handler itself, so the dialog
                            // listener can reach the fragment and its adapter through it.
                            DialogUtils.getInstance().showGiftDialog((BaseActivity) fragment.getActivity(), (BaseBean) fragment.adapter.getData().get(position),msg,str,new GiftDialogListener(this,position));
                        });
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }

                    // Runs on every first-page result, including the one that just created the
                    // adapter.
                    fragment.adapter.refresh(loginBean.getList());
                } else {
                    fragment.adapter.addData(loginBean.getList());
                }
            } else {
                // An empty later page leaves the existing rows and the empty layout untouched.
                if (fragment.pageNum == 1) {
                    //显示空布局
                    fragment.llNodata.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
