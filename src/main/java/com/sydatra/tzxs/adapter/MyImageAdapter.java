/*
 * Supplies a grid of album photos. While fewer than maxNum photos are held and isShowAdd is 0,
 * position 0 is an extra add tile and every photo sits one position later. getCount, getItem,
 * getView and both click handlers each re-test that condition to decide the shift, so a photo's
 * list index is position minus one in add mode and position otherwise. getView binds the photo,
 * the isMe label and a review-state label. It wires clicks to the add, image-click and long-click
 * listeners, which are set through setters after construction and are skipped while null.
 */
package com.sydatra.tzxs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.Albums;
import com.sunfusheng.GlideImageView;

import java.util.List;

//我的相册展示
public class MyImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list object: setData clears and refills this same list instead of
     * replacing it.
     */
    private List<Albums> mDatas;
    private int maxNum = 12;//最大上传照片数量
    private int isShowAdd = 0;//是否显示加号 0显示 1不显示
    private OnItemAddListhener addListhener;
    private OnLongClickListhener longClickListhener;
    private OnItemDeleteListhener deleteListhener;
    public interface OnItemAddListhener{
        void addClick();
    }
    public interface OnItemDeleteListhener{
        void delete(int position);
    }

    public interface OnLongClickListhener{
        void onLongClick(int position);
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

    public interface OnImglickListhener {
        void onImgClick(int position);
    }

    private OnImglickListhener onImglickListhener;

    public void setOnImglickListhener(OnImglickListhener onImglickListhener) {
        this.onImglickListhener = onImglickListhener;
    }

    /**
     * Any non-zero isShowAdd hides the add tile. The list is kept by reference, not copied.
     */
    public MyImageAdapter(Context context, List<Albums> mDatas,int isShowAdd) {
        this.context = context;
        this.mDatas = mDatas;
        this.isShowAdd = isShowAdd;
    }

    public void setData(List<Albums> list) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Changing the limit changes whether the add tile shows, but only after the next
     * notifyDataSetChanged, since this setter does not call it.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    //显示的条目数
    @Override
    public int getCount() {
        // Example: 3 photos with maxNum 12 and isShowAdd 0 give 4 rows, the add tile plus 3
        // photos. At 12 photos the tile goes away and the count is 12.
        if (mDatas != null && mDatas.size() < maxNum && isShowAdd==0) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public Object getItem(int position) {
        //如果显示的数据小于最大照片数量
        if (mDatas != null && mDatas.size() < maxNum && isShowAdd==0) {
            // In add mode the position is shifted down by one to reach the photo. With an empty
            // list only the add tile exists and null is returned.
            if (mDatas.size() > 0) {
                return mDatas.get(position - 1);
            } else {
                return null;
            }

        } else {
            if (mDatas != null) {
                return mDatas.get(position);
            } else {
                return null;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow a photo when the list changes.
        return position;
    }

    /**
     * Caches the three child views of an item so recycled rows skip the id lookups; ButterKnife
     * fills the fields when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.img)
        GlideImageView img;
        @BindView(R.id.tv_pic_state)
        TextView tvPicState;
        @BindView(R.id.tv_is_me)
        TextView tvIsMe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // View.inflate is static, so calling it through the null convertView reference is
            // legal and inflates a new item view.
            convertView=convertView.inflate(context, R.layout.item_my_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The add-tile condition is re-evaluated here from the current list size. For example,
        // with 5 photos position 0 is the camera tile and position 3 shows photo index 2.
        if (mDatas.size() < maxNum&&isShowAdd==0) {
            //展示加号
            if (position == 0) {
                holder.img.setImageResource(R.mipmap.btn_camera);
                // Both tvIsMe and tvPicState are hidden for the add tile.
                holder.tvPicState.setVisibility(View.GONE);
                holder.tvIsMe.setVisibility(View.GONE);
            } else {
                if(mDatas.get(position - 1).getIsMe()==1){
                    holder.tvIsMe.setVisibility(View.VISIBLE);
                }else{
                    holder.tvIsMe.setVisibility(View.GONE);
                }
                holder.img.load(mDatas.get(position - 1).getPhoto());
                // Photo state 0 shows a purple under-review label, 1 hides the label and 2 shows a
                // red rejected label. Any other value leaves the label as the recycled view had
                // it.
                switch (mDatas.get(position - 1).getPhotoState()){
                    case 0:
                        holder.tvPicState.setText("审核中");
                        holder.tvPicState.setBackgroundColor(Color.parseColor("#8678FE"));
                        holder.tvPicState.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.tvPicState.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.tvPicState.setText("审核未通过");
                        holder.tvPicState.setBackgroundColor(Color.parseColor("#E22B60"));
                        holder.tvPicState.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            //不展示加号
            holder.img.load(mDatas.get(position).getPhoto());
            // Without the add tile, positions map straight to list indices.
            if(mDatas.get(position).getIsMe()==1){
                holder.tvIsMe.setVisibility(View.VISIBLE);
            }else{
                holder.tvIsMe.setVisibility(View.GONE);
            }
            switch (mDatas.get(position).getPhotoState()){
                case 0:
                    holder.tvPicState.setText("审核中");
                    holder.tvPicState.setBackgroundColor(Color.parseColor("#8678FE"));
                    holder.tvPicState.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvPicState.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvPicState.setText("审核未通过");
                    holder.tvPicState.setBackgroundColor(Color.parseColor("#E22B60"));
                    holder.tvPicState.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // A new listener is set on every bind, so the captured position matches the row that the
        // recycled view now shows.
        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(isShowAdd==0&&mDatas.size()<maxNum){//第一项是加号
                    if(position==0){
                        // Returning false on the add tile leaves the long press unconsumed, and no
                        // long-click callback fires for it.
                        return false;
                    }
                }
                if(longClickListhener!=null){
                    if(isShowAdd==0&&mDatas.size()<maxNum){//显示加号时图片下标要减一
                        longClickListhener.onLongClick(position-1);
                    }else {
                        longClickListhener.onLongClick(position);
                    }
                }
                // Returning true consumes the long press so no normal click follows.
                return true;
            }
        });
        // A click on the add tile calls addClick, while a photo tile reports its list index. For
        // example, position 4 in add mode reports 3.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAdd == 0 && mDatas.size() < maxNum) {//第一项是加号
                    if(position==0){
                        if(addListhener!=null){
                            addListhener.addClick();
                        }
                    }else {
                        if (onImglickListhener != null) {
                            onImglickListhener.onImgClick(position - 1);
                        }
                    }
                }else{
                    if(onImglickListhener!=null){
                        onImglickListhener.onImgClick(position);
                    }
                }
            }
        });

        return convertView;
    }
}
