/*
 * Shows a paged list of diary posts (DynamicBean) with pull-to-refresh and load-more, and lets the
 * user delete, like, tip, enroll on or open a post. initView wires the adapter callbacks and the
 * refresh listener, then asks for the first page. Each action builds a BaseModel signed with an
 * MD5 of selected ids and passes it to DynamicPresenter. The presenter answers through onSuccess,
 * onSuccessInfo, onError and hideLoading, and the first three move their work onto the UI thread.
 * mlist is the same list object the adapter shows, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.BaseRecyclerAdapter;
import com.sydatra.tzxs.adapter.DynamicListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

public class DynamicListAllActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Read from SPutils in initView before the first request; every request builder dereferences
     * getAppUser() on it.
     */
    private LoginBean userInfo;
    /**
     * Created once and handed to the adapter; later loads clear and refill this same instance
     * instead of replacing it, so the adapter keeps seeing the current rows.
     */
    private List<DynamicBean> mlist;
    private DynamicListAdapter adapter;
    /**
     * One-based page index. Load-more raises it before the request, refresh and delete reset it to
     * 1, and onError lowers it again when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * Set only by load-more and cleared by the next success or error, so onError knows whether
     * pageNum was advanced.
     */
    private boolean isLoadMore = false;
    private String tid_coin;
    /**
     * Row whose coin count case 12 of onSuccessInfo raises after a tip succeeds.
     */
    private int tid_index = 0;
    /**
     * etTargeid, etTargeName, etTargepos and etTargeMsg are captured when an enroll tap is sent,
     * and case 7 uses them to mark the row and open the chat.
     */
    private String etTargeid = "";
    private String etTargeName = "";
    private int etTargepos = 0;
    private String etTargeMsg = "";

    /**
     * Starts this screen with no extras; all data is loaded from the presenter once the view is
     * initialised.
     */
    public static void jump(Context mContext) {
        Intent intent = new Intent(mContext, DynamicListAllActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        tvTopTitle.setText("日记大厅");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // Must be loaded before getDada is first called below, because the request reads the user
        // id, sex and token from it.
        userInfo = SPutils.getLoginInfo();
        mPresenter = new DynamicPresenter();
        // The presenter is attached here, ahead of any call through mPresenter.
        mPresenter.attachView(this);

        mlist = new ArrayList<>();
        adapter = new DynamicListAdapter(mlist);
        adapter.setData(mlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //动态
                pageNum++;
                isLoadMore = true;
                getDada();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the list instead of appending.
                pageNum = 1;
                getDada();

            }
        });
        getDada();

        adapter.setOnDeleteListner(new DynamicListAdapter.OnDeleteListner() {
            @Override
            public void onDelete(int postion) {
                // delete runs only from the listener passed for the second button; the other
                // button gets null.
                ViewsUtils.showTwoButtonDialog(DynamicListAllActivity.this, "温馨提示", "您确定要删除该条日记么？", "取消", "删除", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(postion);
                    }
                });
            }
        });

        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {

                BaseModel baseModel = new BaseModel();
                baseModel.setAppVersion(AppUtils.getVersionCode(DynamicListAllActivity.this));
                baseModel.setMobile(2);
                baseModel.setCareId(mlist.get(position).getUserId());
                baseModel.setUserId(userInfo.getAppUser().getId());
                baseModel.setTrendsId(mlist.get(position).getId());
                baseModel.setToken(userInfo.getAppUser().getToken());
                // Sign is the MD5 of the viewer's id followed by the post owner's id, e.g. "a1" +
                // "b2" hashes "a1b2".
                baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + mlist.get(position).getUserId()));
                mPresenter.getDynamicInfoEnter(baseModel);

            }
        });

        adapter.setBaomingInterface(new DynamicListAdapter.BaomingInterface() {
            @Override
            public void baoming(int postion) {
                // Only rows with isEnroll 0 act on the tap, so an enrolled row sends nothing.
                if (mlist.get(postion).getIsEnroll() == 0) {
                    etTargeid = mlist.get(postion).getUserId();
                    etTargeName = mlist.get(postion).getNick();
                    etTargepos = postion;
                    // Greeting built from the post's skill text; it is only used after the enroll
                    // succeeds, as the opening chat message.
                    etTargeMsg = "你好，你比较喜欢" + mlist.get(postion).getMakeFiendSkill() + "吗？" + "我们可以一起交流一下么？";
                    UserUtil.getRongUserHeader(mlist.get(postion).getUserId(), null, true);
                    BaseModel baseModel = new BaseModel();
                    baseModel.setAppVersion(AppUtils.getVersionCode(DynamicListAllActivity.this));
                    baseModel.setMobile(2);
                    baseModel.setCareId(mlist.get(postion).getUserId());
                    baseModel.setUserId(userInfo.getAppUser().getId());
                    baseModel.setTrendsId(mlist.get(postion).getId());
                    baseModel.setToken(userInfo.getAppUser().getToken());
                    baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + mlist.get(postion).getUserId()));
                    mPresenter.getDynamicInfoEnter(baseModel);
                }

            }
        });

        adapter.setOnZanClickListner(new DynamicListAdapter.onZanClickListner() {
            @Override
            public void onClick(int postion) {
                // A null global config counts as "no popup", so the like goes ahead; only isPopup
                // == 1 shows the dialog instead.
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril(DynamicListAllActivity.this);
                } else {
                    dianzanOrCancel(postion);
                }

            }
        });


        adapter.setOnDaShangListner(new DynamicListAdapter.onDaShangListner() {
            @Override
            public void onDaShang(int postion) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril(DynamicListAllActivity.this);
                } else {
                    // Tapping tip on one's own post opens CoinActivity with the post id, owner and
                    // coin total rather than sending coins.
                    if (mlist.get(postion).getUserId().equals(userInfo.getAppUser().getId())) {
                        CoinActivity.jump(DynamicListAllActivity.this, mlist.get(postion).getId(), mlist.get(postion).getUserId(), mlist.get(postion).getCoinNum());
                    } else {
                        tid_coin = mlist.get(postion).getId();
                        tid_index = postion;
                        // Once the "dashang_no_tis" preference is 1, a tip of 20 is sent at once
                        // with no confirm dialog.
                        if ((int) SPutils.getData("dashang_no_tis", 0) == 1) {
                            dashang("20", tid_coin);
                        } else {
                            dashangDiaolog(mlist.get(postion).getId());
                        }
                    }
                }

            }
        });
    }

    /**
     * Confirm saves the no-prompt preference if its checkbox is ticked, then tips 20 coins to the
     * post id captured at tap time. The close icon only dismisses, and nothing is sent.
     */
    private void dashangDiaolog(String tid_coin2) {
        DialogUtils.getInstance().showDialogDashangPrice(DynamicListAllActivity.this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_dialog_sure:
                        CheckBox cb_no_tis = viewHolder.getView(R.id.cb_no_tis);
                        if (cb_no_tis.isChecked()) {
                            SPutils.putData("dashang_no_tis", 1);
                        }
                        dashang("20", tid_coin2);
                        tDialog.dismiss();
                        break;
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    private void delete(int postion) {
        ViewsUtils.showprogress(this, "正在删除数据...");
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        // Sign order here is post id then user id, the reverse of the other requests in this
        // class.
        baseModel.setSign(MD5Util.getMD5Code(mlist.get(postion).getId() + userInfo.getAppUser().getId()));
        baseModel.setId(mlist.get(postion).getId());
        baseModel.setToken(userInfo.getAppUser().getToken());
        // The progress dialog shown above is closed by hideLoading; the result comes back as tag
        // 14 in onSuccessInfo.
        mPresenter.deleteDyanmic(baseModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice clip still playing so audio does not outlive the screen.
        VoiceUtils.getInstance().stopPlaying();
    }

    private void getDada() {
        int gtype;
        // gtype is 2 when the user's sex is 1 and 1 otherwise. For example, sex 1 and id "u9" give
        // type "2" and sign MD5("2u9").
        if (userInfo.getAppUser().getSex() == 1) {
            gtype = 2;
        } else {
            gtype = 1;
        }
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setType("" + gtype);
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setPage(pageNum);
        // Pages hold 10 rows, so page 3 asks for rows 21 to 30.
        baseModel.setPageSize(10);
        baseModel.setCity("");
        baseModel.setSortType(1);
        baseModel.setSign(MD5Util.getMD5Code(gtype + userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setTrendsOrCard(1);
        mPresenter.getDynamicData(baseModel);
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        // If the bound text view is null, the response is dropped without touching any views.
        if (tvNodataTxt == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared on every success, so a later onError will not roll back a page that
                // already loaded.
                isLoadMore = false;
                if (bean.getStatus() == 200) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                        // Page 1 replaces the rows and later pages append, e.g. two full pages
                        // give 20 rows.
                        if (pageNum == 1) {
                            if (mlist != null) {
                                mlist.clear();
                            }
                            mlist.addAll(bean.getData());
                        } else {
                            mlist.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty later page leaves the list as it is; only an empty first page
                        // swaps in the placeholder.
                        if (pageNum == 1) {
                            refreshLayout.setVisibility(View.GONE);
                            llNodata.setVisibility(View.VISIBLE);
                            tvNodataTxt.setText("还没有日记哦!");
                            btnRefresh.setText("在看看其他内容");
                        }
                    }
                } else {
                    // Any non-200 status hides the list and shows the server message, even if rows
                    // are already loaded.
                    refreshLayout.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        if (tvNodataTxt == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tag on the response tells which request it answers; tags not listed here are
                // ignored.
                switch (bean.getTag()) {
                    case 17:
                        if (bean.getData() != null) {
                            // Opens a chat with the post owner from the returned data, with an
                            // empty opening message.
                            ChartActivity.jump(DynamicListAllActivity.this, bean.getData().getUserId(), bean.getData().getNick(),"0","");
                        } else {
                            ViewsUtils.showToast("没有瞄到哦，再瞄一次试试");
                        }
                        break;
                    case 14://删除
                        if (bean.getStatus() == 200) {
                            showToast("删除成功");
                            // After a delete the feed reloads from page 1 rather than removing the
                            // row locally.
                            pageNum = 1;
                            getDada();
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                    case 7://报名
                        if (bean.getStatus() == 200) {
                            ViewsUtils.showToast("报名成功");
                            // Uses the row saved at enroll time, so the flag lands on the tapped
                            // post even if other requests came back first.
                            mlist.get(etTargepos).setIsEnroll(1);
                            adapter.notifyDataSetChanged();
                            ChartActivity.jump(DynamicListAllActivity.this, etTargeid, etTargeName,"0",etTargeMsg);
                        } else {
                            ViewsUtils.showToast(bean.getMsg());
                        }
                        break;
                    case 12: // 打赏
                        if (bean.getStatus() == 200) {
                            ViewsUtils.showToast("打赏成功");
                            // Adds the same fixed 20 that dashang sends, so the row matches the
                            // server without reloading.
                            mlist.get(tid_index).setCoinNum(mlist.get(tid_index).getCoinNum() + 20);
                            adapter.notifyDataSetChanged();
                        } else if (bean.getStatus() == 405) {
                            ViewsUtils.showTwoButtonDialog(DynamicListAllActivity.this, "温馨提示", "您当前钻石余额不足，是否去充值", "取消", "充值", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //充值
                                    ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                }
                            });

                        } else {
                            ViewsUtils.showToast(bean.getMsg());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Both refresh and load-more states are finished and any progress dialog is closed,
        // whichever request just ended.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void onError(String message) {
        if (tvNodataTxt == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a failed load-more rolls back, e.g. a failed request for page 3 leaves
                // pageNum at 2.
                if (isLoadMore) {
                    isLoadMore = false;
                    pageNum--;
                }
                ViewsUtils.showToast(message);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
            case R.id.btn_refresh:
                // Both the back icon and the placeholder's button close the screen.
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_list;
    }

    /**
     * Banner results are not used by this screen.
     */
    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }


    /**
     * 打赏
     */
    private void dashang(String price, String tid) {
        ViewsUtils.showprogress(DynamicListAllActivity.this, "正在投币...");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + tid));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setTrendsId(tid);
        // price must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException before a request is sent.
        baseModel.setPrice(Integer.parseInt(price));
        // The result arrives as tag 12 in onSuccessInfo, which uses tid_index to update the row.
        mPresenter.addCoin(baseModel);
    }

    private void dianzanOrCancel(int postion) {
        // A user cannot like their own post, so no request is sent.
        if (userInfo.getAppUser().getId().equals(mlist.get(postion).getUserId())) {
            ViewsUtils.showToast("不能自己给自己点赞哦！");
            return;
        }

        // action 1 marks a post the user has liked, so the tap cancels the like; any other value
        // adds one. On success the row's like count moves by one to match.
        if (mlist.get(postion).getAction() == 1) {
            UserUtil.canceldiancai(mlist.get(postion).getId(), "1", new UserUtil.onSuccess() {
                @Override
                public void onSucess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mlist.get(postion).setAction(0);
                            mlist.get(postion).setLaudCount(mlist.get(postion).getLaudCount() - 1);
                            adapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void onfial() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewsUtils.showToast("取消失败，请稍后再试!");
                        }
                    });
                }

                // Errors on this path give no feedback, and the row stays as it was.
                @Override
                public void onError() {

                }
            });
        } else {
            UserUtil.dianzan(mlist.get(postion).getId(), "1", new UserUtil.onSuccess() {
                @Override
                public void onSucess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mlist.get(postion).setAction(1);
                            mlist.get(postion).setLaudCount(mlist.get(postion).getLaudCount() + 1);
                            adapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void onfial() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewsUtils.showToast("点赞失败，请稍后再试!");
                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
        }
    }

}
