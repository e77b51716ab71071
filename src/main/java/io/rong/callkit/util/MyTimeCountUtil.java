/*
 * Counts down through Android's CountDownTimer and, on each tick, saves the remaining milliseconds
 * under TIME_TAG_COUNT through SPUtils and forwards them to a tick listener. onFinish only calls
 * the finish listener, so the saved value stays at whatever the last tick wrote.
 */
package io.rong.callkit.util;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * 自定义的计时器工具类
 */
public class MyTimeCountUtil extends CountDownTimer {

    private onTickListesner tickListesner;

    private onFinishListesner finishListesner;

    private Context context;

    private final static String TIME_TAG_COUNT = "TIME_TAG_COUNT";

    /**
     * With this constructor context and both listeners stay null, so ticks are neither saved nor reported.
     */
    public MyTimeCountUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    
    /**
     * context may be null to skip saving; either listener may be null to skip that call.
     */
    public MyTimeCountUtil(long millisInFuture, long countDownInterval, Context context, onTickListesner tickListesner, onFinishListesner finishListesner ) {
        super(millisInFuture, countDownInterval);
        this.context =  context ;
        this.tickListesner = tickListesner ;
        this.finishListesner = finishListesner;
    }


    /**
     * Restarts when a positive remaining time is saved; start counts from the full millisInFuture
     * given to the constructor, not from the saved value.
     */
    private void checkTime(){
        if ((long) SPUtils.get(context,TIME_TAG_COUNT,0) != -1  && (long) SPUtils.get(context,TIME_TAG_COUNT,0) >0 ) {
            start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (context != null) {
            SPUtils.put(context,TIME_TAG_COUNT,millisUntilFinished);
        }
        if (tickListesner != null) {
            tickListesner.ontick(millisUntilFinished);
        }
    }
    @Override
    public void onFinish() {
        if (finishListesner != null) {
            finishListesner.onfinish();
        }
    }


    public interface onTickListesner {
        void ontick(long millisUntilFinished);
    }
    public interface onFinishListesner {
        void onfinish();

    }
}
