/*
 * Feeds a RecyclerView with a list of DynamicBean replies, optionally surrounded by a header, a
 * footer and an empty-state view that callers supply as ready-made views. getItemCount and
 * getItemViewType decide where those extra rows sit, and getRealItemPosition maps an adapter
 * position back to a list index. onBindViewHolder then fills each reply row from its bean and
 * forwards icon taps, with the list index, to the host's listeners. Rows written by the logged-in
 * user offer deletion: a confirmation dialog leads to delete, which reports through ApiCallBack,
 * after which the row is removed and an event is posted.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.update.AppUtils;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import utils.LoadImage;
import utils.MD5Util;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;

/***
 * 嵌套头部的多布局recyclerView
 */
public class HeaderReplyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private diancaiListener diancaiListener;
    private dianzhanListener dianzhanListener;
    /**
     * Backing list. setDatas copies into this same instance rather than keeping the caller's list,
     * and a confirmed deletion removes from it directly.
     */
    private List<DynamicBean> mDatas = new ArrayList<>();
    /**
     * Extra rows are stored as whole views. A non-null header takes adapter position 0 and a
     * footer takes the last position, while the empty view appears only while mDatas is empty.
     */
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Anything that
     * is not a header, footer or empty row is a reply row.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    private BuyClickListener buyClickListener;
    /**
     * Chooses the delete endpoint: 3 sends to deleteCommtent_card, and every other value sends to
     * deleteCommtent.
     */
    private int trendType = 1;

    public HeaderReplyWrapper(BaseActivity context) {
        mContext = context;
    }


    public void setDianzhanListener(HeaderReplyWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderReplyWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    /**
     * Requires a non-null list, since addAll on null throws. The contents are copied, so later
     * changes to the caller's list do not reach the adapter.
     */
    public void setDatas(List<DynamicBean> datas) {
        if (this.mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
        } else {
            this.mDatas = datas;
        }

        this.notifyDataSetChanged();
    }

    public void setTrendType(int type) {
        this.trendType = type;
    }

    /**
     * Appends a further page. A null list adds nothing, but the whole list is still redrawn.
     */
    public void addList(List<DynamicBean> list) {
        //将最新的数据加入原数组中
        if (list != null) {
            mDatas.addAll(list);
        }
        //更新数据
        notifyDataSetChanged();
    }


    /**
     * Header, empty and footer types reuse the one view stored for them instead of inflating.
     * Every other type inflates item_pinglun_layout with attachToRoot false, because RecyclerView
     * adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderReplyWrapper.ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new HeaderReplyWrapper.ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new HeaderReplyWrapper.ViewHolder(mFooterView);
        }


        View layout = LayoutInflater.from(mContext).inflate(
                R.layout.item_pinglun_layout, parent, false);
        HeaderReplyWrapper.ViewHolder holder = new HeaderReplyWrapper.ViewHolder(layout);
        return holder;
    }


    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * The checks run in a fixed order, so the header wins over the footer and both win over the
     * empty view. Example: a header, a footer and two replies give a count of 4, with position 0
     * as the header, 3 as the footer and 1 to 2 as replies.
     */
    @Override
    public int getItemViewType(int position) {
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

    /**
     * Only the three standard visibility constants are applied. Any other value, or a null view,
     * leaves the view unchanged.
     */
    public void setItemViewVisible(View view, int visable) {
        if (view != null) {
            switch (visable) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setItemText(View view, String text) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText(text);
        }
    }

    /**
     * The cast requires the view to be a GlideImageView. Nothing loads while mContext is null.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (mContext != null) {
            GlideImageView iv = (GlideImageView) view;
            iv.loadCircle(url);
        }
    }

    public void setItemImage_gidle(View view, String url) {
        if (mContext != null) {
            ImageView iv = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, iv, url);
        }
    }

    public void setItemImageResid(View view, int resId) {
        if (mContext != null) {
            ImageView iv = (ImageView) view;
            iv.setImageResource(resId);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header, footer and empty rows show views supplied by the caller, so nothing is bound for
        // them.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            return;
        } else if (type == ITEM_TYPE_FOOTER) {
            return;
        } else if (type == ITEM_TYPE_EMPTY) {
            return;
        } else {
            // realPos is the list index: for example, adapter position 3 with a header maps to
            // mDatas index 2. The click handlers below capture this value at bind time.
            final int realPos = getRealItemPosition(position);
            final HeaderReplyWrapper.ViewHolder itemholder = (HeaderReplyWrapper.ViewHolder) holder;
            final DynamicBean mData = mDatas.get(realPos);
            setItemImageCircle_gidle(itemholder.civHeader, mDatas.get(realPos).getUserheads());
            setItemText(itemholder.tvName, mData.getNick());
            // Any sex value other than 1 takes the second branch. Exactly one of the two age
            // labels is made visible, so a recycled row never shows both.
            if (mData.getSex() == 1) {
                //男
                setItemViewVisible(itemholder.tvAgeBoy, View.VISIBLE);
                setItemViewVisible(itemholder.tvAge, View.GONE);
                setItemText(itemholder.tvAgeBoy, "" + mData.getAge());
            } else {
                //女
                setItemViewVisible(itemholder.tvAgeBoy, View.GONE);
                setItemViewVisible(itemholder.tvAge, View.VISIBLE);
                setItemText(itemholder.tvAge, "" + mData.getAge());
            }
            // action sets both icon images together: 1 gives dianzan1_pl and diancai1_pl, 2 gives
            // dianzan_pl and diancai_pl, and any other value gives dianzan_pl with diancai1_pl.
            if (mData.getAction() == 1) {
                itemholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
                itemholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
            } else if (mData.getAction() == 2) {
                itemholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
                itemholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
            } else {
                itemholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
                itemholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
            }
            itemholder.tvDianzanNum.setText("" + mData.getLaudCount());
            itemholder.tvDiancaiNum.setText("" + mData.getStampCount());
            // The delete label appears only when the logged-in user's id equals the reply author's
            // id. Because rows are recycled, the else branch must hide the label again for other
            // authors.
            if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getId().equals(mData.getUserId())) {
                setItemViewVisible(itemholder.tvHuifu, View.VISIBLE);
                setItemText(itemholder.tvHuifu, "删除");
                itemholder.tvHuifu.setTextColor(Color.parseColor("#E22B60"));
            } else {
                setItemViewVisible(itemholder.tvHuifu, View.GONE);
            }
            // With a reply target, the nick and the content are HTML-escaped before being placed
            // into colored font tags. Any markup characters that users typed therefore show as
            // text instead of being parsed by Html.fromHtml.
            if (TextUtils.isEmpty(mData.getReplyNick())) {
                setItemText(itemholder.tvContent, mData.getContent());
            } else {
                String str="回复 <font color=\"#FF83FA\">" + TextUtils.htmlEncode(String.valueOf(mData.getReplyNick())) + "</font>:<font color=\"#999999\">"+TextUtils.htmlEncode(String.valueOf(mData.getContent())) + "</font>";
                itemholder.tvContent.setText( Html.fromHtml(str));
            }
            // A createTime of 0 blanks the label, so a recycled row keeps no old time. Otherwise
            // the value divided by 1000 is passed as a string to TimeUtil.getTimeRange.
            if (mData.getCreateTime() != 0) {
                String timeRange = TimeUtil.getTimeRange(mData.getCreateTime() / 1000 + "");
                setItemText(itemholder.tvAddTime, timeRange + "");
            } else {
                setItemText(itemholder.tvAddTime, "");
            }
            itemholder.civHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates through ARouter to /ui/user/OtherInfoActivity2, with the author id
                    // under the key targeId, only when the author is not the logged-in user.
                    if (!mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {

                        ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", mData.getUserId()).navigation();
                    }
                }
            });
            itemholder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners receive the list index realPos, not the adapter position. A tap is
                    // ignored while no listener is set.
                    if (diancaiListener != null) {
                        diancaiListener.diancai(realPos);
                    }
                }
            });
            itemholder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dianzhanListener != null) {
                        dianzhanListener.dianzan(realPos);
                    }
                }
            });
            // 删除回复
            itemholder.tvHuifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first button gets no listener. The second listener runs the deletion and
                    // shows a progress dialog before the request starts.
                    ViewsUtils.showTwoButtonDialog(mContext, "温馨提示", "您确定要删除该条回复么？", "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewsUtils.showprogress(mContext, "正在删除...");
                            delete(mData.getId(), mData.getTrendsId(), mData.getCardId(), new ApiCallBack() {
                                @Override
                                public void onSuccess(BaseObjectBean<BaseBean> bean) {
                                    // Only status 200 removes the row: the item at realPos is
                                    // dropped from mDatas, the list is redrawn, and an event
                                    // delete_reply|<parentId> with code 1001 is posted. Any other
                                    // status only shows the server message.
                                    if (bean.getStatus() == 200) {
                                        mDatas.remove(realPos);
                                        notifyDataSetChanged();
                                        ViewsUtils.showToast("删除成功");
                                        EvBusUtils.postMsg("delete_reply" + "|" + mData.getParentId(), 1001);
                                    } else {
                                        ViewsUtils.showToast(bean.getMsg());

                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // RxJava ends a stream with either onError or onComplete, not
                                    // both, so each path dismisses the progress dialog once.
                                    ViewsUtils.dismissdialog();
                                    ViewsUtils.showToast("删除失败:服务器繁忙");
                                }

                                @Override
                                public void onComplete() {
                                    ViewsUtils.dismissdialog();
                                }
                            });
                        }
                    });

                }
            });
        }
    }

    //删除评论
    private void delete(String commentId, String trendsId, String cardId, ApiCallBack callBack) {

        // The request carries the comment, trends and card ids, the user's id and token, an MD5 of
        // the user id as sign, the app version code, and a mobile value of 2. Every identity field
        // is read through getUserLoginInfo().getAppUser(), so a logged-in user is assumed.
        BaseModel bean = new BaseModel();
        bean.setCommontId(commentId);
        bean.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()));
        bean.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        bean.setTrendsId(trendsId);
        bean.setAppVersion(AppUtils.getVersionCode(mContext));
        bean.setMobile(2);
        bean.setCardId(cardId);
        bean.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        // Both branches compose with RxScheduler.Obs_io_main and differ only in the endpoint.
        // onNext, onError and onComplete map one-to-one onto the callback.
        if (trendType == 3) {
            RetrofitClient.getInstance().getApi().deleteCommtent_card(bean).compose(RxScheduler.Obs_io_main())
                    .subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseObjectBean<BaseBean> o) {
                            callBack.onSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            callBack.onComplete();
                        }
                    });

        } else {
            RetrofitClient.getInstance().getApi().deleteCommtent(bean).compose(RxScheduler.Obs_io_main())
                    .subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseObjectBean<BaseBean> o) {
                            callBack.onSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            callBack.onComplete();
                        }
                    });
        }
    }

    /**
     * Subtracts one only when a header occupies position 0. The footer and the empty view never
     * shift reply indices, because they follow or replace the replies.
     */
    private int getRealItemPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    /**
     * The empty view counts only when there are no replies. Example: no data with an empty view
     * and a header gives 2, while five replies with a header and a footer give 7.
     */
    @Override
    public int getItemCount() {
        int itemCount = mDatas.size();
        if (mEmptyView != null && itemCount == 0) {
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

    public void addHeaderView(View header) {
        mHeaderView = header;
        notifyItemInserted(0);
    }

    //添加底部
    public void addFooterView(View footer) {
        mFooterView = footer;
        // getItemCount already includes the new footer here, so its last index is the footer's
        // position. For example, a header plus three replies gives a count of 5 and an insertion
        // at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
        notifyDataSetChanged();
    }

    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }


    public interface dianzhanListener {
        void dianzan(int position);
    }

    public interface diancaiListener {
        void diancai(int position);
    }


    public interface BuyClickListener {
        void onBuyClick(int position);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, the header row spans every column, while all other rows, including the footer
        // and the empty view, take one column each.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager
                            .getSpanCount() : 1;
                }
            });
        }
    }


    /**
     * Row holder whose fields are filled from the annotated ids. Header, footer and empty holders
     * keep these fields null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView civHeader;
        @BindView(R.id.tv_user_name)
        TextView tvName;
        @BindView(R.id.tv_user_sex_gril)
        TextView tvAge;
        @BindView(R.id.tv_user_sex_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_time)
        TextView tvAddTime;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;
        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;
        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;
        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;

        ViewHolder(View view) {
            super(view);
            // The stored extra views lack the reply-row ids, and binding them would fail on the
            // first required view, so their holders skip binding.
            if (view == mHeaderView || view == mFooterView || view == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Result contract used by delete: onSuccess receives each parsed response, onError a request
     * failure, and onComplete the normal end of the stream.
     */
    public interface ApiCallBack {
        public void onSuccess(BaseObjectBean<BaseBean> bean);

        public void onFailure(Throwable e);

        public void onError(Throwable e);

        public void onComplete();
    }
}
