/*
 * Counts down from a given duration and saves the remaining milliseconds to SPutils under
 * TIME_TAG_COUNT on every tick. Ticks and the finish are forwarded to the listeners passed to the
 * five-argument constructor.
 */
package utils;

import android.content.Context;
import android.os.CountDownTimer;

public class MyTimeCount extends CountDownTimer {
    private static final String TIME_TAG_COUNT = "TIME_TAG_COUNT";
    private onTickListesner tickListesner;

    public interface onTickListesner {
        /**
         * 倒计时每次间隔回调
         */
        void ontick(long millisUntilFinished);
    }

    public interface onFinishListesner {
        void onfinish();
    }

    private onFinishListesner finishListesner;

    private Context context;

    public MyTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    public MyTimeCount(long millisInFuture, long countDownInterval, Context context, onTickListesner tickListesner, onFinishListesner finishListesner) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.tickListesner = tickListesner;
        this.finishListesner = finishListesner;
    }

    //检测时间
    private void checkTime() {
        // Restarts only when the stored remaining time is positive; a stored 0 or -1 leaves the
        // timer stopped.
        Integer defaultValue = 0;
        if ((Long) SPutils.getData(TIME_TAG_COUNT, defaultValue) != -1 && (Long)SPutils.getData(TIME_TAG_COUNT, defaultValue) > 0) {
            start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Saved before the listener runs; onFinish does not clear it, so the value from the last
        // tick stays stored.
        SPutils.putData(TIME_TAG_COUNT, millisUntilFinished);
        tickListesner.ontick(millisUntilFinished);

    }


    @Override
    public void onFinish() {
        finishListesner.onfinish();
    }
}
