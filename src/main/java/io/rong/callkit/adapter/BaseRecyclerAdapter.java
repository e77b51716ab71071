/*
 * Base RecyclerView adapter: a subclass gives the row layout and fills each row in bindData, while
 * this class inflates rows, caches their child views and keeps the rows in mDatas.
 * onCreateViewHolder also records the parent's context in mContext, which the Glide and
 * image-resource helpers need, so those helpers only work once a first holder has been created.
 * Clicks on a whole row go to the listener set by setOnItemClickListner with the row's current
 * layout position.
 */
package io.rong.callkit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder> {
    protected  OnItemClickListner onItemClickListner;
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    public  class BaseViewHolder extends  RecyclerView.ViewHolder {

        /**
         * Views found by id, so repeated binds skip findViewById; an id that finds nothing stores
         * null and is searched again next time.
         */
        private SparseArray<View> views;

        public BaseViewHolder(View view) {
            super(view);
            views = new SparseArray<>();
        }

        public <T extends View> T getView(int viewId) {
            View view =  views.get(viewId);
            if (view == null ) {
                view = itemView.findViewById(viewId);
                views.put(viewId,view);
            }
            return (T)view;
        }

        public View getRootView() {
            return itemView;
        }
    }
    /**
     * Starts empty; rows arrive through refresh, setData, addData or addDataWithoutAnim. setData
     * may set it to null, which getItemCount treats as zero rows.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected Context mContext;
    public interface  OnItemClickListner {
        void onItemClickListner(View view, int position);
    }
    public BaseRecyclerAdapter(List<T> datas ) {
        // Stable ids are disabled, since getItemId returns the position and an item's id would
        // change whenever rows shift.
        setHasStableIds(false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(),parent,false);
        final BaseViewHolder baseViewHolder = new BaseViewHolder(view);
        // One listener per holder, created with it; reading getLayoutPosition at click time
        // reports the row's current place even after rows shift.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null ){
                    onItemClickListner.onItemClickListner(v,baseViewHolder.getLayoutPosition());
                }
            }
        });
        return baseViewHolder;
    }
    /**
     * Loads the URL through Glide into the view, scaled with fitCenter and with memory caching on;
     * mContext must already be set by onCreateViewHolder.
     */
    public void setItemGImage(ImageView view, String imageurl  ) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .asDrawable()
                .load(imageurl)
                .skipMemoryCache(false))
                .fitCenter())
                .into(view);
    }
    protected abstract int getLayoutId();
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder,position,mDatas.get(position));

    }
    protected abstract void bindData(BaseViewHolder holder, int poisiotn,T mData);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * 刷新数据
     */
    public void refresh(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so a later refresh, addData or removeData changes
     * that list too.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     */
    public void removeData(int position) {
        // 越界判断
        if (position >= mDatas.size()){
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
        // After the removal, the row now sitting at that position is marked changed so it is bound
        // again.
        notifyItemRangeChanged(position, 1);

    }

    /**
     * 获取adapter的数据
     */
    public List<T> getData() {
        return mDatas;
    }

    /**
     * 添加
     */
    public void addData(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * New rows are reported with a data-set-changed notice instead of inserted, so no insert
     * animation plays.
     */
    public void addDataWithoutAnim(List<T> datas) {
        if (datas == null){
            return ;
        }
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * 设置文本
     */
    public void setItemText(View view, String text) {
        if (view instanceof TextView) {
            // An empty value or the literal text "null" shows as "..." instead; views that are not
            // TextViews are left alone.
            if (TextUtils.isEmpty(text) || text.equals("null")){
                text = "...";
            }
            ((TextView) view).setText(text);
        }
    }

    public void setItemImageResid( View view , int imgResid ) {

        // mContext is null until the first holder is created, and nothing is set before then.
        if (mContext == null )return;

        ((ImageView) view).setImageResource(imgResid);

    }

    /**
     * 设置组件显示限制
     */
    public  void setItemViewVisible(View view, int visibility) {
        if (view != null) {
            // Only VISIBLE, INVISIBLE and GONE are applied; any other value changes nothing.
            switch (visibility) {
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.GONE:

                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner2)
    {
        this.onItemClickListner = onItemClickListner2;
    }
}
