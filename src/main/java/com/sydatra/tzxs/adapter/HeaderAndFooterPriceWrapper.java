/*
 * Diamond top-up list adapter that can wrap its bean rows with an optional header, footer and
 * empty-state view supplied by the caller. getItemCount adds one slot for each extra view present,
 * getItemViewType maps positions back to those slots, and getRealItemPosition turns adapter
 * positions into data indexes. Tapping a row's buy button or its image stores the diamond total in
 * BuildConfigs.DIAMND_NUM, opens the payment dialog and then notifies an optional
 * BuyClickListener.
 */
package com.sydatra.tzxs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.StrUtils;

public class HeaderAndFooterPriceWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts non-null and is never set to null, so setDatas always takes its copy branch.
     */
    private List<BaseBean> mDatas=new ArrayList<>();
    private BaseActivity mContext;


    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    /**
     * View type codes returned by getItemViewType: header, footer and empty each wrap a view
     * supplied by the caller, while the normal type inflates a diamond row.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;




    public HeaderAndFooterPriceWrapper(BaseActivity context) {
        mContext = context;

    }

    /**
     * datas must be non-null. Its items are copied into the existing list through addAll, so later
     * changes to the caller's list are not shown until setDatas runs again.
     */
    public void setDatas(List<BaseBean> datas) {
        if (mDatas!=null){
            mDatas.clear();
            mDatas.addAll(datas);
        }else {
            mDatas = datas;
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, empty and footer views are wrapped as given, so the ViewHolder lookups may leave
        // its fields null. That causes no problem because onBindViewHolder returns early for these
        // types.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }

        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }

        if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_diamand_list_all, parent, false);
        return new ViewHolder(view);
    }

    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Checks run in this order: header at position 0, footer at the last position, then the
        // empty view for any other position when there are no beans. For example, with a header, a
        // footer, an empty view and no data, the count is 3, so position 0 is the header, 2 is the
        // footer and 1 is the empty view.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }

        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }

        return ITEM_TYPE_NORMAL;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);

        //这里主要区分HeaderView、FooterView和EmptyView
        if (itemType == ITEM_TYPE_HEADER || itemType == ITEM_TYPE_FOOTER || itemType == ITEM_TYPE_EMPTY) {
            //如果是HeaderView、FooterView或EmptyView,那么不需要进行onBindViewHolder
            return;
        }

        //如果有HeaderView,那么应该将position-1
        final int realItemPosition = getRealItemPosition(position);
        // realItemPosition is fixed when the row binds, and both click handlers below capture it.
        ViewHolder viewHolder = (ViewHolder) holder;

        // For example, 100 diamonds with 20 given shows 100钻石 and 赠送20钻石; a give count of 0 hides
        // the bonus line.
        viewHolder.tv_diamand_num.setText(mDatas.get(realItemPosition).getDiamondNum()+"钻石");
        viewHolder.tv_price.setText(StrUtils.setPrice(mDatas.get(realItemPosition).getPrice()));
        if (mDatas.get(realItemPosition).getGiveNum()== 0) {
            viewHolder.tv_give_diamand_num.setVisibility(View.GONE);
        } else {
            viewHolder.tv_give_diamand_num.setVisibility(View.VISIBLE);
            viewHolder.tv_give_diamand_num.setText("赠送" +mDatas.get(realItemPosition).getGiveNum() + "钻石");
        }
        viewHolder.iv_diamand_image.load(mDatas.get(realItemPosition).getImage());
        viewHolder.tv_buy.setOnClickListener(view -> {
            // Stores diamonds plus bonus (for example 100 + 20 = 120) in the shared static before
            // opening the dialog with the bean's id, its price as a string and a title such as
            // 充值100钻石. The listener then receives the data index, not the adapter position.
            BuildConfigs.DIAMND_NUM=mDatas.get(realItemPosition).getDiamondNum()+mDatas.get(realItemPosition).getGiveNum();

            DialogUtils.getInstance().showDialogType4_2(mContext,"2",mDatas.get(realItemPosition).getId(),mDatas.get(realItemPosition).getPrice()+"","充值"+mDatas.get(realItemPosition).getDiamondNum()+"钻石","钻石充值","0");
            if(buyClickListener!=null){
                buyClickListener.onBuyClick(realItemPosition);
            }
        });

        // Tapping the image runs the same steps as the buy button.
        viewHolder.iv_diamand_image.setOnClickListener(view -> {
            BuildConfigs.DIAMND_NUM=mDatas.get(realItemPosition).getDiamondNum()+mDatas.get(realItemPosition).getGiveNum();

            DialogUtils.getInstance().showDialogType4_2(mContext,"2",mDatas.get(realItemPosition).getId(),mDatas.get(realItemPosition).getPrice()+"","充值"+mDatas.get(realItemPosition).getDiamondNum()+"钻石","钻石充值","0");
           if(buyClickListener!=null){
                buyClickListener.onBuyClick(realItemPosition);
            }
        });










    }


    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, only the header spans every column; the footer, the empty view and the rows
        // each take one span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * With a header present, adapter position 1 is data index 0.
     */
    private int getRealItemPosition(int position) {
        return  (mHeaderView != null) ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        int itemCount = mDatas.size();
        // The empty view takes a slot only when there are no beans, while the header and footer
        // each add one regardless. For example, 5 beans with a header and a footer give a count of
        // 7.
        if(mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        if (mHeaderView != null) {
            itemCount++;
        }

        if (mFooterView != null) {
            itemCount++;
        }

        return itemCount;
    }

    /**
     * Once set, the header takes position 0, and the insert notice lets the list show it without a
     * full refresh.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * getItemCount already includes the new footer at this point, so getItemCount() - 1 is the
     * footer's position.
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);

    }

    /**
     * A full refresh is used because whether the empty slot exists depends on the current data
     * size.
     */
    public void setEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_diamand_num,tv_give_diamand_num,tv_price,tv_buy;
        GlideImageView iv_diamand_image;

        public ViewHolder(View view) {
            super(view);
            tv_buy=view.findViewById(R.id.tv_buy);
            tv_diamand_num=view.findViewById(R.id.tv_diamand_num);
            tv_give_diamand_num=view.findViewById(R.id.tv_give_diamand);
            tv_price=view.findViewById(R.id.tv_price);
            iv_diamand_image=view.findViewById(R.id.tv_diamand_image);
        }
    }
    public interface BuyClickListener{
        void onBuyClick(int position);
    }
}
