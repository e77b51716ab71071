/*
 * Renders DynamicInfoMessage items in the chat list. The messaging UI calls isMessageViewType to
 * pick this provider, onCreateMessageContentViewHolder to inflate a row, and
 * bindMessageContentViewHolder each time a row is shown for a message. Binding fills the text, a
 * video cover and up to four image slots, and wires click and touch listeners. Like and tip
 * touches are not acted on here; they are posted through EvBusUtils with the message and its id.
 * Rows are reused across messages, so binding clears image slots 2 to 4 and their listeners when a
 * message has no image for them.
 */
package com.sydatra.tzxs.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.RxDynamic;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import utils.LoadImage;
import utils.ViewsUtils;

public class DynamicMessageItemProvider extends BaseMessageItemProvider<DynamicInfoMessage> {
    /**
     * Set from the parent in onCreateMessageContentViewHolder and read later by binds and click
     * handlers; it is cast to Activity for image loading and the big-image screen, so the list
     * must be hosted in an Activity.
     */
    private Context mContext;


    public DynamicMessageItemProvider() {
        // The row shows read state and the sender portrait, is centered horizontally, and draws no
        // bubble, since the layout supplies its own look.
        mConfig.showReadState = true;
        mConfig.centerInHorizontal = true;
        mConfig.showPortrait = true;
        mConfig.showContentBubble = false;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {


        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_message_layout, parent, false);
        ViewHolder holder = new ViewHolder(mContext, view);
        return holder;
    }


    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final DynamicInfoMessage radPaperMessage, final UiMessage uiMessage, int i, List<UiMessage> list, final IViewProviderListener<UiMessage> iViewProviderListener) {
        Message.MessageDirection messageDirection = uiMessage.getMessageDirection();
        if (messageDirection == Message.MessageDirection.SEND) {

        }
        holder.setText(R.id.tv_content, radPaperMessage.getContent());
        // 加载视频封面
        if (!TextUtils.isEmpty(radPaperMessage.getVideo())) {
            // The cover is drawn into the first image slot, so when image1 is also set it is
            // loaded over the cover just below.
            holder.getView(R.id.iv_play_video_icon).setVisibility(View.VISIBLE);
            LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_iamge1), radPaperMessage.getVideo() + "?vframe/jpg/offset/1");
        } else {
            holder.getView(R.id.iv_play_video_icon).setVisibility(View.GONE);
        }


        // 加载动图1
        if (radPaperMessage.getImage1() != null && !TextUtils.isEmpty(radPaperMessage.getImage1())) {
            LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_iamge1), radPaperMessage.getImage1());
            if (radPaperMessage.getImage1IsMe().equals("1")) {
                holder.getView(R.id.tv_ivisme1).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_ivisme1).setVisibility(View.GONE);
            }
        } else {
            // Slot one is cleared only when there is no video, so a cover drawn above stays
            // visible.
            if (TextUtils.isEmpty(radPaperMessage.getVideo())) {
                ((ImageView) holder.getView(R.id.iv_iamge1)).setImageDrawable(null);
            }
            holder.getView(R.id.tv_ivisme1).setVisibility(View.GONE);
        }


        // Slot one gets a listener on every bind: with a video it opens the player, otherwise the
        // big-image screen with image1 and this image view.
        holder.getView(R.id.iv_iamge1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewsUtils.showLog("1111");
                if (TextUtils.isEmpty(radPaperMessage.getVideo())) {

                    BigImageActivity.jump((Activity) mContext, radPaperMessage.getImage1(), holder.getView(R.id.iv_iamge1));
                } else {
                    ViewsUtils.showLog("00000");
                    PlayVideoActivity.jump(mContext, radPaperMessage.getVideo());
                }

            }
        });
        // 加载动图2
        if (radPaperMessage.getImage2() != null && !TextUtils.isEmpty(radPaperMessage.getImage2())) {
            LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_iamge2), radPaperMessage.getImage2());
            if (radPaperMessage.getImage2IsMe().equals("1")) {
                holder.getView(R.id.tv_ivisme2).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_ivisme2).setVisibility(View.GONE);
            }

            // A new listener each bind reads this message's image2, so a reused row never opens an
            // earlier message's picture.
            holder.getView(R.id.iv_iamge2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImageActivity.jump((Activity) mContext, radPaperMessage.getImage2(), holder.getView(R.id.iv_iamge2));
                }
            });
        } else {
            ((ImageView) holder.getView(R.id.iv_iamge2)).setImageDrawable(null);
            holder.getView(R.id.tv_ivisme2).setVisibility(View.GONE);
            // Removing the listener matters for reused rows: one that showed an image before would
            // otherwise still open that old picture.
            holder.getView(R.id.iv_iamge2).setOnClickListener(null);
        }


        // 加载动图3
        if (radPaperMessage.getImage3() != null && !TextUtils.isEmpty(radPaperMessage.getImage3())) {
            LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_iamge3), radPaperMessage.getImage3());
            if (radPaperMessage.getImage3IsMe().equals("1")) {
                holder.getView(R.id.tv_ivisme3).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_ivisme3).setVisibility(View.GONE);
            }

            holder.getView(R.id.iv_iamge3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImageActivity.jump((Activity) mContext, radPaperMessage.getImage3(), holder.getView(R.id.iv_iamge3));
                }
            });
        } else {
            ((ImageView) holder.getView(R.id.iv_iamge3)).setImageDrawable(null);
            holder.getView(R.id.tv_ivisme3).setVisibility(View.GONE);
            holder.getView(R.id.iv_iamge3).setOnClickListener(null);
        }


        // 加载动图4
        if (radPaperMessage.getImage4() != null && !TextUtils.isEmpty(radPaperMessage.getImage4())) {
            LoadImage.getInstance().load((Activity) mContext, (ImageView) holder.getView(R.id.iv_iamge4), radPaperMessage.getImage4());
            if (radPaperMessage.getImage4IsMe().equals("1")) {
                holder.getView(R.id.tv_ivisme4).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_ivisme4).setVisibility(View.GONE);
            }
            holder.getView(R.id.iv_iamge4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImageActivity.jump((Activity) mContext, radPaperMessage.getImage4(), holder.getView(R.id.iv_iamge4));
                }
            });
        } else {
            ((ImageView) holder.getView(R.id.iv_iamge4)).setImageDrawable(null);
            holder.getView(R.id.tv_ivisme4).setVisibility(View.GONE);
            holder.getView(R.id.iv_iamge4).setOnClickListener(null);
        }


        // 点击点赞
        holder.getView(R.id.iv_dianzan).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // onTouch runs for each MotionEvent on the view, including down and up, and builds
                // and posts a fresh event each time; returning false leaves the touch to the
                // view's own handling.
                RxDynamic rxDynamic = new RxDynamic();
                rxDynamic.setMessage(uiMessage);
                rxDynamic.setTid(radPaperMessage.getId());
                // The like and tip handlers differ only in the code posted with the event, 1949
                // here and 1950 below, so a receiver can tell them apart by code.
                EvBusUtils.postMsg(rxDynamic, 1949);
                return false;
            }
        });

        // 点击打赏
        holder.getView(R.id.iv_dashang).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RxDynamic rxDynamic = new RxDynamic();
                rxDynamic.setMessage(uiMessage);
                rxDynamic.setTid(radPaperMessage.getId());
                EvBusUtils.postMsg(rxDynamic, 1950);
                return false;
            }
        });


    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only DynamicInfoMessage content is routed to this provider.
        if (messageContent instanceof DynamicInfoMessage) {
            return true;
        }
        return false;
    }


    @Override
    public Spannable getSummarySpannable(Context context, DynamicInfoMessage radPaperMessage) {
        // Concatenating with "" turns a null content into the text "null" instead of throwing.
        return new SpannableString(radPaperMessage.getContent() + "");
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, DynamicInfoMessage radPaperMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves row taps unhandled here; the image and button listeners set in
        // binding do the work.
        return false;
    }


}
