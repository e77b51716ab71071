package com.sydatra.tzxs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.AssistantActivity;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;
import com.sydatra.tzxs.ui.activity.user.UserCarRenzhenStartActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingScaleTabLayout;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import utils.LoadImage;
import utils.NotificationUtil;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * Message tab holding a chat page and a contacts page, plus a car owner banner whose content
 * follows the stored login info.
 */
public class FgMessage extends BaseMvpFragment<UserPresenter> implements UserContract.View {
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.switch_online)
    Switch switchOnline;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.iv_msg1)
    ImageView ivMsg1;
    @BindView(R.id.iv_msg2)
    ImageView ivMsg2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FgmsgData fgmsgData;
    private FgMailList fgMailList;
    private List<BaseBean> newData;

    @BindView(R.id.ll_car_layout)
    RoundLinearLayout ll_car_layout;
    @BindView(R.id.ll_no_car_layout)
    RoundLinearLayout ll_no_car_layout;
    @BindView(R.id.iv_car_icon)
    ImageView iv_car_icon;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;


    public static FgMessage newInstance(int pageType) {

        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMessage fragment = new FgMessage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        List<Fragment> mDatas = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("聊天");
        title.add("通讯录");
        fgmsgData = FgmsgData.newInstance(1);

        fgMailList = FgMailList.newInstance(3);

        mDatas.add(fgmsgData);
        mDatas.add(fgMailList);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mDatas, title);
        viewpager.setAdapter(adapter);
        // With a limit of 2 and only two pages, neither child page is destroyed when the user
        // swipes between them.
        viewpager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewpager);
        // The callback ignores the token it receives and reconnects through the application
        // instead.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String rongToken) throws Throwable {
                Baseapplicton.conectRong();
            }
        });
        getAssistant();
        // The switch is always hidden here.
        switchOnline.setVisibility(View.GONE);
        switchOnline.setOnCheckedChangeListener(this::onSwitchOnlineChanged);
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Only private conversations open the profile screen and consume the click;
                // returning false leaves other types to the default behaviour.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", s).navigation();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }
        });

        ll_no_car_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UserCarRenzhenStartActivity.class));
            }
        });

    }

    /**
     * Stores the choice as 1 or 0 under "is_online" and sends the same value to the server. Throws
     * if no login info is stored.
     */
    private void onSwitchOnlineChanged(CompoundButton buttonView, boolean checked) {
        if (checked) {
            SPutils.putInt("is_online", 1);

            // Sends the user to the notification settings when notifications are off, but the
            // toggle stays on either way.
            if (!NotificationUtil.isNotificationEnabled(getContext())) {
                NotificationUtil.gotoSet(getContext());
            }
            ViewsUtils.showToast("自动打招呼打开");

            LoginBean userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
            mPresenter.setHi(userLoginInfo.getAppUser().getId(), 1);
        } else {
            SPutils.putInt("is_online", 0);
            ViewsUtils.showToast("自动打招呼关闭");

            LoginBean userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
            mPresenter.setHi(userLoginInfo.getAppUser().getId(), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_message;
    }

    @OnClick(R.id.iv_top_right)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), AssistantActivity.class));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> userInfoBeanBaseObjectBean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseObjectBean) {

        // Status 402 logs the user out: it clears stored data, signs out of the chat service,
        // opens login and finishes the host activity.
        if (baseObjectBean.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.clear();
            SPutils.saveLoginInfo(null);
            RongIM.getInstance().logout();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            getActivity().finish();
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Pages come from the list passed in, and titles must have at least as many entries as
     * fragments or getPageTitle throws.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Moves the assistant list onto the main thread before the views are touched. The ivMsg1 check
     * skips the update once the views are unbound.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100 && msg.obj != null) {
                if (ivMsg1 != null) {
                    // Keeps the list so onResume can apply it again later.
                    newData = (List<BaseBean>) msg.obj;
                    setKefutis();
                }
            }
        }
    };

    private void getAssistant() {
        RetrofitClient.getInstance().getApi().getAssistant()
                .subscribe(new Observer<BaseObjectBean<List<BaseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<BaseBean>> baseObjectBean) {
                        // The list is only posted while the views are still bound. A null data
                        // payload is dropped by the handler.
                        if (baseObjectBean != null && ivMsg1 != null) {
                            Message message = new Message();
                            message.obj = baseObjectBean.getData();
                            message.what = 100;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // newData stays null until the first assistant response arrives, so the indicator is only
        // refreshed after that.
        if (newData != null) {
            setKefutis();
        }
        // With no stored login info, both banners keep whatever visibility they had before.
        if(UserUtil.getInstance().getUserLoginInfo()!=null){
           // A non-empty name shows the car banner with the name plus a suffix and the brand
           // image; otherwise the prompt to verify a car is shown.
           if(!TextUtils.isEmpty(UserUtil.getInstance().getUserLoginInfo().getName())){
               ll_no_car_layout.setVisibility(View.GONE);
               ll_car_layout.setVisibility(View.VISIBLE);
               tv_car_name.setText(UserUtil.getInstance().getUserLoginInfo().getName()+"车主");
               LoadImage.getInstance().loadfit(getActivity(), iv_car_icon, UserUtil.getInstance().getUserLoginInfo().getCarBrandImg());
           }else {
               ll_no_car_layout.setVisibility(View.VISIBLE);
               ll_car_layout.setVisibility(View.GONE);
           }
        }
    }

    /**
     * Joins all ids with no separator, for example "12" and "7" become "127", and stores the
     * result under "xb_kefu_id". An empty list stores nothing.
     */
    private void setKefutis() {
        if (newData.size() > 0) {
            String str = "";
            boolean hasUnread = false;
            for (int i = 0; i < newData.size(); i++) {
                int count = checkRongmsg(newData.get(i).getId());
                str = str + newData.get(i).getId();
                // Any entry with a positive count makes ivMsg2 show.
                if (count > 0) {
                    hasUnread = true;
                }
            }
            ivMsg2.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
            SPutils.putData("xb_kefu_id", str);
        }
    }

    /**
     * Always returns 0 whatever the id.
     */
    private int checkRongmsg(String id) {
        return 0;
    }
}
