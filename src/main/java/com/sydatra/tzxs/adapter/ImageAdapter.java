/*
 * Shows a grid of picked media items, optionally led by a camera "add" cell, and reports clicks
 * back to the caller as indexes into the data list. When isShowAdd is 0 and the list holds fewer
 * than maxNum items, position 0 is the add cell and every other position p maps to item p - 1;
 * otherwise position p maps straight to item p. getCount, getItem, getView and all three click
 * handlers apply this same test, so they must stay in step.
 */
package com.sydatra.tzxs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydatra.tzxs.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sunfusheng.GlideImageView;

import java.util.List;

import utils.ViewsUtils;

public class ImageAdapter extends android.widget.BaseAdapter {
    private Context context;
    private List<LocalMedia> mDatas;
    private OnItemAddListhener addListhener;
    private OnItemDeleteListhener deleteListhener;
    private OnLongClickListhener longClickListhener;
    private OnImglickListhener onImglickListhener;
    /**
     * Upper bound on items. Once the list reaches it, the add cell is dropped and positions map
     * one to one onto items.
     */
    private int maxNum = 9;
    /**
     * Only 0 turns on the leading add cell. Any other value never shows it, whatever the list
     * size.
     */
    private int isShowAdd = 0;

    /**
     * Keeps the caller's list object itself, so setData and the caller work on the same instance.
     */
    public ImageAdapter(Context context, List<LocalMedia> mDatas,int isShowAdd) {
        this.context = context;
        this.mDatas = mDatas;
        this.isShowAdd=isShowAdd;
    }

    public OnItemAddListhener getAddListhener() {
        return addListhener;
    }

    public void setAddListhener(OnItemAddListhener addListhener) {
        this.addListhener = addListhener;
    }

    public OnItemDeleteListhener getDeleteListhener() {
        return deleteListhener;
    }

    public void setDeleteListhener(OnItemDeleteListhener deleteListhener) {
        this.deleteListhener = deleteListhener;
    }

    public OnLongClickListhener getLongClickListhener() {
        return longClickListhener;
    }

    public void setLongClickListhener(OnLongClickListhener longClickListhener) {
        this.longClickListhener = longClickListhener;
    }

    public void setOnImglickListhener(OnImglickListhener onImglickListhener) {
        this.onImglickListhener = onImglickListhener;
    }

    /**
     * Clears and refills the held list in place rather than replacing the reference, then redraws
     * the grid.
     */
    public void setData(List<LocalMedia> list) {
        if (mDatas != null)
            mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // Adds one slot for the add cell. For example, with maxNum 9, isShowAdd 0 and 3 items, the
        // count is 4; with 9 items it is 9.
        if (mDatas != null && mDatas.size() < maxNum&&isShowAdd==0)
            return mDatas.size() + 1;
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // In add-cell mode, position 0 returns null, and otherwise position p returns item p - 1.
        if (mDatas != null && mDatas.size() < maxNum&&isShowAdd==0) {
            if (mDatas.size() > 0 && position > 0)
                return mDatas.get(position - 1);
            return null;
        } else {
            if (mDatas != null)
                return mDatas.get(position);
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_image_add, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With maxNum 9, isShowAdd 0 and 3 items, position 2 loads item 1, and position 0 shows
        // the camera icon with delete and label hidden.
        if (mDatas.size() < maxNum&&isShowAdd==0) {
            if (position == 0) {
                viewHolder.img.setImageResource(R.mipmap.btn_camera);
                viewHolder.ivDelet.setVisibility(View.GONE);
                viewHolder.tvPicState.setVisibility(View.GONE);
            } else {
                viewHolder.ivDelet.setVisibility(View.VISIBLE);
                viewHolder.img.load(mDatas.get(position - 1).getPath());
                // The label shows the mime type text only when it is non-empty and shorter than 5
                // characters; longer values hide the label.
                if(!TextUtils.isEmpty(mDatas.get(position - 1).getMimeType())&&mDatas.get(position - 1).getMimeType().length()<5) {
                    viewHolder.tvPicState.setVisibility(View.VISIBLE);
                    viewHolder.tvPicState.setText(mDatas.get(position - 1).getMimeType());
                }else{
                    viewHolder.tvPicState.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.ivDelet.setVisibility(View.VISIBLE);
            viewHolder.img.load(mDatas.get(position).getPath());
            if(!TextUtils.isEmpty(mDatas.get(position ).getMimeType())&&mDatas.get(position ).getMimeType().length()<5) {
                viewHolder.tvPicState.setVisibility(View.VISIBLE);
                viewHolder.tvPicState.setText(mDatas.get(position ).getMimeType());
            }else{
                viewHolder.tvPicState.setVisibility(View.GONE);
            }
        }
        // The mode is tested again when the click happens, using the list size at that moment, to
        // turn the bound position into a data index.
        viewHolder.ivDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListhener != null) {
                    if (isShowAdd==0&&mDatas.size() < maxNum){
                        ViewsUtils.showLog("onclllll===> "+position);
                        deleteListhener.delete(position - 1);
                    }else{
                        deleteListhener.delete(position);
                    }
                }
            }
        });
        viewHolder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the add cell is ignored; on any other cell it reports the data
                // index.
                if (!(isShowAdd==0&&mDatas.size() < maxNum && position == 0)) {
                    if (longClickListhener != null) {
                        if (isShowAdd==0&&mDatas.size() < maxNum)
                            longClickListhener.onLongClick(position - 1);
                        else
                            longClickListhener.onLongClick(position);
                    }
                }
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
        // A tap on the add cell calls addClick; a tap on an image cell reports that cell's data
        // index.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAdd==0&&mDatas.size() < maxNum && position == 0) {
                    if (addListhener != null) {
                        addListhener.addClick();
                    }
                } else {
                    if (isShowAdd==0&&mDatas.size() < maxNum) {
                        if (onImglickListhener != null) {
                            onImglickListhener.onImgClick(position - 1);
                        }
                    } else {
                        if (onImglickListhener != null)
                            onImglickListhener.onImgClick(position);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills the three annotated fields from the inflated cell layout.
     */
    static class ViewHolder {
        @BindView(R.id.img)
        GlideImageView img;
        @BindView(R.id.iv_delet)
        ImageView ivDelet;
        @BindView(R.id.tv_pic_state)
        TextView tvPicState;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These callbacks receive data-list indexes with the add-cell offset already removed, except
     * addClick, which takes no argument.
     */
    public interface OnItemAddListhener {
        void addClick();
    }

    public interface OnItemDeleteListhener {
        void delete(int position);
    }


    public interface OnLongClickListhener {
        void onLongClick(int position);
    }

    public interface OnImglickListhener {
        void onImgClick(int position);
    }
}
