/*
 * Shows a list of DynamicBean comments in a RecyclerView, with an optional header view, footer
 * view and empty-state view around them. getItemCount and getItemViewType decide what sits at each
 * position: the header takes position 0, the footer takes the last position, and the empty view
 * stands in when mDatas is empty. getRealItemPosition turns an adapter position back into an
 * mDatas index. onBindViewHolder fills each comment row and wires its taps. Dianzan and diancai
 * taps go to the registered listeners with that index. A delete tap asks for confirmation, calls
 * delete, and on status 200 removes the item and notifies buyClickListener. trendType chooses
 * which delete endpoint delete calls.
 */
package com.sydatra.tzxs.adapter;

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
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.ui.activity.dynamic.ReplyCommentActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;

public class HeaderDynamicinfoWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, loading images, showing dialogs and reading the version code for
     * the delete request.
     */
    private BaseActivity mContext;
    /**
     * Starts as an empty list; setDatas and addList change its contents in place.
     */
    private List<DynamicBean> mDatas = new ArrayList<>();
    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;
    private View mHeaderView, mFooterView, mEmptyView;
    private BuyClickListener buyClickListener;
    /**
     * Only the value 3 changes behaviour, switching delete to the card endpoint; any other value,
     * including the default 1, uses the plain endpoint.
     */
    private int trendType=1;

    public void setDianzhanListener(HeaderDynamicinfoWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderDynamicinfoWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    public void setTrendType(int trendType) {
        this.trendType = trendType;
    }

    public interface dianzhanListener {
        void dianzan(int position);

    }

    public interface diancaiListener {
        void diancai(int position);
    }

    /**
     * These four values must stay distinct, because onCreateViewHolder and onBindViewHolder branch
     * on them.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;

    public HeaderDynamicinfoWrapper(BaseActivity context) {
        mContext = context;
    }

    public void setDatas(List<DynamicBean> datas) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void addList(List<DynamicBean> datas) {
        // A null list adds nothing, but the full refresh still happens.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header, empty and footer types each reuse their single stored view instead of
        // inflating a new one.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the layout params.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;

    }

    public void setBuyClickListener(HeaderDynamicinfoWrapper.BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header, then footer, then empty. Example: with a header, a
        // footer, an empty view and no data, the count is 3, so position 0 is the header, 2 is the
        // footer and 1 is the empty view.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // The footer check uses getItemCount, so it follows changes to the header and the empty
        // view.
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * 设置是否显示view
     *
     * @param visible View.VISIBLE, View.INVISIBLE 或 View.GONE
     */
    public void setItemViewVisible(View view, int visible) {
        // A null view, or any value other than the three constants, leaves the view unchanged.
        if (view != null) {
            switch (visible) {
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

    /**
     * 设置文本text
     */
    public void setItemText(View view, String text) {
        // A view that is not a TextView is ignored without any error.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setItemImage_gidle(View view, String url) {
        if (mContext != null) {
            // The cast assumes view is an ImageView. Nothing happens when mContext is null.
            ImageView imageView = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageView, url);
        }
    }

    /**
     * 设置本地图片 resource 资源
     */
    public void setItemImageResid(View view, int resid) {
        if (mContext != null) {
            ((ImageView) view).setImageResource(resid);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header, footer and empty rows carry no DynamicBean, so binding stops before any
        // mDatas lookup.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            return;
        }
        if (type == ITEM_TYPE_FOOTER) {
            return;
        }
        if (type == ITEM_TYPE_EMPTY) {
            return;
        }
        // realPos is captured by the click listeners below, so they use the index from bind time.
        // Example: with a header set, position 3 maps to mDatas index 2.
        final int realPos = getRealItemPosition(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final DynamicBean mData = mDatas.get(realPos);
        viewHolder.civHeader.loadCircle(mDatas.get(realPos).getUserheads());
        setItemText(viewHolder.tvName, mData.getNick());
        // Both visibilities are set on every bind because holders are recycled. Sex 1 uses
        // tvAgeBoy; any other value uses tvAge, and both show the same age text.
        if (mData.getSex() == 1) {
            setItemViewVisible(viewHolder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(viewHolder.tvAge, View.GONE);
            setItemText(viewHolder.tvAgeBoy, mData.getAge() + "");
        } else {
            setItemViewVisible(viewHolder.tvAgeBoy, View.GONE);
            setItemViewVisible(viewHolder.tvAge, View.VISIBLE);
            setItemText(viewHolder.tvAge, mData.getAge() + "");
        }
        // Action 1 (liked) shows dianzan1_pl and diancai1_pl, action 2 (disliked) dianzan_pl and
        // diancai_pl, anything else dianzan_pl and diancai1_pl: the mapping HeaderReplyWrapper uses.
        if (mData.getAction() == 1) {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            viewHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }
        // An empty or null image URL hides the comment image, so a recycled row does not show it.
        if (!TextUtils.isEmpty(mData.getImg())) {
            LoadImage.getInstance().load_animor(mContext, viewHolder.ivCommentImage, mData.getImg());
            viewHolder.ivCommentImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivCommentImage.setVisibility(View.GONE);
        }
        viewHolder.tvDianzanNum.setText(mData.getLaudCount() + "");
        viewHolder.tvDiancaiNum.setText(mData.getStampCount() + "");
        // The delete label appears only on the logged-in user's own comments. equals is called on
        // the comment's user id, so that id must not be null.
        if (mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
            setItemViewVisible(viewHolder.tvDelete, View.VISIBLE);
        } else {
            setItemViewVisible(viewHolder.tvDelete, View.GONE);
        }
        // With a reply count above zero the label shows that count; otherwise it shows a plain
        // reply label.
        if (mData.getReplyNum() > 0) {
            setItemText(viewHolder.tvHuifu, "查看" + mData.getReplyNum() + "条回复");
        } else {
            setItemText(viewHolder.tvHuifu, "回复");
        }
        setItemText(viewHolder.tvContent, mData.getContent());
        // createTime is divided by 1000 and passed to TimeUtil.getTimeRange as a string. Example:
        // 1500 becomes "1". When createTime is 0, tvAddTime keeps whatever text it already had.
        if (mData.getCreateTime() != 0) {
            String time = TimeUtil.getTimeRange(mData.getCreateTime() / 1000 + "");
            setItemText(viewHolder.tvAddTime, time);
        }
        viewHolder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the other-user page only when the comment is not the
                // logged-in user's own; the comment's user id is passed as "targeId".
                if (!SPutils.getLoginInfo().getAppUser().getId().equals(mData.getUserId())) {
                    ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                            .withString("targeId", mData.getUserId())
                            .navigation();
                }
            }
        });

        ((ViewHolder) holder).tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole DynamicBean is handed to ReplyCommentActivity.
                ReplyCommentActivity.jump(mContext, mData);
            }
        });
        ((ViewHolder) holder).ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (diancaiListener != null) {
                    // The listener receives the mDatas index, not the adapter position.
                    diancaiListener.diancai(realPos);
                }
            }
        });
        ((ViewHolder) holder).ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(realPos);
                }
            }
        });
        ((ViewHolder) holder).tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button is given null; only the confirm listener starts the delete.
                ViewsUtils.showTwoButtonDialog(mContext, "温馨提示", "您确定要删除该条评论么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog stays up until onError or onComplete dismisses it.
                        ViewsUtils.showprogress(mContext, "正在删除...");
                        delete(mData.getId(), mData.getTrendsId(), mData.getCardId(), new ApiCallBack() {
                            @Override
                            public void onError(Throwable e) {
                                ViewsUtils.dismissdialog();
                                ViewsUtils.showToast("删除失败：服务器繁忙");
                            }

                            @Override
                            public void onComplete() {
                                ViewsUtils.dismissdialog();
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }

                            @Override
                            public void onSuccess(BaseObjectBean<BaseBean> bean) {
                                // Only status 200 counts as deleted; any other status shows the
                                // server's msg. The item is removed at realPos and then the whole
                                // list is refreshed.
                                if (bean.getStatus() == 200) {
                                    mDatas.remove(realPos);
                                    notifyDataSetChanged();
                                    ViewsUtils.showToast("删除成功");
                                    if (buyClickListener != null) {
                                        // Unlike the dianzan and diancai listeners, this receives
                                        // position, the adapter position captured at bind time.
                                        buyClickListener.onBuyClick(position);
                                    }
                                } else {
                                    ViewsUtils.showToast(bean.getMsg());
                                }
                            }
                        });
                    }
                });
            }

        });
    }

    private void delete(String commentId, String trendsId, String cardId, final ApiCallBack callback) {
        // Builds the request from the comment, trend and card ids plus the logged-in user's id and
        // token. Every Observer event is passed to the matching ApiCallBack method, so callers see
        // onSuccess for each response, then onComplete or onError.
        BaseModel baseModel = new BaseModel();
        baseModel.setCommontId(commentId);
        // sign is the MD5 code of the logged-in user's id.
        baseModel.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        baseModel.setTrendsId(trendsId);
        baseModel.setCardId(cardId);
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(mContext));
        baseModel.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        // trendType 3 sends the request to deleteCommtent_card; every other value sends it to
        // deleteCommtent with the same BaseModel.
        if (trendType == 3) {
            RetrofitClient.getInstance().getApi().deleteCommtent_card(baseModel
            ).compose(RxScheduler.Obs_io_main()).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseObjectBean<BaseBean> bean) {
                    callback.onSuccess(bean);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(e);
                }

                @Override
                public void onComplete() {
                    callback.onComplete();
                }
            });
        } else {
            RetrofitClient.getInstance().getApi().deleteCommtent(baseModel
            ).compose(RxScheduler.Obs_io_main()).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseObjectBean<BaseBean> bean) {
                    callback.onSuccess(bean);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(e);
                }

                @Override
                public void onComplete() {
                    callback.onComplete();
                }
            });
        }
    }

    /**
     * 删除评论接口 回调
     */
    public interface ApiCallBack {
        /**
         * Receives each response body, whatever its status; the caller checks the status.
         */
        void onSuccess(BaseObjectBean<BaseBean> bean);

        void onError(Throwable e);

        void onComplete();

        void onFailure(Throwable e);
    }

    public View getmHeaderView() {
        // Returns the header view, or null when none has been added.
        if (mHeaderView != null) {
            return mHeaderView;
        } else {
            return null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The super call runs first, and the span lookup is set only when the attached manager is
        // a GridLayoutManager.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header spans every column of the grid. Footer, empty and comment rows
                    // take one span each.
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 如果有header-1  是为了数据源的position
     */
    private int getRealItemPosition(int position) {
        // Only the header shifts indexes, because the footer and empty view never come before data
        // rows.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Example: 5 comments plus a header and a footer gives 7. The empty view counts only while
        // mDatas is empty.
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

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always takes position 0, so its insertion is reported there.
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is already set, so getItemCount includes the footer and count minus 1 is the
        // footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // A full refresh is used because the empty view can change both the count and the view
        // types.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        GlideImageView civHeader;
        @BindView(R.id.iv_comment_image)
        ImageView ivCommentImage;
        @BindView(R.id.tv_user_name)
        TextView tvName;
        @BindView(R.id.tv_user_sex_gril)
        TextView tvAge;
        @BindView(R.id.tv_user_sex_boy)
        TextView tvAgeBoy;
        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;
        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;
        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;
        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;
        @BindView(R.id.tv_time)
        TextView tvAddTime;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            // The header, footer and empty views have none of the row's child views, so binding
            // is skipped for them.
            if (view == mHeaderView || view == mFooterView || view == mEmptyView) {
                return;
            }
            // Fills every @BindView field from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    public interface BuyClickListener {
        /**
         * Called after a comment is deleted successfully on the server.
         */
        void onBuyClick(int position);
    }

}
