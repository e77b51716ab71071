/*
 * Shows the system-message conversation by embedding the RongCloud IM conversation screen in the
 * content frame. initView reads the stored login info and, when a user is present, starts the IM
 * connection. It then replaces the content container with a ConversationFragment for the SYSTEM
 * conversation identified by BuildConfigs.SYSTEMID_KEY. The user contract callbacks take no
 * action, and no presenter is attached here.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;

import io.reactivex.rxjava3.functions.Consumer;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.List;

import utils.SPutils;

public class FgSystemMessage extends BaseMvpFragment<UserPresenter> implements UserContract.View {
    @BindView(R.id.content)
    FrameLayout content;


    /**
     * pageType is stored in the arguments, but this class does not read it.
     */
    public static FgSystemMessage newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgSystemMessage fragment = new FgSystemMessage();
        fragment.setArguments(args);
        return fragment;
    }

    private LoginBean userInfo;

    @Override
    protected void initView(View view) {
        userInfo = SPutils.getLoginInfo();
        if (userInfo != null && userInfo.getAppUser() != null) {
            // The string passed to the connect callback is ignored.
            RongYunUtil.getInstance().connect(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                }
            });
        }
        // The conversation fragment is created whether or not a user is logged in, because it sits
        // outside the check above.
        ConversationFragment fragment = new ConversationFragment();
        fragment.initConversation(BuildConfigs.SYSTEMID_KEY, Conversation.ConversationType.SYSTEM, null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Uses the child fragment manager so that the embedded fragment follows this fragment's
        // lifecycle; replace removes any earlier child in R.id.content.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_system_message;
    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
