// Stand-in for RongCloud IM (not served by any registry here): IMKit - conversation screen: message list drawn by the registered providers, text input with send, and the extension plugins.
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private final Runnable refresher = this::refresh;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageListAdapter adapter;
    private RecyclerView list;
    private TextView newMessageTip;
    private TextView unreadTip;
    private IPluginModule clickedPlugin;
    private int shownCount = -1;

    /**
     * Only the target id and conversation type are stored. The bundle argument is ignored in this
     * stub, whereas the kit passes it on when it binds the conversation.
     */
    public void initConversation(String targetId, Conversation.ConversationType type, Bundle bundle) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putString("targetId", targetId);
        args.putString("ConversationType", type.getName());
        setArguments(args);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle source = getArguments() != null && getArguments().containsKey("targetId") ? getArguments() : requireActivity().getIntent().getExtras();
        targetId = source == null ? null : source.getString("targetId");
        conversationType = Conversation.ConversationType.fromName(source == null ? null : source.getString("ConversationType"));
        Context context = requireActivity();
        list = new RecyclerView(context);
        list.setId(R.id.rc_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        adapter = onResolveAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1)) newMessageTip.setVisibility(View.GONE);
            }
        });
        newMessageTip = tip(context, Gravity.BOTTOM | Gravity.END);
        newMessageTip.setText("有新消息");
        newMessageTip.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            list.scrollToPosition(adapter.getItemCount() - 1);
        });
        unreadTip = tip(context, Gravity.TOP | Gravity.END);
        unreadTip.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            list.scrollToPosition(Math.max(0, adapter.getItemCount() - (int) v.getTag()));
        });
        FrameLayout listBox = new FrameLayout(context);
        listBox.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listBox.addView(newMessageTip);
        listBox.addView(unreadTip);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (conversationType != Conversation.ConversationType.SYSTEM) root.addView(inputBar(context));
        return root;
    }

    /**
     * The bar offers only text entry and a plugin picker. The kit's input area also provides emoji
     * and voice input, which this stub lacks.
     */
    private View inputBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button plugins = new Button(context);
        plugins.setText("+");
        plugins.setOnClickListener(v -> showPlugins());
        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            input.setText("");
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
        });
        bar.addView(plugins);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        return bar;
    }

    /**
     * Plugins appear in a plain list dialog that shows titles only. The kit instead lays them out
     * with their icons in a panel below the input bar.
     */
    private void showPlugins() {
        final List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(conversationType);
        if (plugins.isEmpty()) return;
        String[] titles = new String[plugins.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = plugins.get(i).obtainTitle(requireContext());
        }
        new AlertDialog.Builder(requireActivity()).setItems(titles, (dialog, which) -> {
            clickedPlugin = plugins.get(which);
            clickedPlugin.onClick(this);
        }).show();
    }

    private static TextView tip(Context context, int gravity) {
        TextView tip = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(pad * 2, pad, pad * 2, pad);
        tip.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC3D7EFF"));
        background.setCornerRadius(pad * 2);
        tip.setBackground(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(pad, pad, pad, pad);
        tip.setLayoutParams(params);
        tip.setVisibility(View.GONE);
        return tip;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addStoreObserver(refresher);
        if (RongConfigCenter.conversationConfig().isShowUnreadMessageIcon()) {
            RongIM.getInstance().getUnreadCount(conversationType, targetId, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    if (unreadTip == null || count == 0) return;
                    unreadTip.setTag(count);
                    unreadTip.setText(count + "条新消息");
                    unreadTip.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeStoreObserver(refresher);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (clickedPlugin != null) clickedPlugin.onActivityResult(requestCode, resultCode, data);
    }

    private void refresh() {
        // Each store change reloads the whole history in a single call and replaces the adapter's
        // data. The kit instead loads messages in pages as the user scrolls back.
        RongIM.getInstance().getHistoryMessages(conversationType, targetId, -1, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (list == null) return;
                boolean atBottom = !list.canScrollVertically(1);
                List<UiMessage> data = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    data.add(new UiMessage(messages.get(i)));
                }
                boolean first = shownCount < 0;
                boolean grew = !first && data.size() > shownCount;
                shownCount = data.size();
                adapter.setDataCollection(data);
                ConversationConfig config = RongConfigCenter.conversationConfig();
                if (first || atBottom || grew && messages.get(0).getMessageDirection() == Message.MessageDirection.SEND) {
                    list.scrollToPosition(data.size() - 1);
                } else if (grew && config.isShowNewMessageIcon()) {
                    newMessageTip.setVisibility(View.VISIBLE);
                }
                if (isResumed()) RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }
}
