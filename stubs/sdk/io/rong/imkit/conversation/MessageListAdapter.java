// Stand-in for RongCloud IM (not served by any registry here): IMKit - message list adapter; each row is drawn by the provider registered for its content.
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final ProviderManager<UiMessage> providerManager = RongConfigCenter.conversationConfig().getMessageListProvider();
    private List<UiMessage> dataList = new ArrayList<>();

    public void setDataCollection(List<UiMessage> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return providerManager.getProviderIndex(dataList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providerManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Providers always receive a null listener in this stub. The kit's adapter hands them the
        // listener the conversation screen uses for item events.
        providerManager.getProvider(holder.getItemViewType()).bindViewHolder(holder, dataList.get(position), position, dataList, null);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
