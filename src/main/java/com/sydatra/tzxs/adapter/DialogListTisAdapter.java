/*
 * A plain BaseAdapter for a grid in which each string of the list becomes one centred TextView
 * cell. Cells are built in code rather than inflated, and a recycled cell is reused with only its
 * text replaced.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sunfusheng.util.Utils;
import com.sydatra.tzxs.base.BaseActivity;

import java.util.List;

/**
 * Grid of short notes in the verification hint dialog, one text cell per entry.
 */
public class DialogListTisAdapter extends BaseAdapter {

    private BaseActivity activity;
    private List<String> mList;

    public DialogListTisAdapter(BaseActivity activity, List<String> mList) {
        this.activity = activity;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position, not the entry, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a cell this adapter returned earlier, so the cast holds.
        TextView textView = (TextView) convertView;
        // Styling is applied only when a cell is created; a reused cell keeps it.
        if (textView == null) {
            textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#666666"));
            // 4 dp converted to pixels for the current density, used on all four sides.
            int pad = Utils.dp2px(activity, 4);
            textView.setPadding(pad, pad, pad, pad);
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
