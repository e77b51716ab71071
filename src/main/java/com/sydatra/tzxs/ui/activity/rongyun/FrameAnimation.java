/*
 * Plays frames by posting one Runnable to a main-thread Handler. Each run sets the current frame
 * as the ImageView background, advances the index and reposts itself after the fixed delay.
 * Playback starts from the constructor; because the first run is only posted, a listener set right
 * after construction on the main thread still gets onAnimationStart. At the end of the array it
 * either stops with onAnimationEnd or wraps to 0 with onAnimationRepeat.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 逐帧动画：按固定间隔把一组图片设为 ImageView 的背景，可循环播放，release 后停止。
 */
public class FrameAnimation {

    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final int mDuration;
    private final boolean mIsRepeat;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AnimationListener mAnimationListener;
    private int mIndex;
    private boolean mStarted;
    private boolean mReleased;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            // Guard so that no frame is drawn once release has been called.
            if (mReleased) {
                return;
            }
            if (!mStarted) {
                mStarted = true;
                if (mAnimationListener != null) mAnimationListener.onAnimationStart();
            }
            mImageView.setBackgroundResource(mFrameRes[mIndex]);
            mIndex++;
            // With 3 frames, runs show frames 0, 1 and 2. After frame 2 the index reaches 3, so a
            // one-shot animation ends without reposting and a repeating one restarts at 0.
            if (mIndex == mFrameRes.length) {
                if (!mIsRepeat) {
                    if (mAnimationListener != null) mAnimationListener.onAnimationEnd();
                    return;
                }
                mIndex = 0;
                if (mAnimationListener != null) mAnimationListener.onAnimationRepeat();
            }
            mHandler.postDelayed(this, mDuration);
        }
    };

    public FrameAnimation(ImageView iv, int[] frameRes, int duration, boolean isRepeat) {
        mImageView = iv;
        mFrameRes = frameRes;
        mDuration = duration;
        mIsRepeat = isRepeat;
        mHandler.post(mNextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        mAnimationListener = listener;
    }

    /**
     * Cannot be undone, because mReleased is never cleared; a new instance is needed to play
     * again. onAnimationPause fires even if playback had already ended.
     */
    public void release() {
        mReleased = true;
        mHandler.removeCallbacks(mNextFrame);
        if (mAnimationListener != null) mAnimationListener.onAnimationPause();
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationPause();
    }
}
