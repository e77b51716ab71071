/*
 * Shows a gift list in which at most one gift is checked at a time. bindData draws each gift's
 * image, name, price and VIP tag, and syncs the checkbox with the bean's check flag. oldIndex
 * remembers the last checked position, so checking a new gift can uncheck the previous one. Every
 * change goes through notifyDataSetChanged, which is deferred with post when the RecyclerView is
 * mid-layout.
 */
package com.sydatra.tzxs.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

import utils.ViewsUtils;

public class MyGiftListAdapter extends BaseRecyclerAdapter<BaseBean> {
    private int type = 1;
    private MyonItemClickListener myonItemClickListener;
    /**
     * Position of the last gift checked through this adapter, or -1 if none. Unchecking a gift
     * does not reset it.
     */
    private int oldIndex=-1;
    /**
     * Needed to test isComputingLayout and to post deferred updates.
     */
    private RecyclerView recyclerView;
    private HelloClickListner helloClickListner;
    private GetWXClickListner wxClickListner;

    public MyGiftListAdapter(List<BaseBean> mDatas,RecyclerView recyclerView) {
        super(mDatas);
        this.recyclerView=recyclerView;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setMyonItemClickListener(MyonItemClickListener myonItemClickListener) {
        this.myonItemClickListener = myonItemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
        setItemImagefit(holder.getView(R.id.iv_gift_icon),mData.getImage());
        setItemText(holder.getView(R.id.tv_gift_name),mData.getName());
        setItemText(holder.getView(R.id.tv_gift_price),""+(mData.getPrice()));
        setItemViewVisible(holder.getView(R.id.cb_select),View.VISIBLE);
        CheckBox cbSelect=holder.getView(R.id.cb_select);
        // setChecked runs here, before the new listener is attached, so the listener from a
        // recycled checkbox's earlier bind is removed first and cannot fire during layout.
        cbSelect.setOnCheckedChangeListener(null);
        if(mData.isCheck()){
            cbSelect.setChecked(true);
        }else{
            cbSelect.setChecked(false);
        }
        // A state of 1 marks a VIP gift and shows its tag; any other state hides it.
        if(mData.getState()==1){
            setItemViewVisible(holder.getView(R.id.tv_vip_gift),View.VISIBLE);
        }else{
            setItemViewVisible(holder.getView(R.id.tv_vip_gift),View.GONE);
        }
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ViewsUtils.showLog("onclick==>"+mData.isCheck());
                // Changing data while the list lays out is not allowed, so defer it
                if(recyclerView.isComputingLayout()){
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same update as the direct branch, run after layout finishes.
                            if(isChecked){
                                if(oldIndex!=-1&&oldIndex!=position&& oldIndex < mDatas.size())
                                    mDatas.get(oldIndex).setCheck(false);
                                oldIndex=position;
                                mData.setCheck(true);
                                notifyDataSetChanged();
                            }else{
                                mData.setCheck(false);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }else{
                    // Example: oldIndex is 2 and the user checks position 5. Item 2 is unchecked,
                    // oldIndex becomes 5, item 5 is checked, and the whole list redraws. The size
                    // check skips the uncheck when the list has shrunk below oldIndex.
                    if(isChecked){
                        if(oldIndex!=-1&&oldIndex!=position&& oldIndex < mDatas.size())
                            mDatas.get(oldIndex).setCheck(false);
                        oldIndex=position;
                        mData.setCheck(true);
                        notifyDataSetChanged();
                    }else{
                        mData.setCheck(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mygift_layout;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    public interface MyonItemClickListener {
        void onItemClick(BaseBean baseBean);
    }
    public interface HelloClickListner {
        void onClick(int postion);
    }
    public interface GetWXClickListner {
        void onClick(int postion);
    }
}
