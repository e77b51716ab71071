// Stand-in for RongCloud IM (not served by any registry here): IMKit - conversation list screen fed from the stored conversations; a click opens the conversation.
package io.rong.imkit.conversationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements ConversationListAdapter.OnItemClickListener {
    private final Runnable refresher = this::refresh;
    private ConversationListAdapter adapter;

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a bare list in code, without the pull-to-refresh wrapper and connection notice
        // bar that IMKit's own fragment shows.
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = onResolveAdapter();
        adapter.setItemClickListener(this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addStoreObserver(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeStoreObserver(refresher);
        super.onPause();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<BaseUiConversation> data = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    data.add(new BaseUiConversation(conversation));
                }
                adapter.setDataCollection(data);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation conversation = adapter.getItem(position);
        ConversationListBehaviorListener behavior = RongConfigCenter.conversationListConfig().getBehaviorListener();
        if (behavior != null && behavior.onConversationClick(view.getContext(), view, conversation)) return;
        RouteUtils.routeToConversationActivity(view.getContext(), conversation.mCore.getConversationType(), conversation.mCore.getTargetId());
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        ConversationListBehaviorListener behavior = RongConfigCenter.conversationListConfig().getBehaviorListener();
        return behavior != null && behavior.onConversationLongClick(view.getContext(), view, adapter.getItem(position));
    }
}
