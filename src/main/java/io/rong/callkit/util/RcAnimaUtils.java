/*
 * Static helpers animate a View's scale, translation (in pixels), alpha and rotation through
 * ObjectAnimator property names. Most of them group one or more animators in an AnimatorSet and
 * start it at once; the rotation helpers run a single ObjectAnimator directly. When a set is given
 * a duration, that duration applies to every child, and each keyframe array is spread evenly over
 * the interpolated fraction of that duration. Animators with an INFINITE repeat count keep their
 * set running until it is cancelled. A caller can cancel it through the set that some methods
 * return, or through the Animator passed to a registered listener.
 */
package io.rong.callkit.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

/**
 * The class holds no instance state, and every call creates new animators. Nothing here cancels
 * animators already running on the same view, so two calls that touch the same property both drive
 * it at once.
 */
public class RcAnimaUtils {
   private static final int RADIUS = 30;

    /**
     * 缩小、位移并淡出的动画
     * @param view
     * @param listener
     */
    public static void startAnimation_remove(View view,Animator.AnimatorListener listener){
        //缩放
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.6f});
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.6f});
        //位移
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{0, -120});
        // The view ends 120 px left of and 30 px below its layout position, and it stays there
        // because nothing resets the translation.
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, 30});
        //改变透明度
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1f, 0.4f});

        // play().with() starts all five animators together. setDuration(1800) on the set overrides
        // each child's own duration, so the scale, the move and the fade all finish at the same
        // moment.
        AnimatorSet animSet = new AnimatorSet();
        // The listener is optional here; when given, its end callback fires once, after the whole
        // 1800 ms set.
        if (listener != null)
            animSet.addListener(listener);
        animSet.play(animator2).with(animator3).with(animator4).with(animator1).with(animator5);
        animSet.setDuration(1800);
        animSet.start();

    }


    /**
     * This is the same endless pulse as the three-argument setAnnimorSize, but with a
     * caller-chosen period, and it returns the set so the caller can cancel it. With min 0.9, max
     * 1.1 and 1000 ms, the view grows to 110% by the midpoint, shrinks back to 90% and repeats.
     */
    public static AnimatorSet setAnnimorSize1(View view,int duration, float min, float max){
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max, min});
        // INFINITE repeat restarts from min each cycle; because the keyframes also end at min, the
        // restart shows no jump.
        scaleY1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max, min});
        scaleX1.setRepeatCount(ValueAnimator.INFINITE);
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY1).with(scaleX1);
        animSet.setDuration(duration);
        animSet.start();
        return animSet;
    }

    /**
     * 缩放动画
     * @param view
     * @param min
     * @param max
     * @param duration
     */
    public static void setAnnimorSize(View view, float min, float max, int duration){
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max});
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        animSet.setDuration(duration);
        animSet.start();
    }

    /**
     * 弹跳缩放动画
     * @param view
     */
    public static void setAnnimorHomeVoiceSize(View view){
        // The four keyframes sit at fractions 0, 1/3, 2/3 and 1, so the view swells to 150%,
        // shrinks to 50% and settles back at 100%.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.5f, 0.5f, 1.0f});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.5f, 0.5f, 1.0f});
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        // BounceInterpolator makes the fraction reach 1 early, then drop back and rise again
        // several times. The scale therefore re-enters the 50%-to-100% stretch a few times before
        // it settles at 1.0 after 1000 ms.
        animSet.setInterpolator(new BounceInterpolator());
        animSet.setDuration(1000);
        animSet.start();
    }

    /**
     * 点击缩放动画
     * @param view
     */
    public static void setAnnimorClickSize(View view){
        // This 400 ms press effect dips the view to 80% at the midpoint and ends at normal size,
        // so repeated calls leave no lasting scale change.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.8f, 1.0f});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.8f, 1.0f});
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        animSet.setDuration(400);
        animSet.start();
    }

    /**
     * 无限重复缩放
     * @param view
     * @param min
     * @param max
     */
    public static void setAnnimorSize(View view, float min, float max){
        // The pulse repeats forever with a fixed 1200 ms period, and the method returns nothing,
        // so the caller gets no handle from it to stop the pulse.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max, min});
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max, min});
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        animSet.setDuration(1200);
        animSet.start();
    }

    /**
     * 无限重复的缩放加位移
     * @param view
     * @param min
     * @param max
     */
    public static void setAnnimorSize_shouzhi(View view, float min, float max){
        // The scale pulses between min and max while the view drifts 60 px left and 30 px down and
        // back. All four animators repeat forever on the same 1800 ms period and start together,
        // so they stay in step.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max, min});
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max, min});
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator transX = ObjectAnimator.ofFloat(view, "translationX", new float[]{0, -60, 0});
        transX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator transY = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, 30, 0});
        transY.setRepeatCount(ValueAnimator.INFINITE);
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX).with(transX).with(transY);
        animSet.setDuration(1800);
        animSet.start();
    }

    /**
     * 水平位移动画
     * @param view
     * @param fromX
     * @param toX
     * @param listener
     */
    public static void startAnimation_X(View view, int fromX, int toX,Animator.AnimatorListener listener){
        // The int arguments are widened to float pixels, and the move always takes 300 ms; for
        // example, fromX 0 and toX -200 slide the view 200 px left.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", new float[]{fromX, toX});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator1);
        animSet.setDuration(300);
        if(listener!=null){
            animSet.addListener(listener);
        }
        animSet.start();
    }

    /**
     * 进场动画
     * @param view
     * @param listener
     */
    public static void startAnimation_jinchang(View view,Animator.AnimatorListener listener){
        // The five keyframes fall at fractions 0, 0.25, 0.5, 0.75 and 1 of the 4000 ms run. The
        // view enters from 1000 px right, slows through 50, 0 and -50 near its place, then leaves
        // to 1000 px left, so it ends off to the side.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", new float[]{1000,50,0,-50,-1000});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator1);
        animSet.setDuration(4000);
        // The end callback comes only after the exit to -1000 px; no callback marks the moment the
        // view passes its layout position.
        if(listener!=null){
            animSet.addListener(listener);
        }
        animSet.start();
    }

    /**
     * 缩小、回位并变淡的动画
     * @param view
     */
    public static void startAnimation_chart_end(View view,int finalX,int finalY){

        // The animation starts from the given offset rather than from the current translation. The
        // view therefore jumps to (finalX, finalY) on the first frame, then slides back to its
        // layout position while shrinking to 20% and fading to 0.3.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f,0.2f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f,0.2f});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{finalX, 0});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", new float[]{finalY, 0});

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f,0.3f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator1).with(animator2).with(animator3).with(animator4).with(animator5);
        animSet.setDuration(300);
        // The bounce easing applies to every child, so scale, position and alpha all reach their
        // end values early and bounce back toward them together within 300 ms.
        animSet.setInterpolator(new BounceInterpolator());
        animSet.start();
    }
    /**
     * 弹跳缩放并渐显的动画
     * @param view
     */
    public static void startAnimation_chart(View view){

        // The six keyframes fall at fractions 0, 0.2, 0.4, 0.6, 0.8 and 1. The view grows from 30%
        // to 70%, eases to 60%, nearly vanishes at 8%, then recovers to 60% and full size, while
        // alpha rises from 0.3 to 1 across the same 400 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.3f, 0.7f, 0.6f,0.08f,0.6f,1.0f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.3f, 0.7f, 0.6f,0.08f,0.6f,1.0f});

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.3f,1.0f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator1).with(animator2).with(animator5);
        animSet.setDuration(400);
        animSet.setInterpolator(new BounceInterpolator());
        animSet.start();
    }

    /**
     * 从偏移位置回到原位并渐显
     * @param view
     * @param finalX
     * @param finalY
     * @param listener
     */
    public static void startAnimation_move_x(View view, int finalX, int finalY
            , Animator.AnimatorListener listener){

        // This works like startAnimation_chart_end without the scaling: the view snaps to the
        // given offset, bounces back to zero translation and brightens from 0.4 to full alpha in
        // 500 ms.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{finalX, 0});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", new float[]{finalY, 0});
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.4f,1.0f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator3).with(animator4).with(animator5);
        animSet.setDuration(500);
        if(listener!=null)
            animSet.addListener(listener);
        animSet.setInterpolator(new BounceInterpolator());
        animSet.start();

    }
    /**
     * 缩放、位移并渐显的动画
     * @param view
     * @param toX
     * @param toY
     */
    public static void startAnimation(View view, int toX, int toY, Animator.AnimatorListener listener) {

        // The view grows from 80% to full size, moves from its layout position to (toX, toY) and
        // fades in from 0.3. For example, toX 50 and toY -80 leave it 50 px right and 80 px up.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.8f, 1.0f});

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.8f, 1.0f});

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{0, toX});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, toY});

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.3f,1.0f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animator2).with(animator3).with(animator4).with(animator5).with(animator1);
        // All five children share the 1000 ms duration and the bounce easing, so the movement and
        // the scale settle with the same bounces.
        animSet.setDuration(1000);
        animSet.setInterpolator(new BounceInterpolator());
        animSet.addListener(listener);
        animSet.start();
    }


    /**
     * 无限重复的水平往返位移
     * @param view
     * @param duration
     * @param fromX
     * @param midX
     * @param toX
     */
    public static void startAnimation_X(View view,int duration,int fromX ,int midX
            ,int toX, Animator.AnimatorListener listener){
        // With (0, 40, 0) the view moves right 40 px and back each cycle, forever.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationX",fromX,midX,toX);
        //  无限次重复
        animator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.play(animator);
        // The set's duration is the length of one from-mid-to cycle. Because the animator repeats
        // forever and the set is not returned, the Animator handed to the listener's callbacks is
        // the only handle this method gives for cancelling it.
        animatorSet.setDuration(duration);
        if(listener!=null)
            animatorSet.addListener(listener);
        animatorSet.start();
    }

    /**
     * 水平位移动画
     * @param view
     * @param duration
     * @param fromX
     * @param toX
     * @param listener
     */
    public static void startAnimation_X(View view,int duration,int fromX ,int toX, Animator.AnimatorListener listener){
        // This matches the four-argument startAnimation_X but takes a caller-chosen duration
        // instead of the fixed 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationX",fromX,toX);
        AnimatorSet animatorSet2=new AnimatorSet();
        animatorSet2.play(animator);
        animatorSet2.setDuration(duration);
        if(listener!=null){
            animatorSet2.addListener(listener);
        }
        animatorSet2.start();
    }

    /**
     * 设置滑动
     * @param view
     * @param duration
     * @param fromX
     * @param toX
     */
    public static void setAnimationX(View view,int duration, float fromX, float toX,Animator.AnimatorListener listener){
        // The float offsets allow sub-pixel positions, and the listener is registered
        // unconditionally.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationX",fromX,toX);

        AnimatorSet animatorSet2=new AnimatorSet();
        animatorSet2.play(animator);
        animatorSet2.setDuration(duration);
        animatorSet2.addListener(listener);
        animatorSet2.start();
    }

    /**
     * 设置滑动
     * @param view
     * @param duration
     * @param fromY
     * @param toY
     */
    public static void setAnimationY(View view,int duration, float fromY, float toY, Animator.AnimatorListener animatorListener){
        // This is the vertical counterpart of setAnimationX: translationY slides from fromY to toY
        // pixels over the given duration, and the listener is optional.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",fromY,toY);
        AnimatorSet animatorSet2=new AnimatorSet();
        animatorSet2.play(animator);
        animatorSet2.setDuration(duration);
        if (animatorListener != null)
            animatorSet2.addListener(animatorListener);
        animatorSet2.start();
    }

    /**
     * 垂直位移动画
     * @param view
     * @param fromY
     * @param toY
     */
    public static void setSoftAnimation(View view, int fromY, int toY){
        // This vertical slide always takes 600 ms and has no listener, so the caller cannot
        // observe when it ends. With fromY 0 and toY 300, the view moves 300 px down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{fromY, toY});
        AnimatorSet animatorSet2=new AnimatorSet();
        animatorSet2.play(animator);
        animatorSet2.setDuration(600);
        animatorSet2.start();
    }

    /**
     * 渐显
     * @param view
     * @param duration
     * @param listener
     */
    public static void setAnnimorAlpha(View view, int duration, Animator.AnimatorListener listener){
        // Alpha starts at 0.1 rather than 0, so the view is faintly visible on the first frame and
        // fully opaque at the end.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.1f, 1.0f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(alpha);
        animSet.setDuration(duration);
        if (listener != null)
            animSet.addListener(listener);
        animSet.start();
    }

    /**
     * 渐显后渐隐
     * @param view
     * @param duration
     * @param listener
     */
    public static void setAnnimorAlpha_shandian(View view, int duration, Animator.AnimatorListener listener){
        // Alpha climbs from 0.1 to 1 by the midpoint, then drops to 0. When the end callback runs,
        // the view is fully transparent but still laid out and still receives touches.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.1f, 1.0f, 0f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(alpha);
        animSet.setDuration(duration);
        if (listener != null)
            animSet.addListener(listener);
        animSet.start();
    }

    /**
     * 渐隐
     * @param view
     * @param duration
     * @param listener
     */
    public static void setAnnimorAlpha2(View view, int duration, Animator.AnimatorListener listener){
        // This is the reverse of setAnnimorAlpha: alpha ends at 0.1, not 0, so the view stays
        // faintly visible.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.1f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(alpha);
        animSet.setDuration(duration);
        if (listener != null)
            animSet.addListener(listener);
        animSet.start();
    }

    /**
     * 渐显，重复10次
     * @param view
     * @param duration
     * @param listener
     */
    public static void setAnnimorAlpha1(View view, int duration, Animator.AnimatorListener listener){
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.1f, 1.0f});
        // A repeat count of 10 means 11 passes in total, each restarting from 0.1. With a 500 ms
        // duration, the set ends after 5.5 s.
        alpha.setRepeatCount(10);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(alpha);
        animSet.setDuration(duration);
        if (listener != null)
            animSet.addListener(listener);
        animSet.start();
    }

    /**
     * 缩放动画
     * @param view
     * @param min
     * @param max
     * @param duration
     */
    public static void setAnnimorSize(View view, float min, float max,int duration,Animator.AnimatorListener listener){
        // This is the same one-shot scale as the four-argument setAnnimorSize, plus a listener
        // that is registered unconditionally.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max});

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max});

        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        animSet.setDuration(duration);
       animSet.addListener(listener);
        animSet.start();
    }
    
    

    /**
     * 缩放并闪烁，重复两次
     * @param view
     * @param min
     * @param max
     * @param end
     * @param duration
     */
    public static void setAnnimorSizeBXG(View view, float min, float max,float end,int duration,Animator.AnimatorListener listener){
        // Each pass scales min to max to end, and repeat count 2 gives three passes. Under the
        // default restart mode, the scale jumps back to min at each new pass. With a 400 ms
        // duration, the end callback arrives after 1200 ms.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max, end});

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{min, max, end});

        // Alpha has four keyframes, so its peak of 1 falls at one third of each pass rather than
        // at the scale peak at one half. Each pass ends fully transparent before the next restarts
        // at 0.6.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{ 0.6f,1,0.6f,0f});

        scaleY.setRepeatCount(2);
        scaleX.setRepeatCount(2);
        alpha.setRepeatCount(2);

        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX).with(alpha);
        animSet.setDuration(duration);
        animSet.addListener(listener);
        animSet.start();
    }
    
    
    

    /**
     * 不重复闪动
     * @param view
     * @param min
     * @param max
     * @param duration
     */
    public static void setAnnimorSizeDate(View view, float min, float max,int duration,Animator.AnimatorListener listener){
        // Nothing repeats here: playTogether starts all three children at once, and the view
        // scales from min to max while fading from 1 to 0.2.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max});

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{ min, max});
        
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{ 1f,0.2f});
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleY, scaleX,alpha);
        animSet.setDuration(duration);
        animSet.addListener(listener);
        animSet.start();
    }


    public static void setAnnimorYanhua(View view,Animator.AnimatorListener listener){
        // The view grows from zero to double size over 2000 ms while alpha goes 0.6, 1, 0.1. Alpha
        // peaks at the midpoint, so the view is nearly invisible at its largest.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0f, 2f});

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0f, 2f});
        
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{ 0.6f,1f,0.1f});
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleY, scaleX,alpha);
        animSet.setDuration(2000);
        animSet.addListener(listener);
        animSet.start();
    }
    
    
    
    /**
     * 礼物缩放，透明度变化,位置变化
     * @param view
     * @param listener
     */
    public static void setGiftAnmor(View view,Animator.AnimatorListener listener){
        //缩放
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.2f, 1.0f});
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.2f, 1.0f});
        //改变透明度
        ObjectAnimator animatoralpha1 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.1f, 1.0f});
        //位移
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{-200,0});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", new float[]{100,0});
        //改变透明度
        ObjectAnimator animatoralpha2 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0f});

        AnimatorSet animSet = new AnimatorSet();
        // The chain groups the scale-up, the fade-in and the slide from (-200, 100) to the layout
        // position. before() schedules the 1-to-0 fade to start when the scaleY animator ends,
        // which under the shared duration is when the whole group ends.
        animSet.play(animator2).with(animator1).with(animatoralpha1).with(animator3).with(animator4).before(animatoralpha2);
        animSet.playTogether(animator2,animator1,animator3,animator4,animatoralpha1);

        animSet.setDuration(2000);
        animSet.addListener(listener);
        animSet.start();
    }
    
    
    
    /**
     * 宝箱动画
     * @param view
     * @return
     */
    public static AnimatorSet setAnnimorbxg(View view){
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.3f, 1.0f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.3f, 1.0f});
        animator1.setDuration(400);
        animator2.setDuration(400);

        // Each 60 ms cycle moves the view from 24 px right, through 0, to 24 px left. On restart
        // it jumps back to +24, so the view snaps across 48 px every cycle.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(view, "translationX", 24.0f, 0.0f, -24.0f);
        transAnimator.setDuration(60);
        transAnimator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animationSet =new AnimatorSet();
        // Scaling runs once for 400 ms, then the 60 ms shake begins and repeats forever, so the
        // returned set never ends on its own and the caller must
        // cancel it to stop the shake.
        animationSet.play(animator1).with(animator2).before(transAnimator);
        animationSet.start();

        return  animationSet;
    }

    /**
     * 无限重复的垂直缩放
     * @param view
     * @param min
     * @param max
     * @param end
     */
    public static AnimatorSet setAnnimorVoice(View view, float min, float max, float end){
        // Only scaleY changes, so the view stretches vertically. Each cycle restarts at min, so
        // with min 0.5, max 1.2 and end 0.8, the scale snaps from 0.8 to 0.5 every 300 ms. The
        // returned set is the way to stop it.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max, end});
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        //组合
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY);
        animSet.setDuration(300);
        animSet.start();
        return animSet;
    }

    /**
     * 四个视图同时循环缩放的动画
     * @param view0
     * @param view1
     * @param view2
     * @param view3
     */
    public static AnimatorSet setAnnimorPay(View view0,View view1,View view2,View view3){
        // view0 grows from 100% to 160% and restarts at 100% each cycle, while its alpha falls
        // from 0.8 to 0 on the same period. The snap back to 100% therefore happens just as the
        // view is fully transparent.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view0, "scaleX", new float[]{1.0f,1.6f});
        anim1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view0, "scaleY", new float[]{1.0f,1.6f});
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        // view1 and view2 dip to 80% and back each cycle; the loop is seamless because each
        // animator starts and ends at 1.0.
        ObjectAnimator anim12 = ObjectAnimator.ofFloat(view1, "scaleX", new float[]{1.0f,0.8f,1.0f});
        anim12.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anim22 = ObjectAnimator.ofFloat(view1, "scaleY", new float[]{1.0f,0.8f,1.0f});
        anim22.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anim13 = ObjectAnimator.ofFloat(view2, "scaleX", new float[]{1.0f,0.8f,1.0f});
        anim13.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anim23 = ObjectAnimator.ofFloat(view2, "scaleY", new float[]{1.0f,0.8f,1.0f});
        anim23.setRepeatCount(ValueAnimator.INFINITE);


        ObjectAnimator anim33 = ObjectAnimator.ofFloat(view3, "scaleX", new float[]{1.0f,0.8f,1.0f});
        anim33.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anim43 = ObjectAnimator.ofFloat(view3, "scaleY", new float[]{1.0f,0.8f,1.0f});
        anim43.setRepeatCount(ValueAnimator.INFINITE);

        // view3 pulses like view1 and view2, and also dims to half alpha at mid-cycle.
        ObjectAnimator a43a = ObjectAnimator.ofFloat(view3, "alpha", new float[]{1.0f,0.5f,1.0f});
        a43a.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator a3a = ObjectAnimator.ofFloat(view0, "alpha", new float[]{0.8f,0.0f});
        a3a.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSet = new AnimatorSet();
        // Each play() call starts a separate group with no before or after link, so all four
        // groups start at once. The set's 1200 ms applies to every child, so the groups stay in
        // phase and repeat until the returned set is cancelled.
        animSet.play(anim1).with(anim2).with(a3a);
        animSet.play(anim12).with(anim22);
        animSet.play(anim13).with(anim23);
        animSet.play(anim33).with(anim43).with(a43a);
        animSet.setDuration(1200);
        animSet.start();
        return animSet;
    }

    /**
     * scaleY stretches once from min to max over the given duration, and the bounce easing settles
     * it at max. The returned set lets the caller cancel it.
     */
    public static AnimatorSet setAnnimorY(View view,float min, float max,int duration){
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{min, max});

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY);

        animSet.setDuration(duration);
        animSet.setInterpolator(new BounceInterpolator());
        animSet.start();
        return animSet;
    }

    /**
     * 旋转动画
     * @param view
     */
    public static void srartRota(View view){
        // The six rotation keyframes fall at fractions 0, 0.2, 0.4, 0.6, 0.8 and 1. The view turns
        // to 90 degrees, back to 0, to -180, to 0, and stops at 45 degrees, where it stays.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 90, 0, -180, 0, 45});
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * 旋转动画，最终回到原角度
     * @param view
     */
    public static void srartRota_end(View view){
        // The swings match srartRota, but the last two keyframes are 45 then 0, so the view ends
        // upright, and the run is shorter at 800 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 90, 0, -180, 45, 0});
        animator.setDuration(800);
        animator.start();
    }

    /**
     * 无限循环旋转
     * @param view
     */
    public static void srartRotaLogin(View view){
        // The view turns a full 360 degrees and then back to 0 rather than onward, so each 16 s
        // cycle is one forward turn and one reverse turn. The repeat is INFINITE and no handle is
        // returned.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 360, 0});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(16000);
        animator.start();
    }
}
