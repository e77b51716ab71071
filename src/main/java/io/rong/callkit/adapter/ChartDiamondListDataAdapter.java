/*
 * Shows a list of diamond offers, one row per BaseBean in the diamond chart layout, with the count
 * and a ￥ price. A tap on a row's icon hands that row's bean to the MyonItemClickListener, while
 * whole-row clicks still go through the base class listener.
 */
package io.rong.callkit.adapter;

import android.view.View;

import io.rong.callkit.R;
import io.rong.callkit.util.BaseBean;

import java.text.DecimalFormat;
import java.util.List;

  public class ChartDiamondListDataAdapter extends BaseRecyclerAdapter<BaseBean> {

      private int type = 1 ;
      private GetWXClickListner wxClickListner;
      private   HelloClickListner helloClickListner;
      private MyonItemClickListener myonItemClickListener;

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

      /**
       * The base constructor does not fill mDatas, so rows appear once setNewData or a base list
       * method is called.
       */
      public ChartDiamondListDataAdapter(List<BaseBean> datas) {
          super(datas);
      }

      // 刷新数据
      public void setNewData(List<BaseBean> datas) {
          // Takes the caller's list itself rather than copying it.
          this.mDatas = datas;
          notifyDataSetChanged();
      }
      @Override
      protected int getLayoutId() {
          return R.layout.item_diamond_data_chart_recyclerview;
      }


      @Override
      protected void bindData(BaseViewHolder holder, int poisiotn, final BaseBean mData) {

          setItemText(holder.getView(R.id.tv_gift_name), mData.getDiamondNum() + "" );
          // The price is divided by 100 and printed with at most two decimals, trailing zeros
          // dropped: 1990 gives ￥19.9 and 500 gives ￥5.
          setItemText(holder.getView(R.id.tv_gift_price), "￥" + new DecimalFormat("0.##").format(mData.getPrice() / 100.0));

          // Set on every bind so a recycled holder reports its current bean, not the one it first
          // showed.
          holder.getView(R.id.iv_gift_icon).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if ( myonItemClickListener != null ){

                      myonItemClickListener.onItemClick(mData);

                  }
              }
          });

      }
      @Override
      public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
          super.setOnItemClickListner(onItemClickListner);
      }

      public interface  GetWXClickListner {
          void onClick(int position);
      }

      public interface HelloClickListner {
          void onClick(int position);
      }

      public interface MyonItemClickListener {
          void onItemClick( BaseBean chartList);
      }

      @Override
      public long getItemId(int position) {
          return super.getItemId(position);
      }
  }
