// Stand-in for the Aliyun player (com.aliyun.player, not served by any registry here): a renderer with no frames: prepare reports prepared, playback completes at once (or keeps looping); callbacks run on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private OnErrorListener errorListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private boolean loop;
    private boolean autoPlay;
    private boolean prepared;
    private boolean playing;

    AliPlayer() {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Ignored here, as no frames are rendered; the Aliyun player draws video onto this holder's
     * surface.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                if (errorListener != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setMsg("no data source");
                    errorListener.onError(info);
                }
                return;
            }
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay) {
                play();
            }
        });
    }

    public void start() {
        handler.post(this::play);
    }

    private void play() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        // Completion is posted at once here; the Aliyun player reports it when the media has
        // played to its end.
        if (!loop) {
            handler.post(() -> {
                playing = false;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
        }
    }

    /**
     * Does nothing here; the Aliyun player moves playback to this position.
     */
    public void seekTo(long position) {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
    }
}
