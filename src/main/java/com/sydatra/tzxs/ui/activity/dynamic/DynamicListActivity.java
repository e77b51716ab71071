/*
 * Shows one user's diary entries, whose id arrives in the "targeid" extra, as a paged list with
 * pull-to-refresh and load-more, and lets the viewer like, reward, delete or contact each entry.
 * Each action builds a BaseModel with the viewer's id and token plus an MD5 sign, then hands it to
 * DynamicPresenter. Results come back through onSuccess, onSuccessInfo and onError and are
 * switched on the bean's tag to decide which list entry to update. pageNum, isLoadMore and the
 * tid_index and etTarge fields are shared between the request methods and these callbacks, so a
 * result is read against the values set when its request was sent.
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

/**
 * 日记列表
 */
public class DynamicListActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {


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
    //  页数
    private int pageNum = 1;
    /**
     * True only while a load-more request is in flight; onError uses it to undo the page
     * increment, and a tag-13 result clears it.
     */
    private boolean isLoadMore = false;
    private DynamicListAdapter adapter;
    /**
     * Backing list for the adapter; the callbacks change entries in place and then call
     * notifyDataSetChanged on the adapter.
     */
    private List<DynamicBean> mlist;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;

    /**
     * Id of the user whose diary is shown; it is compared with the viewer's id to pick the
     * owner-only behaviour.
     */
    private String tid;
    private LoginBean userInfo;

    /**
     * 打赏
     */
    private String tid_coin;
    /**
     * Position of the entry last rewarded; the tag-12 success branch adds the coins to this entry.
     */
    private int tid_index = 0;

    /**
     * Set by the enroll callback and read by the tag-7 result to mark the entry and open a chat
     * with a preset message.
     */
    private String etTargeid = "";
    private String etTargeName = "";
    private int etTargepos = 0;
    private String etTargeMsg = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_list;
    }


    /**
     * Starts the screen for the given user id; initView calls equals on this extra, so it must not
     * be null.
     */
    public static void jump(Context mContext, String targerid) {
        mContext.startActivity(new Intent(mContext, DynamicListActivity.class).putExtra("targeid", targerid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTopTitle.setText("日记列表");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tid = getIntent().getStringExtra("targeid");
        userInfo = SPutils.getLoginInfo();

        // The presenter is created and attached here before getDada, which calls mPresenter.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);

        mlist = new ArrayList<>();
        // The same mlist is passed both to the constructor and to setData.
        adapter = new DynamicListAdapter((ArrayList<DynamicBean>) mlist);
        // Type 1 is set only when the viewer is looking at their own diary.
        if (tid.equals(userInfo.getAppUser().getId())) {
            adapter.setType(1);
        }
        adapter.setData(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // Refresh resets to page 1 and clears isLoadMore; load-more increments the page first, so
        // pageNum already holds the requested page when the result arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                isLoadMore = true;
                getDada();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isLoadMore = false;
                getDada();
            }
        });

        // First load happens with pageNum 1, so its result replaces the list.
        getDada();

        // Delete asks for confirmation first; only the "删除" button runs delete, and the first
        // button has no listener.
        adapter.setOnDeleteListner(new DynamicListAdapter.OnDeleteListner() {
            @Override
            public void onDelete(int postion) {
                ViewsUtils.showTwoButtonDialog(DynamicListActivity.this, "温馨提示", "您确定要删除该条日记么？", "取消", "删除"
                        , null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delete(postion);
                            }
                        });
            }
        });
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Shows a progress dialog that hideLoading dismisses when the presenter finishes.
                ViewsUtils.showprogress(DynamicListActivity.this);
                BaseModel model = new BaseModel();
                model.setAppVersion(AppUtils.getVersionCode(DynamicListActivity.this));
                model.setMobile(2);
                model.setCareId(mlist.get(position).getUserId());
                model.setUserId(userInfo.getAppUser().getId());
                model.setTrendsId(mlist.get(position).getId());
                model.setToken(userInfo.getAppUser().getToken());
                // Sign is the MD5 of the viewer's id followed by the entry author's id; for ids
                // "5" and "9" it hashes "59".
                model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + mlist.get(position).getUserId()));
                mPresenter.getDynamicInfoEnter(model);

            }
        });


        adapter.setBaomingInterface(new DynamicListAdapter.BaomingInterface() {
            @Override
            public void baoming(int postion) {
                // Only entries with isEnroll 0 send a request; after a tag-7 success the entry is
                // set to 1, so a second tap does nothing.
                if (mlist.get(postion).getIsEnroll() == 0) {
                    etTargeid = mlist.get(postion).getUserId();
                    etTargeName = mlist.get(postion).getNick();
                    etTargepos = postion;
                    // The preset chat message embeds the entry's makeFiendSkill value and is sent
                    // later by the tag-7 branch.
                    etTargeMsg = "你好，你比较喜欢" + mlist.get(postion).getMakeFiendSkill() + "吗？我们可以一起交流一下么？";
                    UserUtil.getRongUserHeader(mlist.get(postion).getUserId(), null, true);

                    BaseModel model = new BaseModel();
                    model.setAppVersion(AppUtils.getVersionCode(DynamicListActivity.this));
                    model.setMobile(2);
                    model.setCareId(mlist.get(postion).getUserId());
                    model.setUserId(userInfo.getAppUser().getId());
                    // Unlike the item click, this request uses the entry's trendsId, not its id.
                    model.setTrendsId(mlist.get(postion).getTrendsId());
                    model.setToken(userInfo.getAppUser().getToken());
                    model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + mlist.get(postion).getUserId()));
                    mPresenter.getDynamicInfoEnter(model);
                }
            }
        });

        adapter.setOnZanClickListner(new DynamicListAdapter.onZanClickListner() {
            @Override
            public void onClick(int postion) {
                // When the global config asks for a popup (isPopup 1), a dialog is shown instead
                // of liking; a null config falls through to liking.
                if (Global.getGlobalConfig()!=null &&Global.getGlobalConfig().getIsPopup()==1){
                    DialogUtils.getInstance().showDialogMainGril(DynamicListActivity.this);
                }else {
                    dianzanOrCancel(postion);
                }

            }
        });


        adapter.setOnDaShangListner(new DynamicListAdapter.onDaShangListner() {
            @Override
            public void onDaShang(int postion) {

                if (Global.getGlobalConfig()!=null && Global.getGlobalConfig().getIsPopup()==1){
                    DialogUtils.getInstance().showDialogMainGril(DynamicListActivity.this);
                }else {
                    // Rewarding your own entry opens CoinActivity with its id, author and coin
                    // count instead of sending coins.
                    if (mlist.get(postion).getUserId().equals(userInfo.getAppUser().getId())) {
                        CoinActivity.jump(DynamicListActivity.this, mlist.get(postion).getId(), mlist.get(postion).getUserId(), mlist.get(postion).getCoinNum());
                    } else {
                        tid_coin = mlist.get(postion).getId();
                        tid_index = postion;
                        // Stored value 1 means the user ticked "don't ask again" earlier, so 20
                        // coins are sent without the price dialog.
                        if ((int) SPutils.getData("dashang_no_tis", 0) == 1) {  // 不再提示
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
     * Confirm in the price dialog always sends 20 coins for the given entry id, and stores the
     * "don't ask again" flag first when its checkbox is ticked.
     */
    private void dashangDiaolog(String id) {
        DialogUtils.getInstance().showDialogDashangPrice(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                    case R.id.btn_dialog_sure:
                        if (((CheckBox) viewHolder.getView(R.id.cb_no_tis)).isChecked()) {
                            SPutils.putData("dashang_no_tis", 1);
                        }
                        dashang("20", id);
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Sends a delete for the entry at this position; a tag-14 success reloads page 1 instead of
     * removing the row locally.
     */
    private void delete(int postion) {
        ViewsUtils.showprogress(this, "正在删除数据...");
        BaseModel model = new BaseModel();
        model.setUserId(userInfo.getAppUser().getId());
        // Here the sign is the MD5 of the entry id followed by the viewer's id, the reverse order
        // of the other requests.
        model.setSign(MD5Util.getMD5Code(mlist.get(postion).getId() + userInfo.getAppUser().getId()));
        model.setId(mlist.get(postion).getId());
        model.setToken(userInfo.getAppUser().getToken());
        mPresenter.deleteDyanmic(model);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice playback started from the list, so it does not keep playing after the
        // screen is closed.
        VoiceUtils.getInstance().stopPlaying();
    }

    /**
     * Requests page pageNum of tid's entries, ten per page, with trendsOrCard 1; the sign hashes
     * tid followed by the viewer's id.
     */
    private void getDada() {
        BaseModel model = new BaseModel();
        model.setAppVersion(AppUtils.getVersionCode(this));
        model.setMobile(2);
        model.setOtherId(tid);
        model.setUserId(userInfo.getAppUser().getId());
        model.setPage(pageNum);
        model.setTrendsOrCard(1);
        model.setPageSize(10);
        model.setSign(MD5Util.getMD5Code(tid + userInfo.getAppUser().getId()));
        model.setToken(userInfo.getAppUser().getToken());
        mPresenter.xingGetTaTrends(model);

    }


    @Override
    public void onError(String message) {
        // When the bound view is null the result is dropped without touching any views.
        if (tvNodataTxt == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rolls back a failed load-more, so pageNum 3 becomes 2 again and the next pull
                // asks for page 3 once more.
                if (isLoadMore) {
                    isLoadMore = false;
                    pageNum--;
                }
                ViewsUtils.showToast(message);
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        if (tvNodataTxt == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only tag 13 is handled here; isLoadMore is cleared whatever the status.
                if (bean.getTag() == 13) {   // 日记列表
                    isLoadMore = false;
                    if (bean.getStatus() == 200) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            llNodata.setVisibility(View.GONE);
                            // Page 1 replaces the list and later pages append; a refresh returning
                            // 10 items leaves exactly those 10.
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
                            // An empty later page changes nothing and leaves the list as it was;
                            // only an empty first page switches to the no-data view, with text
                            // chosen by whether the diary is the viewer's own.
                            if (pageNum == 1) {
                                refreshLayout.setVisibility(View.GONE);
                                llNodata.setVisibility(View.VISIBLE);
                                if (userInfo.getAppUser().getId().equals(tid)) {//自己
                                    tvNodataTxt.setText("您还没有写过日记哦，赶紧去写一条吧！");
                                    btnRefresh.setText("写日记");
                                } else {
                                    tvNodataTxt.setText("Ta还没有写过日记哦!");
                                    btnRefresh.setText("在看看其他内容");
                                }
                            }
                        }
                    } else if (pageNum > 1) {
                        // A failed later page steps pageNum back so the same page is requested
                        // again; a failed first page shows the server message in the no-data view.
                        pageNum--;
                        ViewsUtils.showToast(bean.getMsg());
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        tvNodataTxt.setText(bean.getMsg());
                    }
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
                // Tags tell apart which request produced this result; tags with no case here are
                // ignored.
                switch (bean.getTag()) {
                    case 17:
                        if (bean.getData() != null) {
                            // Opens a chat with the author returned by the server; a null data
                            // shows a retry toast instead.
                            ChartActivity.jump(DynamicListActivity.this, bean.getData().getUserId(), bean.getData().getNick(), "0", "");
                        } else {
                            ViewsUtils.showToast("没有瞄到哦，再瞄一次试试");
                        }
                        break;
                    case 12:
                        if (bean.getStatus() == 200) {
                            ViewsUtils.showToast("打赏成功");
                            // Adds 20 locally to match the amount dashang sends; tid_index must
                            // still point at the rewarded entry.
                            mlist.get(tid_index).setCoinNum(mlist.get(tid_index).getCoinNum() + 20);
                            adapter.notifyDataSetChanged();
                        } else if (bean.getStatus() == 405) {  // 余额不足
                            ViewsUtils.showTwoButtonDialog(DynamicListActivity.this,
                                    "温馨提示", "您当前钻石余额不足，是否去充值", "取消", "充值"
                                    , null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ARouter.getInstance().build("/ui/user/GifListActivity").navigation();

                                        }
                                    });
                        } else {
                            ViewsUtils.showToast(bean.getMsg());
                        }
                        break;
                    case 7:
                        // Any non-200 status shows the server message and leaves the entry
                        // unchanged.
                        if (bean.getStatus() != 200) {
                            ViewsUtils.showToast(bean.getMsg());
                            break;
                        }
                        ViewsUtils.showToast("报名成功");
                        // Uses the position and target saved by the enroll callback, so a newer
                        // enroll tap before this result would change which entry is marked.
                        mlist.get(etTargepos).setIsEnroll(1);
                        adapter.notifyDataSetChanged();
                        ChartActivity.jump(DynamicListActivity.this, etTargeid, etTargeName, "0", etTargeMsg);
                        break;
                    case 14:
                        if (bean.getStatus() == 200) {
                            showToast("删除成功");
                            // Reloads from page 1 so the list reflects the deletion on the server.
                            pageNum = 1;
                            getDada();
                        } else {
                            showToast(bean.getMsg());
                        }
                        break;
                }


            }
        });

    }

    /**
     * Banner results are not shown on this screen.
     */
    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animations and dismisses any progress dialog;
        // skipped when the layout is null.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_refresh:
                // On your own diary, the button reloads page 1 when entries exist and opens
                // AddDynamicActivity when the list is empty; on someone else's it closes the
                // screen.
                if (tid.equals(userInfo.getAppUser().getId())) { // 自己
                    if (mlist != null && mlist.size() > 0) {
                        pageNum = 1;
                        getDada();
                    } else {
                        startActivity(new Intent(this, AddDynamicActivity.class));
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * coin is parsed with Integer.parseInt, so "20" is sent as price 20; a non-numeric string
     * would throw NumberFormatException.
     */
    private void dashang(String coin, String id) {
        ViewsUtils.showprogress(this, "正在投币...");
        BaseModel model = new BaseModel();
        // Sign is the MD5 of the viewer's id followed by the entry id.
        model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + id));
        model.setToken(userInfo.getAppUser().getToken());
        model.setUserId(userInfo.getAppUser().getId());
        model.setAppVersion(AppUtils.getVersionCode(this));
        model.setMobile(2);
        model.setTrendsId(id);
        model.setPrice(Integer.parseInt(coin));
        mPresenter.addCoin(model);
    }

    /**
     * 赞 取消赞
     */

    private void dianzanOrCancel(int pos) {
        // Liking your own entry is refused before any request is sent.
        if (userInfo.getAppUser().getId().equals(mlist.get(pos).getUserId())) {
            ViewsUtils.showToast("不能自己给自己点赞哦！");
        } else {
            // Action 1 marks an entry the viewer has already liked, so a tap removes the like; any
            // other value adds one.
            if (mlist.get(pos).getAction() == 1) { // 取消赞
                UserUtil.canceldiancai(mlist.get(pos).getId(), "1", new UserUtil.onSuccess() {
                    @Override
                    public void onSucess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The local state changes only after the server reports success:
                                // action goes to 0 and a laud count of 4 becomes 3.
                                mlist.get(pos).setAction(0);
                                mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);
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

                    // The error callback here does nothing, so no toast is shown and the entry is
                    // unchanged.
                    @Override
                    public void onError() {

                    }
                });
            } else {                                //点赞
                UserUtil.dianzan(mlist.get(pos).getId(), "1", new UserUtil.onSuccess() {
                    @Override
                    public void onSucess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success action becomes 1 and a laud count of 4 becomes 5; on
                                // failure only a toast is shown.
                                mlist.get(pos).setAction(1);
                                mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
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
}
