/*
 * Dialog built in code whose main button both starts and finishes a MediaRecorder session; a
 * non-null recorder marks a recording in progress. start writes an AAC clip in an MPEG-4 container
 * to a new cache file and posts a once-a-second ticker that shows the elapsed time. finish stops
 * the recorder and then either reports the seconds and path, or, if stopping fails, deletes the
 * file and resets the button. Cancel and view destruction stop any live recording, and release
 * clears the recorder so a new session can begin.
 */
package com.sydatra.tzxs.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sunfusheng.util.Utils;

import java.io.File;
import java.io.IOException;

import utils.VoiceUtils;

/**
 * Voice recording dialog: 开始 starts recording into the cache dir and shows the elapsed time,
 * 完成 stops and hands back the length in seconds and the file path, 取消 drops the clip.
 */
public class RecordAudioDialogFragment extends DialogFragment {

    /**
     * Non-null only while a session is live; the button's click handler reads it to choose between
     * starting and finishing.
     */
    private MediaRecorder recorder;
    private File file;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock don't affect the count.
     */
    private long startTime;
    private TextView tvTime;
    private TextView tvStart;
    private OnAudioCancelListener cancelListener;
    private onCompleListener compleListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tvTime.setText(VoiceUtils.getTimeStr(seconds()));
            // Re-posts itself each second until stop removes it.
            tvTime.postDelayed(this, 1000);
        }
    };

    public static RecordAudioDialogFragment newInstance() {
        return new RecordAudioDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps don't dismiss, so the dialog closes only through cancel or
        // finish, which both deal with the recorder first.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pixels per dp, multiplied below for each size, for example 24 * dp for the side padding.
        int dp = Utils.dp2px(requireContext(), 1);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(24 * dp, 20 * dp, 24 * dp, 16 * dp);
        root.setBackgroundColor(Color.WHITE);
        TextView tvTitle = text("录音", 17, "#333333");
        tvTime = text(VoiceUtils.getTimeStr(0), 28, "#333333");
        tvTime.setPadding(0, 16 * dp, 0, 16 * dp);
        LinearLayout buttons = new LinearLayout(requireContext());
        TextView tvCancel = button("取消", "#E3E5E6", "#333333");
        tvStart = button("开始", "#FFC61D", "#FFFFFF");
        // Zero width with weight 1 splits the row evenly, and both buttons share this one params
        // object.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 40 * dp, 1);
        lp.setMargins(8 * dp, 0, 8 * dp, 0);
        buttons.addView(tvCancel, lp);
        buttons.addView(tvStart, lp);
        root.addView(tvTitle);
        root.addView(tvTime);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvCancel.setOnClickListener(v -> cancel());
        // One button toggles: a null recorder means idle, so the tap starts a recording; otherwise
        // it finishes it.
        tvStart.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                finish();
            }
        });
        return root;
    }

    private TextView text(String str, int size, String color) {
        TextView tv = new TextView(requireContext());
        tv.setText(str);
        tv.setTextSize(size);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private TextView button(String str, String bgColor, String color) {
        TextView tv = text(str, 15, color);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor(bgColor));
        bg.setCornerRadius(Utils.dp2px(requireContext(), 20));
        tv.setBackground(bg);
        return tv;
    }

    private int seconds() {
        // Whole seconds, rounded down, so 2,900 ms counts as 2.
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private void start() {
        // The timestamp in the name gives each session its own file.
        file = new File(requireContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            Toast.makeText(requireContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after start succeeds, so the time counts from when recording actually began.
        startTime = SystemClock.elapsedRealtime();
        tvStart.setText("完成");
        tvTime.post(ticker);
    }

    private boolean stop() {
        // The ticker is removed first so it can't update the time after recording ends.
        tvTime.removeCallbacks(ticker);
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // with a very short clip, and that is returned as false.
            recorder.stop();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // Released on both paths, so recorder is null after every stop.
            release();
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void finish() {
        // Read before stopping because seconds() measures from startTime to now.
        int time = seconds();
        if (!stop()) {
            // A failed stop leaves no usable clip, so the file is removed and the time and button
            // go back to their idle state for another try.
            file.delete();
            tvStart.setText("开始");
            tvTime.setText(VoiceUtils.getTimeStr(0));
            Toast.makeText(requireContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        if (compleListener != null) {
            // Passes whole seconds, so a clip under one second that stopped cleanly reports 0.
            compleListener.onFinish(time, file.getAbsolutePath());
        }
        dismiss();
    }

    private void cancel() {
        if (recorder != null) {
            // The result of stop is ignored because the clip is dropped either way.
            stop();
            file.delete();
        }
        // When a listener is set, closing the dialog is left to it.
        if (cancelListener != null) {
            cancelListener.onCancel();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a recording still running when the view goes away, which also releases the
        // recorder.
        if (recorder != null) {
            stop();
        }
        super.onDestroyView();
    }

    public void setOnCancelListener(OnAudioCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnCompleListener(onCompleListener compleListener) {
        this.compleListener = compleListener;
    }

    public interface OnAudioCancelListener {
        void onCancel();
    }

    /**
     * time is in whole seconds and path is the absolute path of the cache file.
     */
    public interface onCompleListener {
        void onFinish(int time, String path);
    }
}
