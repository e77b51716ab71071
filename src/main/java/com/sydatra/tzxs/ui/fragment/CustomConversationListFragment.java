/*
 * Replaces the library conversation list's click handling. The adapter it creates is kept in
 * mAdapter so a click can map its position to the tapped conversation. System conversations are
 * routed by target id to app screens. Other conversations pass through two dialog checks and then
 * fall back to the parent's default handling. A position of -1 reconnects the IM client instead of
 * opening anything.
 */
package com.sydatra.tzxs.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.ui.activity.SystemMsgActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;

import io.reactivex.rxjava3.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import utils.DialogUtils;
import utils.UserUtil;
import utils.ViewsUtils;

public class CustomConversationListFragment extends ConversationListFragment {

    private MyConversationListAdapter mAdapter;
    private Context mContext;
    private RecyclerView refreshView;

    /**
     * The parent calls this to obtain its adapter; keeping the instance is what lets onItemClick
     * read items, so mAdapter is null until the parent asks for it.
     */
    @Override
    protected ConversationListAdapter onResolveAdapter() {
        mAdapter = new MyConversationListAdapter();
        return mAdapter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    private void initScroll() {
        if (refreshView != null) {
            refreshView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    ViewsUtils.showLog("scrollX===>" + scrollX);
                    ViewsUtils.showLog("oldScrollX===>" + oldScrollX);

                    ViewsUtils.showLog("scrollY===>" + scrollY);
                    ViewsUtils.showLog("oldScrollY===>" + oldScrollY);
                }
            });

        }

    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // For position -1 only a reconnect is started, the empty consumer ignores its result, and
        // nothing opens.
        if (position == -1) {
            RongYunUtil.getInstance().connect(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                }
            });
            return;
        }

        if (position >= 0) {

            // The holder's context is cast to Activity or BaseActivity in the branches below, so
            // this list must be hosted in such an activity.
            mContext = holder.getContext();
            // mCore is the underlying Conversation wrapped by the UI item; its type and target id
            // decide where the click goes.
            BaseUiConversation uiConversation = mAdapter.getItem(position);
            io.rong.imlib.model.Conversation conversation = uiConversation.mCore;

            if (conversation.getConversationType() == io.rong.imlib.model.Conversation.ConversationType.SYSTEM) {
                // Target ids are compared with BuildConfigs constants in order, and a system id
                // matching none of them opens a chat screen.
                if (conversation.getTargetId().equals(BuildConfigs.LOOKME_KEY)) {
                    //判断是vip
                    RongIM.getInstance().clearMessagesUnreadStatus(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, conversation.getTargetId(), null);
                    // Only a vipState above 1 opens the screen; for example 2 navigates, while 0
                    // or 1 shows the two-button dialog, whose confirm action opens VipInfoActivity
                    // and whose cancel action is null.
                    if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() > 1){
                        ARouter.getInstance().build("/ui/user/LookMeActivity").navigation();
                    }else {
                        ViewsUtils.showTwoButtonDialog((Activity) mContext, "温馨提示", "此功能目前只对会员开放，是否开通会员", "取消", "开通会员", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                            }
                        });
                    }

                } else if (conversation.getTargetId().equals(BuildConfigs.SYSTEMID_KEY)) {
                    Intent intent = new Intent(mContext, SystemMsgActivity.class);
                    // The type goes as its lower-cased name string, and the target id is sent both
                    // as targetId and as title.
                    intent.putExtra("ConversationType", io.rong.imlib.model.Conversation.ConversationType.SYSTEM.getName().toLowerCase());
                    intent.putExtra("targetId", conversation.getTargetId());
                    intent.putExtra("title", conversation.getTargetId());
                    mContext.startActivity(intent);
                } else if (conversation.getTargetId().equals(BuildConfigs.SAMEVITY_KEY)) {
                    ARouter.getInstance().build("/ui/SameCityActivity").navigation();
                } else {
                    // The target id is passed for both of the first two arguments.
                    ChartActivity.jump(mContext, conversation.getTargetId(), conversation.getTargetId(), "2", "");
                }
            } else {
                // When this check returns false the click ends here and nothing opens.
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) mContext)){
                    return;
                }
                // A present config with isPopup equal to 1 shows the dialog in place of opening
                // the conversation; a null config or any other value lets the parent handle the
                // click.
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1){
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                }else {
                    super.onItemClick(view, holder, position);
                }
            }
        }
    }
}
