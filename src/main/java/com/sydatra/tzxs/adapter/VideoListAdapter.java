/*
 * Lists uploaded videos, each with a status label, an upload date, a thumbnail and a delete
 * button. bindData sets the status text and color from the video state, and when type is 2 it
 * hides the delete button, the time and the status. A delete tap is passed to OnVideoDeleteListner
 * with the row position, and the listener decides what removal does.
 */
package com.sydatra.tzxs.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.UserVideosBean;

import java.util.List;

import utils.TimeUtil;

public class VideoListAdapter extends BaseRecyclerAdapter<UserVideosBean> {
    private int type = 1;
    private OnVideoDeleteListner deleteListner;

    public void setDeleteListner(OnVideoDeleteListner deleteListner) {
        this.deleteListner = deleteListner;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoListAdapter(List<UserVideosBean> data) {
        super(data);
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, UserVideosBean mData) {
        // States 0, 1 and 2 map to "under review", "normal" and "not passed", each with its own
        // text color. Any other state leaves the label's text and color as they were.
        switch (mData.getVideoState()) {
            case 0:
                setItemText(holder.getView(R.id.tv_video_stata), "视频状态：审核中");
                ((TextView) holder.getView(R.id.tv_video_stata)).setTextColor(Color.parseColor("#FF8C00"));
                break;

            case 1:
                setItemText(holder.getView(R.id.tv_video_stata), "视频状态：正常");
                ((TextView) holder.getView(R.id.tv_video_stata)).setTextColor(Color.parseColor("#008000"));
                break;
            case 2:
                setItemText(holder.getView(R.id.tv_video_stata), "视频状态：未通过");
                ((TextView) holder.getView(R.id.tv_video_stata)).setTextColor(Color.parseColor("#FF0000"));
                break;
        }

        // Only type 2 changes visibility here. Under other types, the three views stay as the
        // layout or an earlier bind left them.
        if (type == 2) {
            setItemViewVisible(holder.getView(R.id.iv_video_delete), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_video_time), View.GONE);
            setItemViewVisible(holder.getView(R.id.tv_video_stata), View.GONE);
        }
        // The text is set even when the view is hidden. createTime is parsed as a number and
        // divided by 1000, so "1700000000000" gives 1700000000 for stampToYyyyMMdd; a null or
        // non-numeric value throws NumberFormatException.
        setItemText(holder.getView(R.id.tv_video_time), "上传时间：" + TimeUtil.stampToYyyyMMdd(Long.parseLong(mData.getCreateTime())/1000));
        // Thumbnail taken from the frame at one second into the video
        setItemGImage(holder.getView(R.id.iv_video_icon), mData.getVideo() + "?vframe/jpg/offset/1");
        holder.getView(R.id.iv_video_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the list run without a delete listener. The position passed
                // is the one captured at bind time.
                if (deleteListner != null) {
                    deleteListner.delete(position);
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_video_list;
    }

    public interface OnVideoDeleteListner {
        void delete(int position);
    }
}
