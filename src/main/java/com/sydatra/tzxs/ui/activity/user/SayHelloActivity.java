/*
 * Lists recommended users in a four-column grid and sends a greeting to those the user checks.
 * initView reads the stored login, builds a signed request and asks the presenter for the users;
 * onSuccessUserType fills the shared list. The send button counts checked users, lets HelloUtil
 * supply the greeting text, then sayHello posts one request naming every checked user, and
 * onSuccess closes the screen on a 200 status.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.HelloUserListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;
import com.sydatra.tzxs.update.AppUtils;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import utils.HelloUtil;
import utils.MD5Util;
import utils.SPutils;

public class SayHelloActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    /**
     * Greeting text saved by sayHello so sendMsg can send the same text through RongYun.
     */
    String msgss = "";
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sayhello)
    Button tvSayhello;


    private List<BaseBean> mlist;
    private HelloUserListAdapter adapter;

    /**
     * Stored login read once in initView; its app user supplies the id, token and signature input
     * for both requests, so this screen needs a saved login.
     */
    private LoginBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sayhello;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopTitle.setText("推荐用户");
        ivTopBack.setImageResource(R.mipmap.return_icon);

        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();

        mlist = new ArrayList<>();
        // Four columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new HelloUserListAdapter(mlist);
        adapter.setData(mlist);
        recyclerView.setAdapter(adapter);
        BaseModel model = new BaseModel();
        model.setAppVersion(AppUtils.getVersionCode(this));
        model.setMobile(2);
        // The signature is the MD5 of the user id alone; the greeting request signs a different
        // string.
        model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        model.setToken(userInfo.getAppUser().getToken());
        model.setUserId(userInfo.getAppUser().getId());
        mPresenter.getHelloUser(model);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Runs for the greeting request; a null bean or cleared bindings end it early.
        if (bean == null || tvTopTitle == null) return;
        if (bean.getStatus() == 200) {
            showToast("打招呼成功");
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        if (bean == null || tvTopTitle == null) return;
        if (bean.getStatus() == 200) {
            // Replaces the list contents and refreshes the grid; a non-200 status keeps the old
            // list and shows the message.
            if (mlist != null) mlist.clear();
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
        }
    }


    @OnClick({R.id.iv_top_back, R.id.tv_sayhello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_sayhello:
                // Counts checked users only to decide whether to go on; the ids themselves are
                // collected later in sayHello.
                int ii = 0;
                for (BaseBean baseBean : mlist) {
                    if (baseBean.isCheck()) {
                        ii++;
                    }
                }


                if (ii > 0) {
                    // The greeting is chosen through HelloUtil, and the request starts only when
                    // its isOk callback delivers the text.
                    HelloUtil.sayHello(this, new HelloUtil.SayHelloListhener() {
                        @Override
                        public void isOk(String script) {
                            sayHello(script);
                        }
                    });
                } else {
                    showToast("请选择您要打招呼的用户");
                }
                break;
        }
    }


    /**
     * Builds one request covering all checked users, e.g. checked ids "7" and "9" give passive ids
     * ["7","9"], signed with the MD5 of the own user id followed by "7".
     */
    private void sayHello(String script) {
        msgss = script;
        BaseModel meatModel = new BaseModel();
        List ms = new ArrayList();
        meatModel.setUserId(userInfo.getAppUser().getId());

        for (BaseBean baseBean : mlist) {
            if (baseBean.isCheck()) {
                ms.add(baseBean.getId());
            }
        }
        meatModel.setPassiveId(ms);
        meatModel.setSayHelloContent(script);
        // The list holds at least one id here, because the button only reaches this path after
        // counting a checked user; the first id is cast to String to build the signed string.
        meatModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + (String) ms.get(0)));
        meatModel.setToken(userInfo.getAppUser().getToken());
        meatModel.setType("1");
        mPresenter.sayhelloOne(meatModel);
    }

    // 发送消息
    private void sendMsg() {
        // Sends msgss to each checked user as a separate private RongYun text message, one call
        // per user.
        for (BaseBean baseBean : mlist) {
            if (baseBean.isCheck()) {
                RongYunUtil.getInstance().sendTextMsg(baseBean.getId(), Conversation.ConversationType.PRIVATE, msgss);
            }
        }
    }
}
