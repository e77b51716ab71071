/*
 * Plays one recorded audio file through a single shared MediaPlayer and reports progress and
 * completion to listeners, and also holds static countdown and time-format helpers for TextViews.
 * initData or initData2 stores a RecordingItem and calls startPlaying2, which builds a fresh
 * player; onPlay then switches between startPlaying, resumePlaying and pausePlaying depending on
 * its flag and on whether a player exists. While playing, mRunnable and updateSeekBar re-post each
 * other every second on mHandler, sending "mm:ss" text to PlayingCallBack. On completion, the
 * completion callback runs before stopPlaying releases the player and ends the loop.
 */
package utils;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.eventmessage.EvBusUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VoiceUtils {

    /**
    * @des 录音播放
    */
    private static VoiceUtils singleton = null;
    /**
     * The one active player; null before the first start and after stopPlaying or a failed
     * prepare, which is how onPlay picks between starting and resuming.
     */
    private MediaPlayer mMediaPlayer = null;
    private boolean isPlaying = false;
    /**
     * Total length of the current item, split into whole minutes and leftover seconds by initData.
     */
    long minutes = 0;
    long seconds = 0;
    private long mFileLength = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread needs a Looper, and mRunnable runs there.
     */
    private Handler mHandler = new Handler();
    private RecordingItem item;
    private PlayingCallBack playingCallBack;
    private PlayingCompletionCallBack completionCallBack;

    public void setCompletionCallBack(PlayingCompletionCallBack completionCallBack) {
        this.completionCallBack = completionCallBack;
    }

    public void setPlayingCallBack(PlayingCallBack playingCallBack) {
        this.playingCallBack = playingCallBack;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops a second thread that waited on the lock from building another instance.
     */
    public static VoiceUtils getInstance() {
        if (singleton == null) {
            //加锁  保证一个线程执行完毕后才被下一个线程调用
            synchronized (VoiceUtils.class) {
                //singleton==null 判断是否被第一次创建
                if (singleton == null) {
                    singleton = new VoiceUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns the last item passed to initData or initData2, or null if neither has been given a
     * non-null item.
     */
    public RecordingItem getData() {
        if (item != null) {
            return item;
        }
        return null;
    }

    /**
     * Example: a length of 125000 ms gives minutes = 2 and seconds = 125 - 120 = 5. A null item
     * only logs and leaves the current player untouched.
     */
    public void initData(RecordingItem item) {
        if (item != null) {
            this.item = item;
            mFileLength = item.getLength();
            minutes = TimeUnit.MILLISECONDS.toMinutes(mFileLength);
            seconds = TimeUnit.MILLISECONDS.toSeconds(mFileLength) - TimeUnit.MINUTES.toSeconds(minutes);
            startPlaying2();
        } else {
            ViewsUtils.showLog("音频文件为空");
        }
    }

    /**
     * Performs the same steps as initData: store the item, split its length, then restart playback
     * through startPlaying2.
     */
    public void initData2(RecordingItem item) {
        if (item != null) {
            this.item = item;
            mFileLength = item.getLength();
            minutes = TimeUnit.MILLISECONDS.toMinutes(mFileLength);
            seconds = TimeUnit.MILLISECONDS.toSeconds(mFileLength) - TimeUnit.MINUTES.toSeconds(minutes);
            startPlaying2();
        } else {
            ViewsUtils.showLog("音频文件为空");
        }
    }

    // 准备播放资源
    private void prepareMediaPlayerFromPoint() {
        // Replaces mMediaPlayer with a new instance and prepares it synchronously at position 0.
        // On IOException it only logs, and the instance stays in the field.
        mMediaPlayer = new MediaPlayer();

        try {

            mMediaPlayer.setDataSource(item.getFilePath());
            mMediaPlayer.prepare();
            mMediaPlayer.seekTo(0);

        } catch (IOException e) {
            ViewsUtils.showLog("播放失败", "prepare() failed：" + e.getMessage());
        }
    }


    /**
     * A true flag pauses. A false flag starts a new player when none exists, otherwise resumes the
     * existing one.
     */
    public void onPlay(boolean start) {
        if (!start) {
            if (mMediaPlayer == null) {
                //开始播放
                startPlaying();
            } else {
                //暂停后继续播放
                resumePlaying();
            }
        } else {
            pausePlaying();
        }
    }

    //开始播放
    public void startPlaying() {
        // A new player is prepared synchronously from the item's file path, so item must already
        // be set by initData or initData2.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(item.getFilePath());
                mMediaPlayer.prepare();
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mMediaPlayer.start();
                    }
                });
            } catch (IOException e) {
                ViewsUtils.showLog("播放异常：", "prepare() failed：" + e.getMessage());
                // On failure the player is released and cleared so the next onPlay(false) retries
                // from scratch; the return skips the completion listener and the progress loop.
                mMediaPlayer.release();
                mMediaPlayer = null;
                return;
            }
        } else {
            //如果暂停
            mMediaPlayer.start();
        }
        //如果播放完成
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The callback gets the player before stopPlaying releases it, so listeners must
                // not use mp after returning.
                if (completionCallBack != null) {
                    completionCallBack.onCompletion(mp);
                }

                stopPlaying();
            }
        });
        updateSeekBar();
    }

    /**
     * Any existing player is reset and released first, so a new item always replaces the old
     * playback instead of resuming it.
     */
    public void startPlaying2() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(item.getFilePath());
                mMediaPlayer.prepare();
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mMediaPlayer.start();
                    }
                });
            } catch (IOException e) {
                ViewsUtils.showLog("播放异常：", "prepare() failed：" + e.getMessage());
                mMediaPlayer.release();
                mMediaPlayer = null;
                return;
            }
        } else {
            //如果暂停
            mMediaPlayer.start();
        }
        //如果播放完成
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionCallBack != null) {
                    completionCallBack.onCompletion(mp);
                }

                stopPlaying();
            }
        });
        updateSeekBar();
    }

    //继续播放
    public void resumePlaying() {
        //重置启动线程
        mHandler.removeCallbacks(mRunnable);
        // mMediaPlayer must be non-null here; onPlay only calls this after checking that.
        mMediaPlayer.start();
        //启动线程
        updateSeekBar();
    }

    //停止播放
    public void stopPlaying() {
        if (mMediaPlayer != null) {
            // The 1301 message is posted through EvBusUtils before the player is torn down, and
            // only when a player exists.
            EvBusUtils.postMsg("1", 1301);
            // The progress loop is cancelled first so no further callbacks are scheduled for a
            // released player.
            mHandler.removeCallbacks(mRunnable);

            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Flips the flag on each stop instead of setting a fixed value.
            isPlaying = !isPlaying;
        }
    }

    /**
     * Counts down con seconds with one tick per second. Example: con = 5 gives a first tick near
     * 5000 ms, shown as "00:05", then "00:04" and so on; onFinish leaves the last tick's text.
     */
    public static void RuntimeText(TextView view, int con) {
        if (view != null) {

            CountDownTimer time = new CountDownTimer(con * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, so milliseconds are truncated to whole
                    // seconds.
                    view.setText(getTimeStr((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                }

            }.start();

        }
    }

    /**
     * Runs the same countdown as the two-argument form; the countdown length comes from con.
     */
    public static void RuntimeText(TextView view, int tmp, int con) {
        if (view != null) {

            CountDownTimer time = new CountDownTimer(con * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    view.setText(getTimeStr((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {

                }

            }.start();

        }
    }
    /**
     * Only state 0 starts a timer. Each tick shows the remaining time and the zanting image;
     * onFinish restores the full duration text and the bofang_card image.
     */
    public static void RuntimeText_view(int state, View viewItem, ImageView xuanfu, TextView view, int con) {
        if (view != null) {
            if (state==0){
                CountDownTimer time = new CountDownTimer(con * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        view.setText(getTimeStr((int) millisUntilFinished / 1000));
                        xuanfu.setImageResource(R.mipmap.zanting);
                    }

                    @Override
                    public void onFinish() {
                        view.setText(getTimeStr(con));
                        xuanfu.setImageResource(R.mipmap.bofang_card);

                    }

                }.start();
            }
        }
    }

    //线程更新进度条
    private Runnable mRunnable = new Runnable() {
        // Example: a position of 75300 ms gives minutes 1 and seconds 75 - 60 = 15, sent as
        // "01:15". The loop stops itself once the player is null.
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                int mCurrentPosition = mMediaPlayer.getCurrentPosition();
                long minutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition) - TimeUnit.MINUTES.toSeconds(minutes);
                if (playingCallBack != null) {
                    playingCallBack.playLisener(String.format("%02d:%02d", minutes, seconds));
                }
                //每1秒更新一次状态
                updateSeekBar();
            }
        }
    };

    //更新进度条
    private void updateSeekBar() {
        // Removing before posting keeps at most one pending mRunnable, so repeated start or resume
        // calls cannot stack several loops.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 1000);
    }


    //暂停播放
    public void pausePlaying() {
        // Safe to call with no player; it cancels the progress loop so the reported time freezes
        // while paused.
        if (mMediaPlayer == null) return;
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.pause();
    }

    //转换成为 分：秒
    public static String getTimeStr(int second) {

        String tmp = "";

        // Examples: 125 gives "2:05" (minutes are not padded), 45 gives "00:45", and 7 gives
        // "00:07".
        if (second > 59) {
            int fen = second / 60;//分钟
            int miao = second % 60;//秒数
            if (miao > 9) {
                tmp = fen + ":" + miao;
            } else {
                tmp = fen + ":0" + miao;
            }

        } else {
            if (second > 9) {
                tmp = "00:" + second;
            } else {
                tmp = "00:0" + second;
            }

        }

        return tmp;
    }

    /**
     * Receives the "mm:ss" position text once per second on mHandler's thread.
     */
    public interface PlayingCallBack {
        void playLisener(String msg);
    }

    public interface PlayingCompletionCallBack {
        void onCompletion(MediaPlayer mp);
    }

}
