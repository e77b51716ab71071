/*
 * Shows the signed-in user's "mine" page: profile header, VIP state, diamond count, car row and
 * previews of albums and videos, with entry points to the related screens. The cached login is
 * drawn at once from SPutils, then UserPresenter refetches the profile on every resume and on
 * pull-to-refresh. A fresh profile comes back through onSuccess, which saves it, may prompt for a
 * missing card image and redraws through setContent. Clicks pass a login check and two dialog
 * gates before the switch navigates. A diamond price list is also fetched once per view and stored
 * globally and in preferences.
 */
package com.sydatra.tzxs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.PlayDescActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;
import com.sydatra.tzxs.ui.activity.setting.SettingActivity;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.MyContactActivity;
import com.sydatra.tzxs.ui.activity.user.MyPicActivity;
import com.sydatra.tzxs.ui.activity.user.MyVideoActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

import utils.DialogUtils;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;

/**
 * Acts as the UserContract.View for UserPresenter; the presenter is created and attached in
 * initView, so no request can be made before the view is initialised.
 */
public class FgMine extends BaseMvpFragment<UserPresenter> implements UserContract.View {


    @BindView(R.id.rl_vido_tag)
    RoundRelativeLayout rlVidoTag;
    @BindView(R.id.tv_myactivity_count)
    TextView tvMyactivityCount;
    @BindView(R.id.cl_activity_list)
    ConstraintLayout clActivityList;
    @BindView(R.id.rrl_pic2_layout)
    RoundRelativeLayout rrlPic2Layout;
    @BindView(R.id.cv_pic1_tag)
    CardView cvPic1Tag;
    @BindView(R.id.rrl_pic1_layout)
    RoundRelativeLayout rrlPic1Layout;
    @BindView(R.id.tv_pic1_tag)
    RoundTextView tvPic1Tag;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.iv_car_icon)
    ImageView iv_car_icon;
    @BindView(R.id.iv_video_icon3)
    GlideImageView ivVideoIcon3;
    @BindView(R.id.iv_video_icon2)
    GlideImageView ivVideoIcon2;
    @BindView(R.id.rrl_video_layout2)
    RoundRelativeLayout rrlVideoLayout2;
    @BindView(R.id.rrl_video_layout3)
    RoundRelativeLayout rrlVideoLayout3;
    @BindView(R.id.tv_pic1_stata)
    RoundTextView tvPic1Stata;
    @BindView(R.id.tv_pic2_tag)
    RoundTextView tvPic2Tag;
    @BindView(R.id.tv_pic2_stata)
    RoundTextView tvPic2Stata;
    @BindView(R.id.iv_pic_icon2)
    GlideImageView ivPicIcon2;
    @BindView(R.id.ll_other_car_layout)
    LinearLayout ll_car_layout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rll_header_tag)
    RoundLinearLayout rllHeaderTag;
    @BindView(R.id.v_user_info)
    View vUserInfo;
    @BindView(R.id.giv_user_header)
    GlideImageView givUserHeader;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_vip_stata)
    TextView tvVipStata;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.tv_piclayout_title)
    TextView tvPiclayoutTitle;
    @BindView(R.id.tv_pic_more)
    TextView tvPicMore;
    @BindView(R.id.iv_pic_icon1)
    GlideImageView ivPicIcon1;
    @BindView(R.id.cd_pic_layout2)
    CardView cdPicLayout2;
    @BindView(R.id.rl_pic_tag)
    RoundRelativeLayout rlPicTag;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_voide_more)
    TextView tvVoideMore;
    @BindView(R.id.iv_video_icon1)
    GlideImageView ivVideoIcon1;
    @BindView(R.id.iv_play_icon_video)
    ImageView ivPlayIconVideo;
    @BindView(R.id.tv_video1_tag)
    RoundTextView tvVideo1Tag;

    @BindView(R.id.iv_header_bgs)
    GlideImageView ivHeaderBgs;

    @BindView(R.id.ll_mine_vip)
    LinearLayout llMineVip;
    @BindView(R.id.ll_mine_money)
    LinearLayout llMineMoney;
    @BindView(R.id.ll_mine_card)
    LinearLayout llMineCard;
    @BindView(R.id.ll_mine_renzheng)
    LinearLayout llMineRenzheng;
    @BindView(R.id.cl_dynamic_list)
    ConstraintLayout clDynamicList;
    @BindView(R.id.cl_my_contact)
    ConstraintLayout clMyContact;
    @BindView(R.id.cl_gift_list)
    ConstraintLayout clGiftList;
    @BindView(R.id.cl_group_list)
    ConstraintLayout clGroupList;
    @BindView(R.id.tv_mydynameic_cunt)
    TextView tvMydynameicCunt;
    @BindView(R.id.rrl_video_layout1)
    RoundRelativeLayout rrlVideoLayout1;
    @BindView(R.id.tv_video2_tag)
    RoundTextView tvVideo2Tag;
    @BindView(R.id.tv_video3_tag)
    RoundTextView tvVideo3Tag;
    @BindView(R.id.cl_video_layout)
    ConstraintLayout clVideoLayout;

    @BindView(R.id.giv_mine_vip_banner)
    GlideImageView givMineVipBanner;
    /**
     * Cached login profile, read from SPutils and replaced by each successful fetch; while it is
     * null, every click except settings sends the user to login.
     */
    private LoginBean userInfo;
    private int firstCradTis = 0;

    /**
     * Builds the fragment with pageType stored in its arguments bundle.
     */
    public static FgMine newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMine fgDynamic = new FgMine();
        fgDynamic.setArguments(args);
        return fgDynamic;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_mine;
    }

    /**
     * Refetches on every resume, so edits made in screens opened from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyInfo();
    }

    /**
     * autoRefresh fires the listener set in initView, which calls getMyInfo; the spinner is
     * stopped later in hideLoading.
     */
    public void refreshData() {
        refreshLayout.autoRefresh();
    }

    /**
     * Attaches the presenter first, because getMyInfo and getDiamondList below both go through it.
     */
    @Override
    protected void initView(View view) {
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        tvTopTitle.setText("我的");
        userInfo = SPutils.getLoginInfo();
        // Draws the cached profile right away, before any network reply arrives.
        setContent();
        // The VIP banner loads only when a global config exists and carries a non-empty image URL;
        // otherwise the layout default stays.
        if (Global.getGlobalConfig() != null && !TextUtils.isEmpty(Global.getGlobalConfig().getVipBannerImg())) {
            givMineVipBanner.load(Global.getGlobalConfig().getVipBannerImg());
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMyInfo();
            }
        });

        // Requested once per view creation; the reply arrives in onSuccessUserType.
        mPresenter.getDiamondList();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check guards against the callback arriving while the bound view field is null.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBean) {
        // tvTopTitle being non-null is used as the sign that views are bound; otherwise the
        // response is dropped.
        if (tvTopTitle != null) {
            // Only responses tagged 9 with non-null data replace the cached profile.
            if (objectBean != null && objectBean.getTag() == 9) {
                if (objectBean.getData() != null) {
                    userInfo = objectBean.getData();
                    // The token stored under "app_token" overwrites whatever token the response
                    // carries before saving, so later requests keep using the locally stored
                    // token.
                    userInfo.getAppUser().setToken(SPutils.getData("app_token", "1").toString());
                    SPutils.saveLoginInfo(userInfo);
                    // Runs on every accepted fetch, so the card prompt can reappear on each resume
                    // until a card image exists.
                    showtismp();
                    setContent();

                }
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> objectBean) {
        // The list is stored only when the view is bound, the tag is 19 and the status is 200; a
        // null list leaves the previously stored values in place.
        if (objectBean != null) {
            if (tvDiamandNum != null) {
                if (objectBean.getTag() == 19 && objectBean.getStatus() == 200) {
                    List<BaseBean> baseBeans = objectBean.getData();
                    if (baseBeans != null) {
                        // Kept both in the static field for in-memory use and in preferences under
                        // "app_zuanshi_list" so it survives restarts.
                        BuildConfigs.diamand_list = baseBeans;
                        SPutils.putListData("app_zuanshi_list", baseBeans);
                    }
                }
            }
        }
    }

    /**
     * Every click passes three gates in order: login present, the first dialog check, then the
     * popup flag; only then does the switch navigate.
     */
    @OnClick({R.id.rl_vido_tag, R.id.ll_mine_money, R.id.v_user_info, R.id.iv_top_right, R.id.rl_pic_tag, R.id.ll_mine_renzheng, R.id.cl_dynamic_list, R.id.cl_my_contact, R.id.cl_gift_list, R.id.ll_mine_vip, R.id.ll_mine_card, R.id.giv_mine_vip_banner, R.id.cl_activity_list, R.id.cl_group_list})
    public void onViewClicked(View view) {
        // The settings icon is exempt so a logged-out user can still reach settings; any other
        // view with no cached login shows a toast and opens the login route.
        if (view.getId() != R.id.iv_top_right && userInfo == null) {
            ToastUtils.s(getActivity(), "登录信息已过期，请重新登录");
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            return;
        }
        // When this dialog helper returns false the click is consumed and nothing opens.
        if (!(DialogUtils.getInstance().showDialogMainGrilWXNoToche((BaseActivity) getActivity()))) {
            return;
        }
        if (Global.getGlobalConfig() != null) {
            // With isPopup equal to 1, every click that got this far shows the dialog instead of
            // navigating; a null config skips this gate.
            if (Global.getGlobalConfig().getIsPopup() == 1) {
                DialogUtils.getInstance().showDialogMainGril((BaseActivity) getActivity());
                return;
            }
        }
        switch (view.getId()) {
            case R.id.giv_mine_vip_banner:
                ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                break;
            case R.id.v_user_info:
                ARouter.getInstance().build("/ui/user/EditeMyInfoActivity").navigation();
                break;
            case R.id.rl_pic_tag:
                startActivity(new Intent(getActivity(), MyPicActivity.class));
                break;
            case R.id.rl_vido_tag:
                startActivity(new Intent(getActivity(), MyVideoActivity.class));
                break;
            case R.id.iv_top_right:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_mine_renzheng:
                startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                break;
            case R.id.ll_mine_vip:
                startActivity(new Intent(getActivity(), MyContactActivity.class));
                break;
            case R.id.ll_mine_money:
                ARouter.getInstance().build("/ui/user/MoneyPackageActivity").navigation();
                break;
            // Opens the same edit-profile route as the user-info area.
            case R.id.ll_mine_card:
                ARouter.getInstance().build("/ui/user/EditeMyInfoActivity").navigation();
                break;
            case R.id.cl_dynamic_list:
                // userInfo is non-null here because the first gate already returned for any
                // non-settings click without it.
                DynamicListActivity.jump(getActivity(), userInfo.getAppUser().getId());
                break;
            case R.id.cl_my_contact:
                startActivity(new Intent(getActivity(), PlayDescActivity.class));
                break;
            case R.id.cl_gift_list:
                ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                break;

        }
    }

    /**
     * Without cached login data no request is made, and a pending pull-to-refresh is ended
     * through hideLoading.
     */
    private void getMyInfo() {
        if (userInfo == null) {
            hideLoading();
            return;
        }
        BaseModel baseM = new BaseModel();
        baseM.setUserId(userInfo.getAppUser().getId());
        // The request signs itself with the MD5 of the user id, alongside the id and the cached
        // token.
        baseM.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        baseM.setToken(userInfo.getAppUser().getToken());
        mPresenter.getMyInfo(baseM);
    }


    /**
     * Prompts to complete the profile card when the QR code object or its image URL is missing; a
     * present image shows nothing.
     */
    private void showtismp() {

        if (userInfo == null) {
            return;
        }
        if (userInfo.getUserQrCode() == null || TextUtils.isEmpty(userInfo.getUserQrCode().getImg())) {
            DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "您的名片信息不完整，完善后可以更精准的为您推荐您心目中的Ta哦", "立即设置", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    // Dismisses first, then opens the card screen for the user's own id with a
                    // fixed title.
                    tDialog.dismiss();
                    ARouter.getInstance().build("/ui/user/CardInfoByIdNewActivity")
                            .withString("targeId", userInfo.getAppUser().getId())
                            .withString("targeName", "我的名片")
                            .navigation();
                }
            });
        }
    }


    /**
     * Redraws the whole page from userInfo; it is called with cached data in initView and again
     * after each fetch, so every branch sets both the shown and the hidden state.
     */
    private void setContent() {
        if (userInfo == null) {
            return;
        }
        // A sex value of 1 hides the video section; this method never makes it visible again for
        // other values.
        if (userInfo.getAppUser().getSex() == 1) {
            clVideoLayout.setVisibility(View.GONE);
        }
        givUserHeader.loadCircle(userInfo.getAppUser().getUserheads(), R.mipmap.my_head_is);
        tvNick.setText(userInfo.getAppUser().getNick());
        // Appending "" turns the numeric diamond count into text for setText.
        tvDiamandNum.setText(userInfo.getAppUser().getDiamondNum() + "");
        // Without a QR code object the ID label keeps its previous text.
        if (userInfo.getUserQrCode() != null) {
            tvUserId.setText("闹巷ID:" + userInfo.getUserQrCode().getCardId());
        }
        if (userInfo != null) {
            // The car row is shown with name and brand image only when a name exists, and is
            // hidden otherwise.
            if (!TextUtils.isEmpty(userInfo.getName())) {
                ll_car_layout.setVisibility(View.VISIBLE);
                tv_car_name.setText(userInfo.getName());
                LoadImage.getInstance().loadfit(getActivity(), iv_car_icon, userInfo.getCarBrandImg());

            } else {
                ll_car_layout.setVisibility(View.GONE);
            }
        }
        // The blurred header background changes only when a head URL exists, so an empty URL keeps
        // the last image.
        if (!TextUtils.isEmpty(userInfo.getAppUser().getUserheads())) {
            ivHeaderBgs.load(userInfo.getAppUser().getUserheads());
        }
        // VIP state and level are turned into the label text by StrUtils.
        StrUtils.setVipStata(userInfo.getAppUser().getVipState(), userInfo.getAppUser().getVipLv(), tvVipStata);
        // Example: one album entry shows its photo in the first slot and hides the second card;
        // two or more show the first two photos; a null or empty list shows the no-picture icon
        // and hides the second card.
        if (userInfo.getAlbums() != null) {
            if (userInfo.getAlbums().size() > 0) {
                ivPicIcon1.load(userInfo.getAlbums().get(0).getPhoto(), R.mipmap.zhanweitu_fang);
                if (userInfo.getAlbums().get(0).getPhotoState() != 1) {
                }
                // isMe equal to 1 shows the tag on that photo; any other value hides it.
                if (userInfo.getAlbums().get(0).getIsMe() == 1) {
                    tvPic1Tag.setVisibility(View.VISIBLE);
                } else {
                    tvPic1Tag.setVisibility(View.GONE);
                }
                setPicStata(1);
                if (userInfo.getAlbums().size() > 1) {
                    cdPicLayout2.setVisibility(View.VISIBLE);
                    ivPicIcon2.load(userInfo.getAlbums().get(1).getPhoto(), R.mipmap.zhanweitu_fang);
                    if (userInfo.getAlbums().get(1).getIsMe() == 1) {
                        tvPic2Tag.setVisibility(View.VISIBLE);
                    } else {
                        tvPic2Tag.setVisibility(View.GONE);
                    }
                } else {
                    // A transparent image is set before hiding so a stale second photo does not
                    // linger.
                    ivPicIcon2.setImageResource(R.mipmap.touming);
                    cdPicLayout2.setVisibility(View.GONE);
                }
            } else {
                ivPicIcon1.setImageResource(R.mipmap.no_pic_icon);
                cdPicLayout2.setVisibility(View.GONE);
            }
        } else {
            ivPicIcon1.setImageResource(R.mipmap.no_pic_icon);
            cdPicLayout2.setVisibility(View.GONE);
        }

        // Example: 3 videos show the fixed placeholder with the play icon plus layouts 2 and 3; 2
        // videos show layout 2 only; 1 shows only the first slot; null or empty shows the
        // no-picture icon with no play icon.
        if (userInfo.getUserVideos() != null) {
            if (userInfo.getUserVideos().size() > 0) {
                if (userInfo.getUserVideos().size() > 0) {
                    // The first slot always gets a fixed resource image, not a thumbnail from the
                    // video data.
                    ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);
                    ivPlayIconVideo.setVisibility(View.VISIBLE);
                    rrlVideoLayout2.setVisibility(View.GONE);
                    rrlVideoLayout3.setVisibility(View.GONE);
                }
                if (userInfo.getUserVideos().size() > 1) {
                    rrlVideoLayout2.setVisibility(View.VISIBLE);
                    rrlVideoLayout3.setVisibility(View.GONE);
                }
                if (userInfo.getUserVideos().size() > 2) {
                    rrlVideoLayout3.setVisibility(View.VISIBLE);
                }
            } else {
                ivVideoIcon1.setImageResource(R.mipmap.no_pic_icon);
                ivPlayIconVideo.setVisibility(View.GONE);
                rrlVideoLayout2.setVisibility(View.GONE);
                rrlVideoLayout3.setVisibility(View.GONE);
            }
        } else {
            ivVideoIcon1.setImageResource(R.mipmap.no_pic_icon);
            ivPlayIconVideo.setVisibility(View.GONE);
            rrlVideoLayout2.setVisibility(View.GONE);
            rrlVideoLayout3.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the type of the first album entry: type 4 makes the status label visible, any other
     * type hides it, through setViewInvisble with the given position.
     */
    private void setPicStata(int possition) {
        if (userInfo.getAlbums().get(0).getType() == 4) {
            setViewInvisble(possition, View.VISIBLE);
        } else {
            setViewInvisble(possition, View.GONE);
        }
    }

    /**
     * Sets the visibility of a status label chosen by position; positions other than 1 and 2
     * change nothing.
     */
    private void setViewInvisble(int position, int visible) {
        if (position == 1) {
            tvPic1Stata.setVisibility(visible);
        } else if (position == 2) {
            tvPic1Stata.setVisibility(visible);
        }
    }


}
