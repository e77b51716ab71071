/*
 * Shows one user's card. The logged-in user is read from SPutils, and the card of the user named
 * by targeId is requested through UserPresenter. When onSuccess gets a status-200 result with tag
 * 23, setDataUser fills the views, and userCarInfo is kept for the click handlers. A confirm
 * dialog leads to a publish request whose tag-24 reply shows a toast. The voice row toggles
 * playback on the shared VoiceUtils instance, while isPlaying is kept in step by the completion
 * callback and onDestroy.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sunfusheng.GlideImageView;

import java.io.File;
import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.ImageTool;
import utils.MD5Util;
import utils.SPutils;
import utils.ShareUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * 名片详情页面
 */
public class CardInfoActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.v_edit_line)
    View vEditLine;
    @BindView(R.id.iv_user_header)
    GlideImageView ivUserHeader;
    @BindView(R.id.tv_age_boy)
    TextView tvAgeBoy;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.cv_header)
    CardView cvHeader;
    @BindView(R.id.v_line_tag)
    View vLineTag;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.v_line_tag_my)
    View vLineTagMy;
    @BindView(R.id.iv_card_user_icon)
    GlideImageView ivCardUserIcon;
    @BindView(R.id.iv_content_img)
    GlideImageView ivContentImg;
    @BindView(R.id.tv_tag_log)
    TextView tvTagLog;
    @BindView(R.id.tv_pinglun_num)
    TextView tvPinglunNum;
    @BindView(R.id.v_tag_c)
    View vTagC;
    @BindView(R.id.iv_user_card_pic)
    GlideImageView ivUserCardPic;
    @BindView(R.id.cv_cardimg_tag)
    CardView cvCardimgTag;
    @BindView(R.id.iv_icon_s)
    ImageView ivIconS;
    @BindView(R.id.cv_tag_1)
    CardView cvTag1;
    @BindView(R.id.tv_user_card_id)
    TextView tvUserCardId;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.ll_card_share)
    LinearLayout llCardShare;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    /**
     * Logged-in user from SPutils, loaded in initView; its AppUser id and token sign each request
     * and decide whether the card is the viewer's own.
     */
    private LoginBean userInfoBean;
    /**
     * Card owner's id, filled from the Intent extra of the same name by the Autowired syringe; it
     * is both the requested card and the id compared with the viewer's.
     */
    String targeId;
    String targeName;

    /**
     * Card data from the tag-23 reply; it stays null until then, so the clicks, the save dialog
     * and the completion callback check it before use.
     */
    private LoginBean userCarInfo;
    private VoiceUtils voiceUtils;
    /**
     * True only while playback started by the voice-row click is running; reset by that click, by
     * the completion callback and by onDestroy.
     */
    private boolean isPlaying = false;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardinfo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base class has run its
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        tvTopTitle.setText("名片详情");

        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopRight.setText("发布");
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);
        tvTopRight.setVisibility(View.GONE);

        userInfoBean = SPutils.getLoginInfo();
        // The presenter is created and attached here, so getCardInfo and fabuToserver rely on
        // initView having run first.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        voiceUtils = VoiceUtils.getInstance();
        // When playback ends, the icon goes back to play and the label back to the full duration,
        // undoing what the voice-row click set up.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                isPlaying = false;
                ivYuyin1.setImageResource(R.mipmap.bofangyinyue);
                if (null != userCarInfo) {
                    tvActivityYuyin.setText(VoiceUtils.getTimeStr(userCarInfo.getVoiceTime()));
                }
            }
        });


        // Only the owner of the card sees the title-bar publish button; a null targeId compares
        // unequal and keeps it hidden.
        if (userInfoBean.getAppUser().getId().equals(targeId)) {

            tvTopRight.setVisibility(View.VISIBLE);
        } else {

            tvTopRight.setVisibility(View.GONE);
        }

        // Returning true consumes the long press, so the plain click that opens the large code
        // image does not fire as well.
        ivUserCardPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "是否需要将二维码保存到手机相册?", "取消", "保存", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userCarInfo != null) {
                            save(userCarInfo.getCodeImg());
                        }
                    }
                });

                return true;
            }
        });
        //获取名片信息
        getCardInfo();
    }


    /**
     * Builds the card request for targeId. The sign is the MD5 of the viewer id followed by
     * targeId, e.g. ids "12" and "34" hash "1234". The reply arrives in onSuccess, where tag 23
     * fills the views.
     */
    private void getCardInfo() {

        BaseModel mBaseModel = new BaseModel();
        mBaseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        mBaseModel.setMobile(2);
        mBaseModel.setOtherId(targeId);
        mBaseModel.setUserId(userInfoBean.getAppUser().getId());
        mBaseModel.setToken(userInfoBean.getAppUser().getToken());
        mBaseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + targeId));

        mPresenter.getCardInfo(mBaseModel);

    }


    private void setDataUser(LoginBean data) {
        // Sex 1 shows only the tvAgeBoy badge and hides the verification tag. Any other value
        // shows tvAge plus a tag chosen by getIsAuth2: 2 gives "真实" on violet, 1 gives "视频认证" on
        // orange, and anything else hides it.
        ivUserHeader.loadCircle(data.getUserheads());

        if (data.getSex() == 1) {

            setItemViewVisible(tvAgeBoy, View.VISIBLE);
            setItemViewVisible(tvAge, View.GONE);
            setItemViewVisible(tvUserTag, View.GONE);

            // Appending "" turns the numeric age into text; passing the number straight to setText
            // would be read as a string resource id.
            setItemText(tvAgeBoy, data.getAge() + "");

        } else {
            setItemViewVisible(tvAgeBoy, View.GONE);
            setItemViewVisible(tvAge, View.VISIBLE);

            setItemText(tvAge, data.getAge() + "");

            if (data.getIsAuth2() == 2) {
                //是真实
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("真实");
                tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (data.getIsAuth2() == 1) {
                //是视频
                setItemViewVisible(tvUserTag, View.VISIBLE);
                tvUserTag.setText("视频认证");
                tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(tvUserTag, View.GONE);
            }
        }

        //语音介绍
        if (!TextUtils.isEmpty(data.getVoice())) {
            llYuyinLayout.setVisibility(View.VISIBLE);
            tvActivityYuyin.setText("" + VoiceUtils.getTimeStr(data.getVoiceTime()));

        }

        tvUserCardId.setText("ID:" + data.getCardId());
        tvUserName.setText(data.getNick());
        ivUserCardPic.load(data.getCodeImg());

        // The content image falls back to the avatar when img is empty; the iv_content_img click
        // applies the same rule, so the large view matches.
        if (TextUtils.isEmpty(data.getImg())) {

            ivContentImg.load(data.getUserheads());
        } else {

            ivContentImg.load(data.getImg());
        }
        // The small icon uses xiaoImg if present; otherwise sex 1 gets the dashu image and other
        // values leave the view untouched.
        if (!TextUtils.isEmpty(data.getXiaoImg())) {

            ivCardUserIcon.load(data.getXiaoImg());
        } else if (data.getSex() == 1) {
            ivCardUserIcon.setImageResource(R.mipmap.dashu);
        }

        // Only non-empty fields add a line, and each line except height starts with "\n". Height
        // "170" and hobby "跑步" give "身高：170cm\n爱好：跑步". With no height, the text opens with a
        // newline.
        String content = "";
        if (!TextUtils.isEmpty(data.getBodyHeight())) {
            //有身高
            content = "身高：" + data.getBodyHeight() + "cm";
        }

        if (!TextUtils.isEmpty(data.getBodyWeight())) {
            //有体重
            content += "\n体重：" + data.getBodyWeight() + "kg";
        }

        if (!TextUtils.isEmpty(data.getHobby())) {

            content += "\n爱好：" + data.getHobby();
        }

        // Age 0 adds no age line, although the badges above still show "0".
        if (0 != data.getAge()) {

            content += "\n年龄：" + data.getAge() + "岁";
        }

        if (!TextUtils.isEmpty(data.getMyType())) {
            // When the global config's getQiniuDomainName is empty, the fixed label "接受约会类型" is
            // used; otherwise that config string becomes the label for myType.
            if (TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
                content += "\n接受约会类型：" + data.getMyType();
            } else {
                content += "\n" + Global.getGlobalConfig().getQiniuDomainName() + "：" + data.getMyType();
            }

        }
        if (!TextUtils.isEmpty(data.getLikeType())) {

            content += "\n喜欢类型：" + data.getLikeType();
        }

        if (!TextUtils.isEmpty(data.getMakeFiendSkill())) {

            content += "\n交友技能：" + data.getMakeFiendSkill();
        }

        if (!TextUtils.isEmpty(data.getAddr())) {

            content += "\n我的坐标：" + data.getAddr();
        }

        if (!TextUtils.isEmpty(data.getSignature())) {

            content += "\n个性签名：" + data.getSignature();
        }

        tvUserDesc.setText(content);

    }

    private void setItemText(TextView tv, String arg) {

        tv.setText(arg);
    }

    private void setItemViewVisible(View tv, int anInt) {

        tv.setVisibility(anInt);
    }

    private BaseActivity getActivity() {
        return this;
    }

    /**
     * Pauses only playback this screen started, then clears the completion callback so the shared
     * VoiceUtils instance no longer calls into this activity's views.
     */
    @Override
    protected void onDestroy() {
        if (voiceUtils != null) {
            if (isPlaying) {
                voiceUtils.pausePlaying();
                isPlaying = false;
            }
            voiceUtils.setCompletionCallBack(null);
        }
        super.onDestroy();
    }


    /**
     * Runs AnimaUtils.setAnimationY on the view with these arguments; only when the animation ends
     * are both the view and the vTagC overlay hidden.
     */
    private void closeView(final View view) {

        AnimaUtils.setAnimationY(view, 400, 0, -300, new
                Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        vTagC.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }


    /**
     * One handler for all the listed ids; the title-bar button and tv_fabu both lead to the same
     * confirm-then-publish flow.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.tv_edit, R.id.tv_fabu, R.id.iv_user_header, R.id.iv_content_img, R.id.tv_share,
            R.id.v_tag_c, R.id.iv_user_card_pic, R.id.ll_yuyin_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                //发布
                fabu();
                break;
            case R.id.tv_fabu:
                //发布
                fabu();
                break;
            // The share bar is closed for every card, but the edit screen opens only when the card
            // is the viewer's own.
            case R.id.tv_edit:
                closeView(llCardShare);
                if (userInfoBean.getAppUser().getId().equals(targeId)) {
                    //我的名片
                    ARouter.getInstance().build("/ui/user/EditeMyInfoActivity").navigation();
                }


                break;
            // The avatar opens the other user's profile only on someone else's card; on the
            // viewer's own card the tap does nothing.
            case R.id.iv_user_header:
                if (null != userInfoBean) {

                    if (!userInfoBean.getAppUser().getId().equals(targeId)) {
                        //查看对方资料

                        ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                                .withString("targeId", targeId)
                                .navigation();
                    }
                }
                break;

            case R.id.iv_content_img:


                //查看大图
                String imgUrl = "";
                // userCarInfo is read here and in the share, code-image and voice branches. These
                // clicks are ignored until the tag-23 result has arrived.
                if (userCarInfo == null) {
                    break;
                }
                if (TextUtils.isEmpty(userCarInfo.getImg())) {
                    imgUrl = userCarInfo.getUserheads();
                } else {
                    imgUrl = userCarInfo.getImg();
                }

                BigImageActivity.jump(getActivity(), imgUrl, ivContentImg);

                break;
            case R.id.tv_share:
                if (userCarInfo == null) {
                    break;
                }

                // The shared link is ShareUtil.SHARE_CARD_URL with targeId appended, and the
                // shared picture is the card's img field.
                DialogUtils.getInstance().showDialogType10(getActivity(),
                        "找你好久啦!这是我的名片",
                        "你可以通过我的昵称和名片ID搜索到我,我在闹巷等你哦！",
                        ShareUtil.SHARE_CARD_URL + targeId, userCarInfo.getImg()
                );

                closeView(llCardShare);
                break;


            // Tapping the overlay behind the share bar closes it.
            case R.id.v_tag_c:

                closeView(llCardShare);

                break;

            case R.id.iv_user_card_pic:
                if (userCarInfo == null) {
                    break;
                }
                //查看大图
                BigImageActivity.jump(getActivity(), userCarInfo.getCodeImg(), ivUserCardPic);

                break;
            case R.id.ll_yuyin_layout:
                if (userCarInfo == null) {
                    break;
                }

                // Starting playback wraps the voice URL and duration in a RecordingItem for
                // VoiceUtils.initData and starts the RuntimeText label. Pausing only swaps the
                // icon, so the label keeps its current text until the completion callback resets
                // it.
                if (!isPlaying) {
                    RecordingItem mItem = new RecordingItem();
                    mItem.setFilePath(userCarInfo.getVoice());
                    mItem.setLength(userCarInfo.getVoiceTime());
                    voiceUtils.initData(mItem);
                    isPlaying = true;
                    ivYuyin1.setImageResource(R.mipmap.zanting);
                    VoiceUtils.RuntimeText(tvActivityYuyin, userCarInfo.getVoiceTime());
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivYuyin1.setImageResource(R.mipmap.bofangyinyue);
                }


                break;
        }
    }

    private void fabu() {

        // A null listener for "取消" means only "确认" reaches fabuToserver.
        ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您将发布名片到动态，是否确认发送？", "取消", "确认", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fabuToserver();
            }
        });
    }

    /**
     * Opens a progress dialog that hideLoading later dismisses, then sends the publish request.
     * The sign is the MD5 of the viewer id alone, and the userId field carries targeId. A
     * status-200 reply with tag 24 shows "发布成功".
     */
    private void fabuToserver() {

        ViewsUtils.showprogress(getActivity(), "正在发布...");

        BaseModel mBaseModel = new BaseModel();
        mBaseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        mBaseModel.setMobile(2);
        mBaseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        mBaseModel.setToken(userInfoBean.getAppUser().getToken());
        mBaseModel.setUserId(targeId);

        mPresenter.fabuCard(mBaseModel);
    }

    @Override
    public void showLoading() {

    }

    /**
     * showLoading and onError are empty, so this dismissal is the only loading handling and errors
     * show no message on this screen.
     */
    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) {

        // Ignores a reply that arrives while the bound views are null, so setDataUser never writes
        // to missing views.
        if (null == result || tvEdit == null) {
            return;
        }
        // With status 200, tags other than 23 and 24 are ignored. Any other status shows the
        // server's message as a toast.
        if (result.getStatus() == 200) {

            switch (result.getTag()) {

                case 23:

                    //获取昵称，年龄，头像，名片信息
                    userCarInfo = result.getData();
                    setDataUser(userCarInfo);
                    break;
                case 24:
                    //发布动态成功
                    showToast("发布成功");
                    break;
            }

        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> result) {

    }

    /**
     * 保存图片
     */
    private void save(String url) {

        // A URL not starting with "http" is treated as a local file path and turned into a file
        // URI before being passed to ImageLoader.
        String loadUrl = url;
        if (!url.startsWith("http")) {
            Uri imageUri = Uri.fromFile(new File(url));
            loadUrl = imageUri.toString();
        }
        ImageLoader.getInstance().loadImage(loadUrl, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {

            }

            // The bitmap is saved as a JPEG in the QR-code directory, named by the MD5 of the
            // original url, so saving the same code twice reuses one file name. The media scanner
            // is then told about the file. Write errors are only printed, and failed or cancelled
            // loads are silent.
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap bitmap) {
                try {
                    String dir = ImageTool.getQrcodeDir(getApplicationContext());
                    ImageTool.saveJPGE_After(bitmap, dir + MD5Util.getMD5Code(url) + ".jpg");
                    ImageTool.scanPhotos(dir + MD5Util.getMD5Code(url) + ".jpg", getApplicationContext());
                    Toast.makeText(getApplicationContext(), "成功保存到相册", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

    }


}
