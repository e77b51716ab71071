/*
 * Fragment that fills its layout's content container with a conversation list fragment when its
 * view is set up in initView.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseFragment;

/**
 * The "聊天" tab of the message page: hosts the IM conversation list.
 */
public class FgmsgData extends BaseFragment {

    /**
     * Puts pageType in the arguments bundle, which the framework keeps across fragment recreation.
     */
    public static FgmsgData newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgmsgData fragment = new FgmsgData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_system_message;
    }

    @Override
    protected void initView(View view) {
        // The child fragment manager ties the nested list to this fragment's lifecycle, and
        // replace swaps out any list already in R.id.content instead of stacking a second one.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, new CustomConversationListFragment())
                .commit();
    }
}
