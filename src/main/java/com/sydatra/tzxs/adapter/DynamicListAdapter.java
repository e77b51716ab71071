/*
 * Binds each DynamicBean in the list into a row inflated from item_dynamic_layout, as a subclass
 * of BaseRecyclerAdapter. For every row, bindData first calls setViewVisble to pick the content
 * containers for the item's trendsType and multimediaType. It then fills the header, card, text,
 * counters, images, voice and video, and its later checks can override those first choices. It
 * also attaches click handlers. Most handlers first check the global config's popup flag and show
 * a dialog instead of acting. Host-side actions go out through the listener fields with the bound
 * position, voice and packet taps post EvBusUtils messages, and other taps open activities
 * directly.
 */
package com.sydatra.tzxs.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.bean.RxEgeMsg;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.sydatra.tzxs.ui.activity.dynamic.EgeInfoActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.StrUtils;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * The listener fields and isTimeRun are read inside click handlers when a tap happens, so setting
 * them after rows are bound still takes effect. The type field is read only while binding.
 */
public class DynamicListAdapter extends BaseRecyclerAdapter<DynamicBean> {

    // 1 shows the delete button on each item
    private int type = 4;
    /**
     * Called from the tv_shanchu tap with the position captured at bind time. While null, that tap
     * does nothing.
     */
    private OnDeleteListner onDeleteListner;
    private HelloClickListner helloClickListner;
    /**
     * Passed unchanged to VoiceUtils.RuntimeText_view on each voice tap. It is read at tap time,
     * so setIsTimeRun also affects rows that are already bound.
     */
    private int isTimeRun = 0;


    public void setIsTimeRun(int isTimeRun) {
        this.isTimeRun = isTimeRun;
    }

    public OnDeleteListner getOnDeleteListner() {
        return onDeleteListner;
    }

    public void setOnDeleteListner(OnDeleteListner onDeleteListner) {
        this.onDeleteListner = onDeleteListner;
    }

    /**
     * The position given is the one passed to bindData when the row was bound, not a value looked
     * up again at tap time.
     */
    public interface OnDeleteListner {
        void onDelete(int position);
    }

    /**
     * Invoked from the ll_dashang_layout tap only when the global popup flag is not 1. While null,
     * that tap does nothing.
     */
    private onDaShangListner onDaShangListner;

    public void setOnDaShangListner(onDaShangListner onDaShangListner) {
        this.onDaShangListner = onDaShangListner;
    }

    public interface onDaShangListner {
        void onDaShang(int position);
    }

    /**
     * Only the value 1 makes tv_shanchu visible, and the default is 4. The field is read during
     * bindData, so rows already on screen keep their old state until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * The like tap only forwards the position. bindData only reads action and laudCount, so the
     * host must update the bean and rebind the row to change the icon or count.
     */
    private onZanClickListner onZanClickListner;

    public interface onZanClickListner {
        void onClick(int position);
    }

    public void setOnZanClickListner(DynamicListAdapter.onZanClickListner onZanClickListner) {
        this.onZanClickListner = onZanClickListner;
    }

    /**
     * Hands the list to BaseRecyclerAdapter, whose items reach bindData as mData.
     */
    public DynamicListAdapter(List<DynamicBean> mList) {
        super(mList);
    }

    public void setHelloClickListner(DynamicListAdapter.HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    /**
     * The baoming callback fires only when the popup flag is not 1, the item's userId is non-null,
     * and it differs from the logged-in user's id.
     */
    public void setBaomingInterface(BaomingInterface baomingInterface) {
        this.baomingInterface = baomingInterface;
    }

    public interface HelloClickListner {
        void onClick(int position);
    }
    private BaomingInterface baomingInterface;

    /**
     * The order matters here. setViewVisble sets the type defaults first, and the later steps
     * override them with data checks. For example, a trendsType 2 item with multimediaType 2 but
     * an empty voice string first shows cl_voice_layout, then hides it at the voice check. Every
     * click listener is set again on each bind, which replaces the one from the view's previous
     * item.
     */
    @Override
    protected void bindData(BaseViewHolder viewHolder, int position, final DynamicBean mData) {
        setViewVisble(viewHolder, mData.getTrendsType(), mData.getMultimediaType());

        // trendsType 4 rows use a fixed logo as the header image and hide all user-specific
        // fields. Only the packet icon choice depends on the data.
        if (mData.getTrendsType() == 4) {
            ((GlideImageView) viewHolder.getView(R.id.civ_dy_header)).setImageResource(R.mipmap.logo_icon);

            setItemViewVisible(viewHolder.getView(R.id.tv_age_boy), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_age), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.rl_header_line_bg), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_card_num_user), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_user_tag), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_vip_stata_dy), View.GONE);

            // The animated gif_view shows only when both flags equal 1. For example, isGet 1 with
            // redState 0 shows the static giv_ege_icon instead. The same condition decides what
            // the gif tap does further down.
            if (mData.getIsGet() == 1 && mData.getRedState() == 1) {
                setItemViewVisible(viewHolder.getView(R.id.gif_view), View.VISIBLE);
                setItemViewVisible(viewHolder.getView(R.id.giv_ege_icon), View.GONE);
            } else {
                setItemViewVisible(viewHolder.getView(R.id.gif_view), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.giv_ege_icon), View.VISIBLE);
            }
        } else {
            // Rows of every type other than 4 show the header frame and load the head image with a
            // fixed query suffix appended to its URL.
            setItemViewVisible(viewHolder.getView(R.id.rl_header_line_bg), View.VISIBLE);
            setItemImageCircle(((GlideImageView) viewHolder.getView(R.id.civ_dy_header)), mData.getHeadImage() + "?imageView2/3/q/70");
            // A sex of 1 fills tv_age_boy. Any other value, including 0, fills tv_age. The unused
            // one is always set to GONE so a recycled row shows just one age view.
            if (mData.getSex() == 1) {
                setItemViewVisible(viewHolder.getView(R.id.tv_age_boy), View.VISIBLE);
                setItemViewVisible(viewHolder.getView(R.id.tv_age), View.GONE);
                setItemText(viewHolder.getView(R.id.tv_age_boy), mData.getAge() + "");
            } else {
                setItemViewVisible(viewHolder.getView(R.id.tv_age_boy), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.tv_age), View.VISIBLE);
                setItemText(viewHolder.getView(R.id.tv_age), mData.getAge() + "");
            }

            StrUtils.setUserTagTxt(mData.getScoreLv(), mData.getIsAuth2(), (TextView) viewHolder.getView(R.id.tv_user_tag), mData.getSex());
            StrUtils.setVipStata(mData.getVipState(), mData.getVipLv(), (TextView) viewHolder.getView(R.id.tv_vip_stata_dy));

            // Card rows, type 3, take their text from otherInfo, not from content, and hide
            // tv_dy_content when it is empty.
            if (mData.getTrendsType() == 3) {
                if (TextUtils.isEmpty(mData.getOtherInfo())) {
                    setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.GONE);
                } else {
                    setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.VISIBLE);
                    setItemText(viewHolder.getView(R.id.tv_dy_content), mData.getOtherInfo());
                }
                setIsMe(mData.getIsMe(), viewHolder.getView(R.id.tv_card_stata));
                // Each empty card field falls back to fixed placeholder text, so the card never
                // shows a blank label.
                setItemText(viewHolder.getView(R.id.rtv_me_type), TextUtils.isEmpty(mData.getMyType()) ? "保密" : mData.getMyType());
                setItemText(viewHolder.getView(R.id.rtv_like_type), TextUtils.isEmpty(mData.getLikeType()) ? "保密" : mData.getLikeType());
                setItemText(viewHolder.getView(R.id.rtv_jineng), TextUtils.isEmpty(mData.getMakeFiendSkill()) ? "联系我" : mData.getMakeFiendSkill());
                setItemText(viewHolder.getView(R.id.rtv_adress), !TextUtils.isEmpty(mData.getCardSite()) ? mData.getCardSite() : "保密");
                setItemText(viewHolder.getView(R.id.rtv_time_card), TextUtils.isEmpty(mData.getActivityTime()) ? "一整天" : mData.getActivityTime());
                // An empty cardImg falls back to the head image. The tap below makes the same
                // choice but opens BigImageActivity with the URL without the suffix.
                setItemGImage(viewHolder.getView(R.id.giv_card_icon), TextUtils.isEmpty(mData.getCardImg()) ? mData.getHeadImage() + "?imageView2/3/q/70" : mData.getCardImg() + "?imageView2/3/q/70");
                viewHolder.getView(R.id.giv_card_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageActivity.jump((Activity) mContext, TextUtils.isEmpty(mData.getCardImg()) ? mData.getHeadImage() : mData.getCardImg(), viewHolder.getView(R.id.giv_card_icon));
                    }
                });

                // The voice block shows only when cardVoice is non-empty. cardVoiceTime goes
                // through Integer.parseInt, so a null or non-numeric time throws
                // NumberFormatException during binding.
                if (!TextUtils.isEmpty(mData.getCardVoice())) {
                    setItemViewVisible(viewHolder.getView(R.id.ll_yuyin_layouts), View.VISIBLE);
                    setItemText(viewHolder.getView(R.id.tv_card_voice_time), VoiceUtils.getTimeStr(Integer.parseInt(mData.getCardVoiceTime())));
                } else {
                    setItemViewVisible(viewHolder.getView(R.id.ll_yuyin_layouts), View.GONE);
                }

                // With the popup flag off, the tap calls baomingInterface only for another user's
                // item. A null userId, or one equal to the logged-in id, shows the toast instead.
                viewHolder.getView(R.id.tv_baoming).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                            DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                        } else {
                            if (mData.getUserId() != null && !mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                                if (baomingInterface != null) {
                                    baomingInterface.baoming(position);

                                    }
                            } else {
                                ViewsUtils.showToast("这是您自己的日记哦！");
                            }
                        }
                    }
                });


                //语音
                viewHolder.getView(R.id.ll_yuyin_layouts).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tap animates the voice block and starts the VoiceUtils time display.
                        // It then posts a RecordingItem with code 130 whose id is the row
                        // position, so the receiver can tell which row asked for playback. The
                        // time is parsed again on each tap.
                        if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                            DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                        } else {
                            AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.ll_yuyin_layouts));
                            VoiceUtils.RuntimeText_view(isTimeRun, viewHolder.getView(R.id.ll_yuyin_layouts), (ImageView) viewHolder.getView(R.id.iv_card_play_icon), (TextView) viewHolder.getView(R.id.tv_card_voice_time), Integer.parseInt(mData.getCardVoiceTime()));
                            RecordingItem item = new RecordingItem();
                            item.setLength(Integer.parseInt(mData.getCardVoiceTime()));
                            item.setFilePath(mData.getCardVoice());
                            item.setUserHeader(mData.getHeadImage());
                            item.setId(position);
                            EvBusUtils.postMsg(item, 130);
                        }
                    }
                });


            } else {
                // For non-card user rows, the card voice block and tv_card_num_user are hidden,
                // and tv_dy_content shows content only when content is non-empty.
                setItemViewVisible(viewHolder.getView(R.id.ll_yuyin_layouts), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.tv_card_num_user), View.GONE);

                if (TextUtils.isEmpty(mData.getContent())) {
                    setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.GONE);
                } else {
                    setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.VISIBLE);
                    setItemText(viewHolder.getView(R.id.tv_dy_content), mData.getContent());
                }
            }
        }


        // This applies to every trendsType, including 4. tv_baoming is hidden only when the
        // logged-in id equals the item's userId. A null userId leaves it visible because
        // equals(null) is false.
        if (UserUtil.getInstance().getUserLoginInfo().getAppUser().getId().equals(mData.getUserId())) {

            setItemViewVisible(viewHolder.getView(R.id.tv_baoming), View.GONE);
        } else {
            setItemViewVisible(viewHolder.getView(R.id.tv_baoming), View.VISIBLE);
        }
        setItemText(viewHolder.getView(R.id.tv_name), mData.getNick());


        // This is the same isGet and redState test used for visibility. When both are 1, an
        // RxEgeMsg carrying packetId, isGet and the whole bean is posted with code 106. Otherwise
        // EgeInfoActivity opens for packetId with mode 2.
        viewHolder.getView(R.id.gif_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    if (mData.getIsGet() == 1 && mData.getRedState() == 1) {
                        RxEgeMsg msg = new RxEgeMsg();
                        msg.setId(mData.getPacketId());
                        msg.setIsGet(mData.getIsGet());
                        msg.setDynamicBean(mData);
                        EvBusUtils.postMsg(msg, 106);
                    } else {
                        EgeInfoActivity.jump(mContext, mData.getPacketId(), 2);
                    }

                }
            }
        });
        // The header tap routes to the other-user page with the userId under the key "targeId",
        // but never for type 4 rows.
        viewHolder.getView(R.id.rl_header_line_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    if (mData.getTrendsType() != 4) {
                        ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", mData.getUserId()).navigation();
                    }
                }
            }
        });
        // The static packet icon always opens EgeInfoActivity for packetId with mode 2 when the
        // popup flag is off.
        viewHolder.getView(R.id.giv_ege_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    EgeInfoActivity.jump(mContext, mData.getPacketId(), 2);
                }
            }
        });
        // Opens ChartActivity with the item's userId and nick, plus the fixed arguments "0" and
        // "".
        viewHolder.getView(R.id.tv_to_chart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    ChartActivity.jump(mContext, mData.getUserId(), mData.getNick(), "0", "");
                }
            }
        });
        // Only action values 0 and 1 set the like icon. Any other value leaves whatever icon the
        // recycled view showed before.
        if (mData.getAction() == 0) {
            setItemImageResid(viewHolder.getView(R.id.iv_like_icon), R.mipmap.dianzan_gray);
        } else if (mData.getAction() == 1) {
            setItemImageResid(viewHolder.getView(R.id.iv_like_icon), R.mipmap.dianzan);
        }
        if (type == 1) {
            setItemViewVisible(viewHolder.getView(R.id.tv_shanchu), View.VISIBLE);
        } else {
            setItemViewVisible(viewHolder.getView(R.id.tv_shanchu), View.GONE);
        }
        // Unlike most handlers, the delete tap skips the popup check. Its listener is attached
        // even while tv_shanchu is hidden.
        viewHolder.getView(R.id.tv_shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListner != null) {
                    onDeleteListner.onDelete(position);
                }
            }
        });
        // createTime is divided by 1000 and turned into a string before TimeUtil formats it. For
        // example, 5000 becomes "5".
        setItemText(viewHolder.getView(R.id.tv_dy_time), TimeUtil.getTimeRange(mData.getCreateTime() / 1000L + ""));

        setItemText(viewHolder.getView(R.id.tv_like_num), mData.getLaudCount() + "");
        setItemText(viewHolder.getView(R.id.tv_no_num), mData.getCommentNum() + "");
        // tv_browse_num shows coinNum, not a browse count.
        setItemText(viewHolder.getView(R.id.tv_browse_num), mData.getCoinNum() + "");

        // Card rows never show tv_adress because their card already shows cardSite. Other rows
        // show it only when site is non-empty.
        if (TextUtils.isEmpty(mData.getSite()) || mData.getTrendsType() == 3) {
            setItemViewVisible(viewHolder.getView(R.id.tv_adress), View.GONE);
        } else {
            setItemViewVisible(viewHolder.getView(R.id.tv_adress), View.VISIBLE);
            setItemText(viewHolder.getView(R.id.tv_adress), mData.getSite());
        }

        // image1 alone decides whether ll_pic_layout shows, which overrides setViewVisble. An item
        // with an empty image1 hides the whole picture block even if image2 or image3 is set.
        if (TextUtils.isEmpty(mData.getImage1())) {
            setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.GONE);
        } else {
            setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.VISIBLE);//总容器
            setItemGImageround(viewHolder.getView(R.id.giv_pic1), mData.getImage1());

            setIsMe(mData.getImage1IsMe(), viewHolder.getView(R.id.tv_image_stata1));

            // Each extra picture and its cv_card_layout frame are shown or hidden together, and
            // setIsMe controls the badge on that image.
            if (!TextUtils.isEmpty(mData.getImage2())) {
                setItemViewVisible(viewHolder.getView(R.id.giv_pic2), View.VISIBLE);
                setItemGImageround(viewHolder.getView(R.id.giv_pic2), mData.getImage2());

                setItemViewVisible(viewHolder.getView(R.id.cv_card_layout2), View.VISIBLE);
                setIsMe(mData.getImage2IsMe(), viewHolder.getView(R.id.tv_image_stata2));
            } else {
                setItemViewVisible(viewHolder.getView(R.id.giv_pic2), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cv_card_layout2), View.GONE);

            }
            if (!TextUtils.isEmpty(mData.getImage3())) {
                setItemViewVisible(viewHolder.getView(R.id.giv_pic3), View.VISIBLE);
                setItemGImageround(viewHolder.getView(R.id.giv_pic3), mData.getImage3());

                setItemViewVisible(viewHolder.getView(R.id.cv_card_layout3), View.VISIBLE);
                setIsMe(mData.getImage3IsMe(), viewHolder.getView(R.id.tv_image_stata3));
            } else {
                setItemViewVisible(viewHolder.getView(R.id.giv_pic3), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cv_card_layout3), View.GONE);

            }

            // The grid shows at most three pictures. A non-empty image4 only reveals tv_more_pic.
            if (!TextUtils.isEmpty(mData.getImage4())) {
                setItemViewVisible(viewHolder.getView(R.id.tv_more_pic), View.VISIBLE);
            } else {
                setItemViewVisible(viewHolder.getView(R.id.tv_more_pic), View.GONE);
            }
        }
        // The index given to ViewsUtils.reveiew points into the list from DybeanToImage, which
        // skips empty images.
        viewHolder.getView(R.id.giv_pic1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.reveiew(mContext, 0, DybeanToImage(mData));
            }
        });

        viewHolder.getView(R.id.giv_pic2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.reveiew(mContext, 1, DybeanToImage(mData));
            }
        });
        viewHolder.getView(R.id.giv_pic3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index matches DybeanToImage, which drops an empty image2. For example,
                // image1 "a", image2 "", image3 "c" gives the list [a, c], so image3 is at index
                // 1. With image2 set, it is at index 2.
                ViewsUtils.reveiew(mContext, TextUtils.isEmpty(mData.getImage2()) ? 1 : 2, DybeanToImage(mData));
            }
        });

        viewHolder.getView(R.id.tv_more_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-pictures tap opens the preview at the third picture's index, using the
                // same rule as giv_pic3.
                ViewsUtils.reveiew(mContext, TextUtils.isEmpty(mData.getImage2()) ? 1 : 2, DybeanToImage(mData));
            }
        });
        // The like tap forwards the position to onZanClickListner only when the popup flag is off.
        viewHolder.getView(R.id.ll_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    if (onZanClickListner != null) {
                        onZanClickListner.onClick(position);
                    }
                }
            }
        });
        //语音
        if (TextUtils.isEmpty(mData.getVoice()) || mData.getVoice().length() < 5) {
            // A voice string that is empty or shorter than 5 characters counts as absent. This
            // check overrides the visibility setViewVisble chose for voice items.
            setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.GONE);

        } else {
            setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.VISIBLE);
            // Unlike the card voice, multimediaTime is already an int, so no parsing happens here.
            setItemText(viewHolder.getView(R.id.tv_voice_time), VoiceUtils.getTimeStr(mData.getMultimediaTime()));

        }
        // This mirrors the card voice tap. It uses voice and multimediaTime instead of cardVoice
        // and cardVoiceTime, and posts the same code 130 with the row position as the id.
        viewHolder.getView(R.id.ll_play_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.ll_play_voice));
                    VoiceUtils.RuntimeText_view(isTimeRun, viewHolder.getView(R.id.ll_play_voice), (ImageView) viewHolder.getView(R.id.iv_play_icon), (TextView) viewHolder.getView(R.id.tv_voice_time), mData.getMultimediaTime());
                    RecordingItem item = new RecordingItem();
                    item.setLength(mData.getMultimediaTime());
                    item.setFilePath(mData.getVoice());
                    item.setUserHeader(mData.getHeadImage());
                    item.setId(position);
                    EvBusUtils.postMsg(item, 130);
                }
            }
        });
        //视频
        if (TextUtils.isEmpty(mData.getVideo()) || mData.getVideo().length() < 5) {

            // A video string that is empty or shorter than 5 characters hides the video block,
            // whatever multimediaType chose.
            setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.GONE);
        } else {
            setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.VISIBLE);
            // The cover image is loaded from the video URL with a fixed query suffix appended, not
            // from a separate image field.
            setItemGImage(viewHolder.getView(R.id.giv_video_pic), mData.getVideo() + "?vframe/jpg/offset/1");
        }
        viewHolder.getView(R.id.giv_video_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    // Opens PlayVideoActivity with the item's video URL, userId and content text.
                    PlayVideoActivity.jump_userId_withcontent((BaseActivity) mContext, mData.getVideo(), mData.getUserId(), mData.getContent());
                }
            }
        });
        // The reward tap forwards the position to onDaShangListner only when the popup flag is
        // off.
        viewHolder.getView(R.id.ll_dashang_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsPopup() == 1) {
                    DialogUtils.getInstance().showDialogMainGril((BaseActivity) mContext);
                } else {
                    if (onDaShangListner != null) {
                        onDaShangListner.onDaShang(position);
                    }
                }
            }
        });
    }

    /**
     * Sets the six main containers for the item type. For types 1 and 2, multimediaType 1 selects
     * video, 2 selects voice, and any other value selects pictures. A trendsType other than 1 to 4
     * matches no branch and keeps the recycled row's previous visibility.
     */
    private void setViewVisble(BaseViewHolder viewHolder, int trendsType, int mdeiatype) {
        if (trendsType == 1 || trendsType == 2) {
            if (mdeiatype == 1) {
                //视频
                setItemViewVisible(viewHolder.getView(R.id.ll_card_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.ll_ege_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.VISIBLE);
                setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.VISIBLE);
            } else if (mdeiatype == 2) {
                //语音
                setItemViewVisible(viewHolder.getView(R.id.ll_card_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.VISIBLE);
                setItemViewVisible(viewHolder.getView(R.id.ll_ege_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.VISIBLE);
            } else {
                //图片
                setItemViewVisible(viewHolder.getView(R.id.ll_card_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.ll_ege_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.GONE);
                setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.VISIBLE);
                setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.VISIBLE);
            }
        } else if (trendsType == 3) { //名片
            // Card items show only the card block. tv_dy_content is hidden here, and bindData
            // shows it again if otherInfo is non-empty.
            setItemViewVisible(viewHolder.getView(R.id.ll_card_layout), View.VISIBLE);
            setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.ll_ege_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.GONE);
        } else if (trendsType == 4) {
            // Packet items show only ll_ege_layout. All media and text blocks are hidden.
            setItemViewVisible(viewHolder.getView(R.id.ll_card_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.cl_voice_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.ll_ege_layout), View.VISIBLE);
            setItemViewVisible(viewHolder.getView(R.id.cl_dy_video_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.ll_pic_layout), View.GONE);
            setItemViewVisible(viewHolder.getView(R.id.tv_dy_content), View.GONE);
        }
    }

    /**
     * Builds the preview list in order from image1 to image4 and skips empty entries, so list
     * indexes shift past gaps. For example, images "a", "", "c", "" give two entries.
     * Concatenating with "" makes sure each path is a String.
     */
    private List<LocalMedia> DybeanToImage(DynamicBean bean) {
        List<LocalMedia> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImage1())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("" + bean.getImage1());
            list.add(localMedia);
        }
        if (!TextUtils.isEmpty(bean.getImage2())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("" + bean.getImage2());
            list.add(localMedia);
        }
        if (!TextUtils.isEmpty(bean.getImage3())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("" + bean.getImage3());
            list.add(localMedia);
        }
        if (!TextUtils.isEmpty(bean.getImage4())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("" + bean.getImage4());
            list.add(localMedia);
        }
        return list;
    }


    /**
     * A value of 1 shows the badge view. Every other value hides it.
     */
    private void setIsMe(int isme, View view) {
        if (isme == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    /**
     * Only returns the base class value.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Every row, of any type, inflates this single layout. Type differences come only from
     * visibility changes.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_dynamic_layout;
    }

    /**
     * Receives the bound row position when the user taps tv_baoming on another user's item.
     */
    public interface BaomingInterface {
        void baoming(int pos);
    }
}
