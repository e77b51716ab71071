/*
 * Withdrawal screen. On start it loads the stored login and price settings and asks the presenter
 * for the balance, and the tag-17 reply fills the fee hint and keeps the normal and VIP fee
 * percentages. Tapping the cash button checks the video verification condition and the three
 * inputs, then previews the net amount with those percentages. Only the confirm button of that
 * preview calls cashToSever, and its tag-18 reply shows the outcome. The handler is posted from
 * the verification dialog and closes two other activities that the application holds under their
 * simple class names.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

public class CashActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_cash_num)
    EditText tvCashNum;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_aliNum)
    EditText tvAliNum;
    @BindView(R.id.tv_tixian_bili)
    TextView tvTixianBili;
    @BindView(R.id.btn_cash)
    Button btnCash;


    /**
     * Read once in initView, and getCash and cashToSever dereference it and its nested objects
     * without null checks.
     */
    private LoginBean userInfo;
    /**
     * Text shown in the confirm dialog, made of a prefix plus the account; numSever holds the bare
     * account that is sent and signed.
     */
    private String num;
    private String numSever;
    /**
     * Payout kind that is sent to the server and mixed into the signature; getCash always resets
     * it to 1.
     */
    private int kind=1;
    /**
     * Fee percentages. They stay 0 until a successful tag-17 reply arrives while a price bean is
     * cached, so a preview made before that shows no deduction.
     */
    private int bili=0,vipbili=0;
    private BaseBean priceBean;

    @Override
    public void initView() {
        tvTopRight.setText("客服");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        tvTopTitle.setText("提现");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        userInfo = SPutils.getLoginInfo();
        priceBean =SPutils.getBaseBeanBykey("xbapp_price");
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        // The balance request is signed with the MD5 of the user id alone, and its reply arrives
        // in onSuccess with tag 17.
        mPresenter.getBanlance(userInfo.getAppUser().getToken(), userInfo.getAppUser().getId(),
                MD5Util.getMD5Code(userInfo.getAppUser().getId()));
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        // The binding clears the view fields on unbind, so a reply that arrives after that returns
        // here instead of touching released views.
        if (tvTixianBili == null) {
            return;
        }
        switch (data.getTag()) {
            // balance loaded
            case 17:
                // The percentages and hint are set only when the reply succeeded and price
                // settings were cached; on any other status the screen keeps its old text and zero
                // fees.
                if (data.getStatus() == 200) {
                    if(priceBean!=null){
                        bili=priceBean.getWomenDrawRmb();
                        vipbili=priceBean.getVipWomenDrawRmb();
                        // The position value of the reply is shown as the amount the user can
                        // still draw today.
                        tvTixianBili.setText("提示：最低提现额度为"+priceBean.getMinDraw()+ "元，您今日还可以提现"+data.getData().getPosition()+"元，普通用户提现的提现收取" +
                                priceBean.getWomenDrawRmb()  + "%的手续费，VIP用户提现收取" +
                               priceBean.getVipWomenDrawRmb()  + "%的手续费。");                    }

                }
                break;
            // cash request submitted
            case 18:
                if (data.getStatus() == 200) {
                    // Both branches leave the screen open: success shows a single-button dialog
                    // and failure toasts the server message.
                    DialogUtils.getInstance().showDialogOneButton(CashActivity.this, "申请提交成功，3个工作日内到账,请注意您得收款账户动态", "知道了");
                } else {
                    showToast(data.getMsg());
                }
                break;
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }



    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);



    }

    /**
     * Anonymous Handler on the creating thread's looper. Message 100 finishes MoneyPackageActivity
     * and GifListActivity when the application still holds them, and any other code is ignored.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if(msg.what==100){
                if(Baseapplicton.getActivity(MoneyPackageActivity.class.getSimpleName())!=null){
                    Baseapplicton.getActivity(MoneyPackageActivity.class.getSimpleName()).finish();
                }
                if(Baseapplicton.getActivity(GifListActivity.class.getSimpleName())!=null){
                    Baseapplicton.getActivity(GifListActivity.class.getSimpleName()).finish();
                }
            }

        }
    };

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
              ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;
            case R.id.btn_cash:
                getCash();
        }
    }

    private void getCash() {
        // Users with sex 2 whose video auth flag is not 1 are stopped here before any input is
        // read. The second listener finishes this screen and posts message 100 so that the two
        // related activities close as well.
        if(userInfo.getUserDesc().getAuthVideo()!=1&&userInfo.getAppUser().getSex()==2) {
            ViewsUtils.showTwoButtonDialog(CashActivity.this, "温馨提示","通过视频认证后才能提现哦，是否前往视频认证。","取消","前往",null,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    handler.sendEmptyMessage(100);
                }
            });
            return;
        }
        // The checks run in the order amount, name, account, and the first empty one toasts and
        // stops.
        if (TextUtils.isEmpty(tvCashNum.getText())) {
            showToast("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(tvName.getText())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(tvAliNum.getText().toString())) {
            showToast("请填写支付宝账号！");
            return;
        }
            num = "支付宝：" + tvAliNum.getText().toString();
            numSever = tvAliNum.getText().toString();
            kind=1;

            String money;
            int cashNum;
            try {
                // The amount must be a whole number: "12.5" or text fails here and toasts, while
                // "0100" parses to 100.
                cashNum = Integer.parseInt(tvCashNum.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请输入正确的提现金额");
                return;
            }
            // A VipState above 1 selects the VIP percentage. Integer math rounds the fee down, so
            // 150 at 3 percent gives 150*3/100 = 4 and the preview shows 146.
            if(userInfo.getAppUser().getVipState()>1){
                money="扣除手续费后到账"+(cashNum-(cashNum*vipbili)/100);
            }else {
                money="扣除手续费后到账"+(cashNum-(cashNum*bili)/100);
            }
            // Confirm sends the request and then dismisses; close only dismisses, so the inputs
            // stay for another try.
            DialogUtils.getInstance().showDialogType_cash(CashActivity.this, "姓名：" + tvName.getText().toString(), money, num,
                    new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure:
                                    cashToSever();
                                    tDialog.dismiss();
                                    break;
                                case R.id.iv_dialog_close:
                                    tDialog.dismiss();
                                    break;

                            }
                        }
                    });


    }

    /**
     * Builds the request from the current field text rather than the parsed amount, so the raw
     * amount string is both sent and signed.
     */
    private void cashToSever() {
        BaseModel baseModel = new BaseModel();
        // The signature is the MD5 of name, user id, kind, account, amount text and a trailing
        // literal 2, joined in that order, so changing any field or the order changes the digest.
        baseModel.setSign(MD5Util.getMD5Code(
                tvName.getText().toString()+userInfo.getAppUser().getId()+kind+numSever+tvCashNum.getText().toString()+2));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        baseModel.setContentNum(numSever);
        baseModel.setKind(kind + "");
        baseModel.setMoney(tvCashNum.getText().toString());
        baseModel.setName(tvName.getText().toString());
        // The result comes back through onSuccess with tag 18.
        mPresenter.addCash(baseModel);
    }

}
