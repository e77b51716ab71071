/*
 * Drives a fragment that loops through a rotating diary teaser and an avatar animation, and holds
 * a user list. initView reads the saved login, sets up the presenter, adapter and click handlers,
 * then calls getdata, which sends one request model to two presenter calls. Results come back
 * through onSuccess: tag 19 replaces the avatar list and starts handler message 20, and tag 20
 * replaces mList and starts message 10. Those handler loops repost themselves and share tagIndex
 * and tagUserIndex with the views. onDestroyView clears every pending message so the loops stop
 * with the view.
 */
package com.sydatra.tzxs.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.RijiUserListAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.AddDynamicActivity;
import com.sydatra.tzxs.ui.activity.dynamic.RijiListActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.user.JinengOneActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.TalkAnimorView;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

public class FgTakeDynamic extends BaseMvpFragment<DynamicPresenter> implements DynamicContract.View {

    View vAdressBgC;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Built over userList, so removals in onMessageEvent only need a notify to redraw.
     */
    RijiUserListAdapter adapter;
    @BindView(R.id.ll_riji_top_view)
    LinearLayout llRijiTopView;
    @BindView(R.id.tv_suide_riji)
    TextView tvSuideRiji;
    @BindView(R.id.tv_riji_content)
    TextView tvRijiContent;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_isonline)
    TextView tvIsonline;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_sex_icon)
    ImageView ivSexIcon;
    @BindView(R.id.tv_btn_wite)
    TextView tv_btn_wite;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_biaoqian1)
    RoundTextView tvBiaoqian1;
    @BindView(R.id.tv_biaoqian2)
    RoundTextView tvBiaoqian2;
    @BindView(R.id.tv_biaoqian3)
    RoundTextView tvBiaoqian3;
    @BindView(R.id.tv_btn_look)
    TextView tv_btn_look;

    private List<BaseArrayBean.BannerBean> bannerBeans;
    private List<String> cityList;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_riji_home;
    }

    /**
     * querySex starts at 0 but initView overwrites it from the login's sex; sortType and pageNum
     * go into every request model.
     */
    private int querySex = 0, sortType = 1, pageNum = 1;

    /**
     * The setters below only store values; they affect requests built after the call, such as the
     * next look-click request.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPrvince(String prvince) {
        this.prvince = prvince;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    /**
     * city is sent as the request city and stays empty unless setCity is called.
     */
    private String city = "", prvince = "";
    private List<BaseBean> citysData;
    /**
     * mList feeds the diary carousel (messages 10 and 246); mUserHeaderList feeds the avatar loop
     * (message 20).
     */
    private List<DynamicBean> mList, mUserHeaderList;
    /**
     * Sent to the server as trendsOrCard in both request builders.
     */
    private int dynamicType = 1;

    public void setQuerySex(int querySex) {
        this.querySex = querySex;
    }

    /**
     * Tag 1888 carries a user id as its message; each userList entry whose id equals its text is
     * removed and the adapter is notified. It returns early on a null message, an empty list or an
     * adapter not yet built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 获取消息 EventBus 执行到这里的线程是 MAIN
        int id = event.getTagid();
        if (id == 1888) {
            if (event.getEventMsg() == null) {
                return;
            }
            if (userList.size() <= 0) {
                return;
            }
            if (null == adapter) {
                return;
            }
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getId().equals(event.getEventMsg().toString())) {
                    userList.remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (id == 1661) {
            event.getEventMsg();
        }
    }


    /***
     * 创建该fragment
     *
     * @param pageType 页面类型
     */
    public static FgTakeDynamic newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        FgTakeDynamic fragmentDetail = new FgTakeDynamic();
        fragmentDetail.setArguments(bundle);
        return fragmentDetail;
    }


    /**
     * Read once in initView; every request takes its user id, token and sex from it.
     */
    private LoginBean userInfo;

    @Override
    protected void initView(View rootView) {
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        // The presenter must be created and attached before getdata, which calls it at once.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();
        // Asks for the other sex: a user with sex 1 queries 2, and any other value queries 1.
        querySex = userInfo.getAppUser().getSex() == 1 ? 2 : 1;
        userList = new ArrayList<>();
        // userAllList is static, so this replaces the list shared by every instance of the
        // fragment.
        userAllList = new ArrayList<>();
        mUserHeaderList = new ArrayList<>();
        // Five seconds later message 213 sorts userAllList with dateCampare.
        handler.sendEmptyMessageDelayed(213, 5000);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RijiUserListAdapter(userList);
        recyclerview.setAdapter(adapter);
        adapter.setData(userList);
        // Runs only after the adapter is attached, so list data has somewhere to go.
        getdata();
        tv_btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler first calls this dialog check and stops when it returns
                // false.
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                    return;
                }
                // The progress dialog stays up until hideLoading dismisses it.
                ViewsUtils.showprogress(getActivity(), "偷瞄中...");
                BaseModel baseModel = new BaseModel();
                baseModel.setUserId(userInfo.getAppUser().getId());
                baseModel.setType(querySex + "");
                baseModel.setMobile(2);
                baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
                baseModel.setPage(pageNum);
                baseModel.setPageSize(30);
                baseModel.setCity(city);
                baseModel.setSortType(sortType);
                // The sign is the MD5 of querySex followed by the user id as text; querySex 2 and
                // id 123 hash the string "2123".
                baseModel.setSign(MD5Util.getMD5Code("" + querySex + userInfo.getAppUser().getId()));
                baseModel.setToken(userInfo.getAppUser().getToken());
                baseModel.setTrendsOrCard(dynamicType);
                // makeFiendSkill is null until onActivityResult stores a pick made under request
                // code 20.
                baseModel.setMakeFiendSkill(makeFiendSkill);
                mPresenter.getDynamicInfoLook(baseModel);
            }
        });
        rl_jiri_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                    return;
                }
                // Opens the diary list for vipState above 1 or sex 2; otherwise a dialog whose
                // second button routes to the VIP page.
                if (userInfo.getAppUser().getVipState() > 1||userInfo.getAppUser().getSex()==2) {
                    RijiListActivity.jump(getActivity());
                } else {
                    ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "为保证日记玩法，会员方才能查看日记记录哦", "取消", "立即开通", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                        }
                    });
                }
            }
        });
        tv_btn_wite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), AddDynamicActivity.class));
            }
        });
        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads VIP state through UserUtil, not the cached userInfo; vipState 1 gets the
                // VIP prompt.
                if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() == 1) {
                    ViewsUtils.showTwoButtonDialog((BaseActivity) getActivity(), "温馨提示", "此功能目前只对会员开放，是否开通会员", "取消", "开通会员", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                        }
                    });
                } else {
                    // Passes 20, the request code onActivityResult treats as a skill pick.
                    JinengOneActivity.jump(getActivity(), userInfo.getAppUser().getSex(), 20);
                }
            }
        });

    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    public List<BaseBean> MessageTimeSorting(List<BaseBean> baseBeans2) {
        Collections.sort(baseBeans2, new dateCampare());
        return baseBeans2;
    }

    private void settopanimor() {
    }

    /**
     * Builds the same model as the look click minus the skill, and sends it to both the diary and
     * the user-talk calls.
     */
    private void getdata() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setType(querySex + "");
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setPage(pageNum);
        baseModel.setPageSize(30);
        baseModel.setCity(city);
        baseModel.setSortType(sortType);
        baseModel.setSign(MD5Util.getMD5Code("" + querySex + userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setTrendsOrCard(dynamicType);
        mPresenter.getDynamicData(baseModel);
        mPresenter.getUserTalk(baseModel);
    }


    public void refreshData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened by the look click.
        ViewsUtils.dismissdialog();
    }

    private int coin_count;
    private String tid_coin;

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> data) {

    }

    /**
     * tagIndex points into mList and tagUserIndex into mUserHeaderList; both reset to 0 when their
     * list is replaced.
     */
    private int tagIndex = 0, tagUserIndex = 0;

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> data) {
        // Drops the response when the bound view fields are null.
        if (tv_btn_look == null) {
            return;
        }
        switch (data.getTag()) {
            case 19:
                // Replaces the header list, resets tagUserIndex and starts the avatar loop at once.
                mUserHeaderList = data.getData();
                tagUserIndex = 0;
                // Posting 20 at once is safe even while a delayed 20 is pending, because the
                // handler's removeMessages keeps only one chain.
                handler.sendEmptyMessage(20);
                break;
            case 20:
                // Only status 200 is handled; an empty list at 200 shows the server's message
                // instead.
                if (data.getStatus() == 200) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        // Clears and resets the index before starting message 10, so the carousel
                        // never reads past the new list.
                        mList.clear();
                        tagIndex = 0;
                        mList.addAll(data.getData());
                        handler.sendEmptyMessage(10);
                    } else {
                        ToastUtils.s(getActivity(), data.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> data) {
        // Tag 16 opens a chat with the returned user's id and nick; null data shows a retry toast.
        if (data.getTag() == 16) {//看看详情
            if (data.getData() != null) {
                ChartActivity.jump(getActivity(), data.getData().getUserId(),
                        data.getData().getNick(), "0", "");//聊天
            } else {
                ViewsUtils.showToast("没有瞄到哦，再瞄一次试试");
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with an Intent is read.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 20://选择技能
                    // The stored skill goes into the next look request.
                    makeFiendSkill = data.getStringExtra("jineng_data");
                    break;
            }
        }

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyView() {
        // Removes pending 10, 20, 246 and 213 so no loop touches views after they are destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private int tid_index = 0;


    public static List<BaseBean> userAllList;


    /****
     * 开启日记动画
     */
    private void setAnnimor() {
        // Starts an alpha animation on five views and, 300 ms later, message 246 swaps in the
        // current diary's content.
        handler.sendEmptyMessageDelayed(246, 300);
        AnimaUtils.setAnnimoralph(tvSuideRiji);//来自
        AnimaUtils.setAnnimoralph(tvRijiContent);//内容
        AnimaUtils.setAnnimoralph(tvSex);//年龄
        AnimaUtils.setAnnimoralph(ivSexIcon);//性别
        AnimaUtils.setAnnimoralph(ivHeader);//头像
    }

    private void setContent(DynamicBean data) {
        // An empty nick leaves the previous diary on screen.
        if (TextUtils.isEmpty(data.getNick())) {//昵称为空则不更新
            return;
        }
        String end = "";
        // A non-empty video gets the video suffix; everything else is labelled multi-image.
        if (!TextUtils.isEmpty(data.getVideo())) {
            end = "（视频）";
        } else {
            end = "（多图）";
        }
        String content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Masks longer content to its first two characters: a five-character text shows two
            // characters then "***"; two characters or fewer stay unchanged.
            if (content.length() > 2) {
                content = content.substring(0, 2) + "***";
            }
        }
        // Only the nick's first character is shown.
        tvSuideRiji.setText("来自" + data.getNick().substring(0, 1) + "***" + "的日记");
        tvRijiContent.setText(content + end);
        tvSex.setText(data.getAge() + "");
        LoadImage.getInstance().load(getActivity(), ivHeader, data.getHeadImage());
        if (!TextUtils.isEmpty(data.getLabel())) {
            // A comma list fills up to three labels; "a,b" shows a and b and hides the third. An
            // empty first entry hides both the first and third label.
            if (data.getLabel().contains(",")) {
                String labels[] = data.getLabel().split(",");

                if (labels.length > 0 && !TextUtils.isEmpty(labels[0])) {
                    tvBiaoqian1.setVisibility(View.VISIBLE);
                    tvBiaoqian1.setText(labels[0]);
                } else {
                    tvBiaoqian1.setVisibility(View.GONE);
                    tvBiaoqian3.setVisibility(View.GONE);
                }
                if (labels.length > 1 && !TextUtils.isEmpty(labels[1])) {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                    tvBiaoqian2.setText(labels[1]);
                } else {
                    tvBiaoqian2.setVisibility(View.GONE);
                }
                if (labels.length > 2 && !TextUtils.isEmpty(labels[2])) {
                    tvBiaoqian3.setVisibility(View.VISIBLE);
                    tvBiaoqian3.setText(labels[2]);
                } else {
                    tvBiaoqian3.setVisibility(View.GONE);
                }
            } else {
                // A label with no comma fills only the first slot.
                tvBiaoqian1.setVisibility(View.VISIBLE);
                tvBiaoqian2.setVisibility(View.GONE);
                tvBiaoqian3.setVisibility(View.GONE);
                tvBiaoqian1.setText(data.getLabel());
            }
        } else {
            tvBiaoqian1.setVisibility(View.GONE);
            tvBiaoqian2.setVisibility(View.GONE);
            tvBiaoqian3.setVisibility(View.GONE);
        }
        // Sex 1 gets the boy icon; every other value gets the girl icon.
        if (data.getSex() == 1) {
            ivSexIcon.setImageResource(R.mipmap.boy_sex_icon);
        } else {
            ivSexIcon.setImageResource(R.mipmap.sex_gril);
        }
        // The online badge shows only for isOnline 1.
        if (data.getIsOnline() == 1) {
            tvIsonline.setVisibility(View.VISIBLE);
        } else {
            tvIsonline.setVisibility(View.GONE);
        }
    }

    /***
     * 添加头像动画视图，动画结束后通过回调移除
     * 头像数据来自 mUserHeaderList，按 tagUserIndex 轮流取用
     */
    private void showRijiTalkView(String headUrl, final String sonHeadUrl, int sex) {
        // Adds a view only while the container and activity exist; each view removes itself from
        // the container through its remove callback.
        if (llFijiAnmor != null && getActivity() != null) {
            TalkAnimorView talkAnimorView = new TalkAnimorView(getActivity(), headUrl, sonHeadUrl, sex);
            talkAnimorView.setRemoveView(new TalkAnimorView.removeView() {
                @Override
                public void remove() {
                    if (llFijiAnmor != null) {
                        llFijiAnmor.removeView(talkAnimorView);
                    }
                }
            });
            llFijiAnmor.addView(talkAnimorView);
        }
    }

    private String[] helloStr = new String[]{"你好！我关注你好久了，可以相互了解一下么？",
            "你好！我很喜欢你这样性格的，能一起交流一下么？",
            "你好！你终于来了，等你好久了！",
            "你好！我对你很有好感，可以一起交流一下么？",
            "嘿！原来是你啊，还记得我么？",
            "哇！这么好看的不撩一下都不好意思啊！",
            "你好！找你好久了，看到回复一下哦？"};


    /**
     * 日记动画与用户头像轮播
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 10 advances the carousel every 5 seconds; setAnnimor schedules 246,
                // which reads tagIndex after this increment.
                case 10:
                    removeMessages(10);
                    setAnnimor();
                    tagIndex++;
                    // This wraps back to 0 only when the index equals the size exactly. A reload
                    // of mList resets the index to 0.
                    if (tagIndex == mList.size()) {
                        tagIndex = 0;
                    }
                    sendEmptyMessageDelayed(10, 5000);
                    break;
                case 20:
                    removeMessages(20);
                    // A null or empty avatar list ends the loop until tag 19 data restarts it.
                    if (mUserHeaderList != null) {
                        if (mUserHeaderList.size() > 0) {
                            // The item's multimedia type is passed in the sex parameter.
                            showRijiTalkView(mUserHeaderList.get(tagUserIndex).getHeadImage1(), mUserHeaderList.get(tagUserIndex).getHeadImage2(), mUserHeaderList.get(tagUserIndex).getMultimediaType());
                            tagUserIndex++;
                            if (tagUserIndex == mUserHeaderList.size()) {
                                tagUserIndex = 0;
                            }
                            // Reposts itself, so one avatar view is added every 6 seconds.
                            sendEmptyMessageDelayed(20, 6000);
                        }
                    }
                    break;
                case 246://显示当前日记内容
                    removeMessages(246);
                    // Shows the item at the already advanced index: right after a reload tagIndex
                    // is 0, message 10 moves it to 1, and 246 shows mList[1]; with one item it
                    // wraps to 0 and shows mList[0].
                    setContent(mList.get(tagIndex));
                    break;
                case 213://按时间排序用户列表
                    isAddFrist = 1;
                    dateCampare dateCampare = new dateCampare();
                    // Sorts the static userAllList in place.
                    Collections.sort(userAllList, dateCampare);
                    break;
            }
        }
    };

    private int isAddFrist = 0;
    private List<BaseBean> userList;
    @BindView(R.id.rl_jiri_more)
    RelativeLayout rl_jiri_more;
    private String etTargeid = "", etTargeMsg = "";
    private int etTargepos = 0;

    private int totalScrollY;

    /**
     * Container that holds the TalkAnimorView avatar views while their animations run.
     */
    @BindView(R.id.ll_fiji_anmor)
    LinearLayout llFijiAnmor;
    private String otherUserId;

    /**
     * Skill text picked through request code 20 and sent with look requests.
     */
    private String makeFiendSkill;

}
