/*
 * Plays one video from a URL passed in the launching Intent on a SurfaceView. A cover image and a
 * loading label show until the player is ready. Callers start it through the static jump methods,
 * whose extra keys initView reads back, and initView then creates and configures the player in
 * initVideo. The player, the replay overlay and the mPlayError flag are shared between the player
 * callbacks (error, ready, completion) and onViewClicked, which replays or prepares again.
 * onDestroy detaches and releases the player, so the player must already exist by then.
 */
package com.sydatra.tzxs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import utils.ViewsUtils;

/**
 * @描述: {播放视频界面}
 */
public class PlayVideoActivity extends BaseActivity {
    /**
     * Video surface; the holder callback added in initVideo attaches it to the player as its
     * display and detaches it again.
     */
    @BindView(R.id.m_texture_iew)
    SurfaceView mTextureIew;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_video_right)
    RoundTextView tvVideoRight;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_content_text)
    TextView tvContent;
    @BindView(R.id.iv_video_first)
    GlideImageView ivVideoFirst;
    /**
     * Overlay shown after a playback error or when playback completes; tapping it replays.
     */
    @BindView(R.id.rl_replay_view)
    RelativeLayout rlReplayView;


    private String videoUrl;
    private String userId;
    /**
     * Created in initVideo and released in onDestroy; onDestroy and the replay click use it
     * without a null check, so it must be created first.
     */
    private AliPlayer mVideoListPlayer;
    /**
     * Set by the error callback and cleared by the replay click, which uses it to choose between
     * preparing again and seeking back to the start.
     */
    private boolean mPlayError = false;
    SurfaceTexture mSurfaceTexture = null;
    Surface mSurface = null;


    /**
     * Starts playback with only a URL; with no userId extra, initView hides the right-hand button.
     */
    public static void jump(Context context, String videoUrl) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }


    public static void jump_userId(BaseActivity context, String videoUrl, String userId) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Also passes a text that initView shows in tvContent; the extra keys here must match the ones
     * initView reads.
     */
    public static void jump_userId_withcontent(BaseActivity context, String videoUrl, String userId, String
         content) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("userId", userId);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playvideo_layout;
    }

    @Override
    public void initView() {


        // getStringExtra returns null when the extra was not put.
        videoUrl = getIntent().getStringExtra("videoUrl");
        ViewsUtils.showLog("url==>" + videoUrl);
        mTextureIew.setKeepScreenOn(true);
        // Loads a cover image from a URL built by appending a fixed query to the video URL;
        // onPrepared hides it once the video is ready.
        ivVideoFirst.load(videoUrl + "?vframe/jpg/offset/1");
        // A null userId hides the button, so the button is only shown when a userId was passed; an
        // empty string still shows it, and the click then skips navigation but still finishes.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");

        } else {
            tvVideoRight.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("content") != null) {
            String content = getIntent().getStringExtra("content");
            tvContent.setText(content);
        }

        // Hides the loading label after 800 ms even if the player is not ready yet; the message
        // code is not checked.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                tvLoading.setVisibility(View.GONE);
            }
        }.sendEmptyMessageDelayed(10, 800);

        // With no scheduler, subscribing runs initVideo at once on the calling thread, so the
        // player exists when initView returns.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                initVideo();
            }
        }).subscribe();

    }

    private void initVideo() {
        mVideoListPlayer = AliPlayerFactory.createAliPlayer(this);

        // On any playback error, record it so the replay tap prepares again instead of seeking,
        // and swap the loading label for the replay overlay.
        mVideoListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

                ViewsUtils.showLog("player_eorr" + errorInfo.getMsg());
                mPlayError = true;
                tvLoading.setVisibility(View.GONE);
                rlReplayView.setVisibility(View.VISIBLE);
            }
        });


        // Ties the player's output to the SurfaceView lifecycle: attach on create, redraw on
        // resize, and detach before the surface goes away so the player stops drawing into it.
        mTextureIew.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mVideoListPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mVideoListPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mVideoListPlayer.setDisplay(null);
            }
        });


        UrlSource urlSource = new UrlSource();

        urlSource.setUri(videoUrl);


        mVideoListPlayer.setDataSource(urlSource);
        mVideoListPlayer.enableHardwareDecoder(true); // 打开硬解
        PlayerConfig config = mVideoListPlayer.getConfig();
        // Clears the last frame when playback stops.
        config.mClearFrameWhenStop = true;

        mVideoListPlayer.setConfig(config);
        mVideoListPlayer.setLoop(false);
        // With auto-play on, playback begins as soon as preparation finishes; the replay path
        // after an error relies on this.
        mVideoListPlayer.setAutoPlay(true);
        mVideoListPlayer.prepare();

        mVideoListPlayer.start();

        //下面是播放回调
        mVideoListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

                // Ready: remove the loading label and the cover image so the video shows.
                tvLoading.setVisibility(View.GONE);
                ivVideoFirst.setVisibility(View.GONE);
            }
        });

        mVideoListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // With looping off, playback stops here, and the overlay offers a replay from the
                // start.
                rlReplayView.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only acts when both the player and a Surface exist; it attaches the Surface again and
        // redraws the current frame.
        if (mVideoListPlayer != null && mSurface != null) {
            //恢复显示
            mVideoListPlayer.setSurface(mSurface);
            mVideoListPlayer.redraw();
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_replay_view, R.id.tv_video_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                finish();
                break;
            case R.id.rl_replay_view:
                rlReplayView.setVisibility(View.GONE);
                // After an error the player is prepared again, and auto-play starts it, so no seek
                // or start is needed.
                if (mPlayError) {
                    mPlayError = false;
                    mVideoListPlayer.prepare();
                    break;
                }
                // After a normal completion, rewind to the beginning and play.
                mVideoListPlayer.seekTo(0);
                mVideoListPlayer.start();
                break;
            case R.id.tv_video_right:
                // Opens the profile screen through the router only for a non-empty userId, passed
                // under the key targeId; the activity finishes whether or not it navigates.
                if (!TextUtils.isEmpty(userId)) {
                    ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", userId).navigation();
                }
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出释放surface

        mVideoListPlayer.setSurface(null);
        // The Surface and texture are released only if set; the player is detached first and
        // released last.
        if (mSurface != null) {
            mSurface.release();
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }

        mVideoListPlayer.release();

    }


}
