/*
 * Collects a refund request. The user picks a refund kind, types an amount, reason, name and
 * account number, and attaches up to three screenshots chosen with PictureSelector. Pressing
 * submit checks the inputs in a fixed order and asks for confirmation in a dialog. Only then are
 * the images uploaded, and only the upload callback builds the request with setParm and sends it
 * through the presenter's tuikuan call. mediaList is shared by the grid adapter, the picker, the
 * preview and the upload. The presenter's answer arrives in onSuccess or onError.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.ImageAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.AssistantActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * 退款Acitivity
 */
public class ReFunActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_cash_num)
    EditText tvCashNum;
    @BindView(R.id.iv_register_money)
    ImageView ivRegisterMoney;
    @BindView(R.id.ll_register_money)
    LinearLayout llRegisterMoney;
    @BindView(R.id.iv_diamand_money)
    ImageView ivDiamandMoney;
    @BindView(R.id.ll_diamand_money)
    LinearLayout llDiamandMoney;
    @BindView(R.id.iv_vip_money)
    ImageView ivVipMoney;
    @BindView(R.id.ll_vip_money)
    LinearLayout llVipMoney;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.gv_image)
    GridView gvImage;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_aliNum)
    EditText tvAliNum;
    @BindView(R.id.cb_ali_tag)
    CheckBox cbAliTag;
    @BindView(R.id.tv_cardNum)
    EditText tvCardNum;
    @BindView(R.id.cb_card_tag)
    CheckBox cbCardTag;
    @BindView(R.id.btn_lianxi)
    Button btnLianxi;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Set only when submit is pressed, from cbCardTag: checked gives 2 and unchecked gives 1. The
     * value picks which account field is read, is sent through setKind and is part of the signed
     * string.
     */
    private int payType = 1;//账号类型    1.支付宝   2.银行卡

    /**
     * Starts at 1 and is replaced by tapping one of the three kind rows. It is sent through
     * setType and is also the last part of the signed string.
     */
    private int kind = 1;  //退款类型    1.报名费   2.充值金额   3.会员

    private ImageAdapter adapter;
    /**
     * Picked images, shown by the grid and used for preview and upload. onActivityResult replaces
     * the whole list, so the adapter must be handed each new list through setData.
     */
    private List<LocalMedia> mediaList;

    /**
     * Set only by the upload callback, in upload order. setParm reads it, so setParm can only run
     * once at least one upload result exists.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;
    /**
     * Raw account number from whichever field payType selects. zhanghaoDialog holds the same
     * number behind a label and is shown in the confirm dialog.
     */
    private String zhanghao;
    /**
     * Login data read once in initView; setParm takes the user id and token from it.
     */
    private LoginBean userInfoBean;
    private String zhanghaoDialog;

    /**
     * Sets up the title bar and attaches a new UserPresenter to this view. It then wires the image
     * grid: the add cell opens the picker, tapping an image previews it at that position, and
     * delete removes that index from mediaList and refreshes the grid.
     */
    @Override
    public void initView() {
        tvTopTitle.setText("退款");
        tvTopRight.setTextColor(Color.parseColor("#333333"));
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        userInfoBean = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mediaList = new ArrayList<>();
        adapter = new ImageAdapter(this, mediaList, 0);
        // Three is also the picker limit in openpic and the number of image slots setParm fills.
        adapter.setMaxNum(3);
        adapter.setData(mediaList);
        adapter.setAddListhener(new ImageAdapter.OnItemAddListhener() {
            //添加图片
            @Override
            public void addClick() {
                openpic();
            }
        });
        adapter.setOnImglickListhener(new ImageAdapter.OnImglickListhener() {
            //查看大图
            @Override
            public void onImgClick(int position) {
                reveiew(position);
            }
        });
        adapter.setDeleteListhener(new ImageAdapter.OnItemDeleteListhener() {
            @Override
            public void delete(int position) {
                //从集合中移除
                mediaList.remove(position);
                adapter.setData(mediaList);
            }
        });
        gvImage.setAdapter(adapter);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> calanderBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {
        // A null bound view means the bindings are already cleared, so the reply is dropped
        // without touching the UI.
        if (tvAliNum == null) return;
        // Status 200 means the request was accepted: a toast is shown and the screen closes. Any
        // other reply shows the server message in a one-button dialog.
        if (loginBean != null && loginBean.getStatus() == 200) {
            showToast("提交成功");
            finish();
        } else {
            DialogUtils.getInstance().showDialogOneButton(this, loginBean.getMsg() + "", "知道了");
        }
    }

    @Override
    public void onError(String error) {
        // Runs before the view check, so the progress dialog is dismissed even after the bindings
        // are cleared.
        hideLoading();
        if (tvAliNum == null) return;
        showToast(error + "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers that route to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refun_layout;
    }

    //打开相册
    public void openpic() {
        // selectionData passes the current list, so images already chosen show as selected. The
        // result comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionData(mediaList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //查看大图
    public void reveiew(int i) {
        // Opens a full-screen preview of mediaList starting at index i, with downloading from the
        // preview turned off.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(i, mediaList);
    }

    private void uploadImage() {
        ArrayList objects = new ArrayList<>();
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                // Each image contributes one path: getAndroidQToPath when it is non-empty,
                // otherwise getRealPath. This keeps the paths in grid order.
                if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath())) {
                    objects.add(mediaList.get(i).getAndroidQToPath());
                } else {
                    objects.add(mediaList.get(i).getRealPath());
                }
            }
        }
        // An empty result is ignored and nothing is sent. Otherwise the results are stored before
        // setParm runs, because setParm reads them.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, objects, values -> {
            if (values.size() == 0) return;
            uploadFileInfos = values;
            mPresenter.tuikuan(setParm());
        });
    }


    @OnClick({R.id.iv_top_back, R.id.ll_register_money, R.id.ll_diamand_money, R.id.ll_vip_money, R.id.btn_lianxi, R.id.btn_sure})
    public void onViewClicked(View view) {
        // All six bound click targets come here. The three kind rows set kind and leave exactly
        // one of the three check images visible.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_register_money:
                //退款类型    1.报名费   2.充值金额   3.会员
                kind = 1;
                ivRegisterMoney.setVisibility(View.VISIBLE);
                ivDiamandMoney.setVisibility(View.GONE);
                ivVipMoney.setVisibility(View.GONE);
                break;
            case R.id.ll_diamand_money:
                kind = 2;
                ivRegisterMoney.setVisibility(View.GONE);
                ivDiamandMoney.setVisibility(View.VISIBLE);
                ivVipMoney.setVisibility(View.GONE);
                break;
            case R.id.ll_vip_money:
                kind = 3;
                ivRegisterMoney.setVisibility(View.GONE);
                ivDiamandMoney.setVisibility(View.GONE);
                ivVipMoney.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_lianxi:
                startActivity(new Intent(this, AssistantActivity.class));
                break;
            case R.id.btn_sure:
                // The account is read before validation, so the empty-account check below tests
                // the field that matches the current checkbox.
                payType = cbCardTag.isChecked() ? 2 : 1;
                if (payType == 1) {
                    zhanghaoDialog = "支付宝：" + tvAliNum.getText().toString();
                    zhanghao = tvAliNum.getText().toString();
                } else {
                    zhanghaoDialog = "银行卡：" + tvCardNum.getText().toString();
                    zhanghao = tvCardNum.getText().toString();
                }
                // Checks stop at the first failure, in this order: amount present, amount numeric,
                // at least one image, reason, name, account.
                if (TextUtils.isEmpty(tvCashNum.getText())) {
                    DialogUtils.getInstance().showDialogOneButton(this, "退款金额不能为空", "知道了");
                    return;
                }
                try {
                    // The amount must parse as a whole int. For example "50" passes, while "12.5"
                    // shows the toast. The parsed value is discarded here and parsed again in
                    // setParm.
                    Integer.parseInt(tvCashNum.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的退款金额");
                    return;
                }

                if (mediaList == null || mediaList.size() < 1) {
                    DialogUtils.getInstance().showDialogOneButton(this, "至少上传一张支付截图", "知道了");
                    return;
                }
                if (TextUtils.isEmpty(tvContent.getText())) {
                    DialogUtils.getInstance().showDialogOneButton(this, "退款原因不能为空", "知道了");
                    return;
                }
                if (TextUtils.isEmpty(tvName.getText())) {
                    DialogUtils.getInstance().showDialogOneButton(this, "姓名不能为空", "知道了");
                    return;
                }
                if (TextUtils.isEmpty(zhanghao)) {
                    DialogUtils.getInstance().showDialogOneButton(this, "退款账号不能为空", "知道了");
                    return;
                }
                // Nothing is uploaded until the user confirms. The sure button starts the upload
                // and closes the dialog; the close icon only closes it.
                DialogUtils.getInstance().showDialogType_refound(this, "姓名：" + tvName.getText().toString(), zhanghaoDialog, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_sure:
                                uploadImage();
                                tDialog.dismiss();
                                break;
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Reads the field values as they are when the upload finishes, not as they were when submit
     * was pressed.
     */
    private BaseModel setParm() {
        BaseModel baseModel = new BaseModel();
        baseModel.setContent(tvContent.getText().toString());
        // The typed amount is multiplied by 100, so "50" is sent as "5000". The signature below
        // uses the text as typed, "50".
        baseModel.setMoney((Integer.parseInt(tvCashNum.getText().toString()) * 100) + "");
        // setKind carries the account type; the refund kind goes into setType further down.
        baseModel.setKind("" + payType);  //账号类型    1.支付宝   2.银行卡
        baseModel.setMobile(2);
        baseModel.setContentNum(zhanghao);
        baseModel.setName(tvName.getText().toString());
        // Upload results map in order to image1, image2 and image3. Any count outside 1 to 3
        // leaves every image field unset.
        switch (uploadFileInfos.size()) {
            case 1:
                baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                break;
            case 2:
                baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                baseModel.setImage2(uploadFileInfos.get(1).getUrl());
                break;
            case 3:
                baseModel.setImage1(uploadFileInfos.get(0).getUrl());
                baseModel.setImage2(uploadFileInfos.get(1).getUrl());
                baseModel.setImage3(uploadFileInfos.get(2).getUrl());
                break;
        }
        // Joins, without separators: name, user id, payType, account, the amount as typed, the
        // literal 2 (the value also passed to setMobile) and kind. For example, name A, id 7,
        // payType 1, account 123, amount 50 and kind 2 give "A711235022". Its MD5 is sent as the
        // sign.
        String signStr = tvName.getText().toString() + userInfoBean.getAppUser().getId() + payType + zhanghao
                + tvCashNum.getText().toString() + "2" + kind;
        ViewsUtils.showLog("signStr===>" + signStr);
        baseModel.setSign(MD5Util.getMD5Code(signStr));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setType(kind + ""); // 退款类型    1.报名费   2.充值金额   3.会员
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        return baseModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is used. The picker returns the full selection, so
        // images deselected there are dropped from the new list handed to the adapter.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片选择结果回调
                if (data == null) return;
                mediaList = PictureSelector.obtainMultipleResult(data);
                adapter.setData(mediaList);
            }
        }
    }
}
