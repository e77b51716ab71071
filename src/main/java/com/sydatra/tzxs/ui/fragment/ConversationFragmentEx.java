/*
 * Keeps the library conversation screen and its parent-supplied adapter unchanged and only tints
 * the message list: after the parent builds the view, the list with id rc_message_list, if
 * present, gets a light grey background.
 */
package com.sydatra.tzxs.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;

public class ConversationFragmentEx extends ConversationFragment {
    private RecyclerView list;

    @Override
    protected MessageListAdapter onResolveAdapter() {
        return super.onResolveAdapter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The lookup guards against a layout without that id; otherwise setBackgroundColor would
        // throw on a null list.
        if(view.findViewById(R.id.rc_message_list) != null){
            list = (RecyclerView) view.findViewById(R.id.rc_message_list);
            list.setBackgroundColor(Color.parseColor("#f3f3f3"));
        }
        return view;
    }
}
