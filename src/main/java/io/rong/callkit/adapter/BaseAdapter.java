/*
 * Holds the row list for a RecyclerView adapter and leaves view holders and binding to subclasses,
 * which read the stored layout id. The list is never null: it starts empty and the add and replace
 * methods skip a null argument.
 */
package io.rong.callkit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int layoutId;
    private List<T> listInfo;


    public int getLayoutId() {
        return layoutId;
    }

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
        listInfo = new ArrayList<>();
    }

    public List<T> getListInfo() {
        return listInfo;
    }

    /**
     * Appends to the current rows and sends no change notice, so the caller must notify the view.
     */
    public void setListInfo(List<T> listInfo) {
        if (listInfo != null) {
            this.listInfo.addAll(listInfo);
        }
    }

    public T getItem(int position) {
        return listInfo.get(position);
    }
    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    public void addList(List<T> lists) {
        if (lists != null) {
            this.listInfo.addAll(lists);
        }
        notifyDataSetChanged();
    }

    private void removeData(int item) {
        listInfo.remove(item);
        notifyItemRemoved(item);
    }

    /**
     * Clears first, so a null argument leaves the adapter empty.
     */
    public void replaceList(List<T> lists){
        listInfo.clear();
        if (lists !=  null ){
            this.listInfo.addAll(lists);
        }
        notifyDataSetChanged();
    }
}
