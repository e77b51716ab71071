/*
 * Static helpers that animate a View's scale, alpha, translation or rotation, each built and
 * started in a single call. Each method creates ObjectAnimators on named View properties, usually
 * groups them in an AnimatorSet, and starts it at once. A duration set on the AnimatorSet replaces
 * every child's own duration, and an interpolator set on it applies to every child. No state is
 * shared between calls, so a second call on the same view simply starts a new animation from the
 * explicit start values. Some infinitely repeating variants return their AnimatorSet so the caller
 * can cancel it; the others return nothing.
 */
package utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class AnimaUtils {
    private static final int RADIUS = 30;

    /**
     * A one-shot scale of both axes from min to max. With no repeat, the animators leave the view
     * at max when the set ends.
     */
    public static void setAnnimorSize(View view, float min, float max, int duration) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Tap feedback with keyframes 1, 0.8, 1 spread evenly over 400 ms: about 200 ms shrinking and
     * 200 ms growing back. The view ends at its natural size.
     */
    public static void setAnnimorClickSize(View view) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(400);
        animatorSet.start();
    }

    /**
     * A 600 ms blink through alpha 1, 0.1, 1, so the view ends fully opaque.
     */
    public static void setAnnimoralph(View view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f, 1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha).with(animatorX);
        animatorSet.setDuration(600);
        animatorSet.start();
    }

    /**
     * The four keyframes split the 1000 ms into three segments of about 333 ms: grow to 1.5,
     * shrink to 0.5, then return to 1. The BounceInterpolator set on the AnimatorSet reaches both
     * children, so each segment's fraction bounces toward its end.
     */
    public static void setAnnimorHomeVoiceSize(View view) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f,0.5f,1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f,0.5f,1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * The value list ends where it starts (min, max, min), so every repeat begins at the value the
     * last one ended on and the pulse loops without a jump.
     */
    public static void setAnnimorSize(View view, float min, float max) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max, min);
        // The set is not returned, so once started
        // this pulse cannot be stopped from here; it runs until the view's animations are cleared.
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max, min);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        // The set's 1200 ms becomes the length of each cycle of min, max, min. Because both
        // children repeat forever, the set never ends.
        animatorSet.setDuration(1200);
        animatorSet.start();
    }

    /**
     * 手指动画
     * @param view
     *
     */
    public static void setAnnimorSize_shouzhi(View view, float min, float max) {
        // Repeats forever on an 1800 ms cycle. The view pulses between min and max while drifting
        // 60 px left and 30 px down, then back to its start, all within the same cycle. Every
        // value list ends where it starts, so the loop has no visible jump.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max,min);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max, min);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(view, "translationX", 0f, -60f,0f);
        animatorTranslationX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(view, "translationY", 0f,30f,0f);
        animatorTranslationY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX).with(animatorTranslationX).with(animatorTranslationY);
        animatorSet.setDuration(1800);
        animatorSet.start();
    }

    /**
     * The same endless start, end, start pulse as setAnnimorSize, but the duration is chosen by
     * the caller and the set is returned. Calling cancel() on it is the only way to stop the loop,
     * because both children repeat forever.
     */
    public static AnimatorSet setAnnimorSize1(View view,int animDuration, float start, float end) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", start, end,start);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", start, end, start);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(animDuration);
        animatorSet.start();
        return animatorSet;
    }
    /**
     * Pulses four views at once on a shared 1200 ms cycle, repeating forever. etd grows from 1 to
     * 1.6 while fading from 0.8 to 0, then jumps back at each repeat, giving a ripple. cxyd,
     * zyxhzn and zfbzf shrink to 0.8 and back, and zfbzf also dims to 0.5 and back. The returned
     * set must be cancelled to stop them.
     */
    public static AnimatorSet setAnnimorPay(View etd,View cxyd,View zyxhzn,View zfbzf) {
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(etd, "scaleY", 1f, 1.6f);
        animatorY1.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(cxyd, "scaleY",1f, 0.8f,1f);
        animatorY2.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorY3 = ObjectAnimator.ofFloat(zyxhzn, "scaleY", 1f,0.8f,1f);
        animatorY3.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator alphaAnimator1 = ObjectAnimator.ofFloat(etd, "alpha", 0.8f, 0f);
        alphaAnimator1.setRepeatCount(ValueAnimator.INFINITE);

        // alphaAnimator2 drives zfbzf's scaleY. It is paired with animatorX4 for scaleX and
        // alphaAnimator3 for alpha.
        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(zfbzf, "scaleY",1f, 0.8f,1f);
        alphaAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator alphaAnimator3 = ObjectAnimator.ofFloat(zfbzf, "alpha",1f, 0.5f,1f);
        alphaAnimator3.setRepeatCount(ValueAnimator.INFINITE);



        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(etd, "scaleX",1f, 1.6f);
        animatorX1.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(cxyd, "scaleX", 1f,0.8f,1f);
        animatorX2.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorX3 = ObjectAnimator.ofFloat(zyxhzn, "scaleX",1f,0.8f,1f);
        animatorX3.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorX4 = ObjectAnimator.ofFloat(zfbzf, "scaleX", 1f,0.8f,1f);
        animatorX4.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        // None of the four play() groups is chained with before() or after(), so all of them start
        // together when the set starts.
        animatorSet.play(animatorY1).with(animatorX1).with(alphaAnimator1);
        animatorSet.play(animatorY2).with(animatorX2);
        animatorSet.play(animatorY3).with(animatorX3);
        animatorSet.play(alphaAnimator2).with(alphaAnimator3).with(animatorX4);
        animatorSet.setDuration(1200);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * A single bouncing scaleY change from y to Y. The view stays at Y afterward; the returned set
     * can cancel it early.
     */
    public static AnimatorSet setAnnimorY(View view,float y,float Y,int animDuration) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", y, Y);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY);

        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new BounceInterpolator());

        animatorSet.start();
        return animatorSet;
    }

    /**
     * Only scaleY runs, forever, on a 300 ms cycle through min, max and end. If end differs from
     * min, each repeat jumps back to min.
     */
    public static AnimatorSet setAnnimorVoice(View view, float min, float max, float end) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max,end);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY);
        animatorSet.setDuration(300);
        animatorSet.start();
        return  animatorSet;
    }

    /**
     * Like the first setAnnimorSize overload, except the caller's listener is attached before
     * start(), so it also receives onAnimationStart.
     */
    public static void setAnnimorSize(View view,float min,float max, int duration, Animator.AnimatorListener animatorListener) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * Each child repeats twice, so the set runs three passes of duration ms each, about 3 *
     * duration in total, before the listener's end callback fires. Each pass restarts at min and
     * alpha 0.6. Alpha ends at 0, leaving the view invisible but still in its layout, with its
     * scale at end.
     */
    public static void setAnnimorSizeBXG(View view,float min,float max,float end, int duration, Animator.AnimatorListener animatorListener) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max, end);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max, end);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.6f,1f,0.6f,0f);
        animatorY.setRepeatCount(2);
        animatorX.setRepeatCount(2);
        alpha.setRepeatCount(2);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX).with(alpha);
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * A one-shot grow from min to max while fading from 1 to 0.2, with the listener told when it
     * finishes.
     */
    public static void setAnnimorSizeDate(View view,float min,float max, int duration, Animator.AnimatorListener animatorListener) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", min, max);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", min, max);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f,0.2f);
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether is the same as play().with() here: all three animators share duration.
        animatorSet.playTogether(animatorY, animatorX, alpha);
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * Runs in two phases. First both axes grow from 0.3 to 1 over 400 ms. Then translationX shakes
     * 24, 0, -24 on a 60 ms cycle forever, snapping from -24 back to 24 at each repeat. No
     * duration is set on the set, so each child keeps its own. The shake stops only when the
     * returned set is cancelled.
     */
    public static AnimatorSet setAnnimorbxg (View view){
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f,1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f,1f);
        animatorX.setDuration(400);
        animatorY.setDuration(400);

        ObjectAnimator animatorTranslation = ObjectAnimator.ofFloat(view, "translationX", 24f,0f,-24f);
        animatorTranslation.setDuration(60);
        animatorTranslation.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        // before() makes the shake wait until both scale animators have finished.
        animatorSet.play(animatorX).with(animatorY).before(animatorTranslation);
        animatorSet.start();

        return  animatorSet;
    }

    /**
     * The int heights are widened to float pixel offsets, and the view slides over 500 ms.
     */
    public static void setSoftAnimation(View view,int height_o, int height_1) {
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "translationY", height_o, height_1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(y);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * The listener may be null; it is attached only when present.
     */
    public static void setAnimationY(View view,int animDuration, float height_o, float height_1, Animator.AnimatorListener animatorListener) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", height_o, height_1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY);
        animatorSet.setDuration(animDuration);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    public static void setAnimationX(View view,int animDuration, float width_o, float width_1, Animator.AnimatorListener animatorListener) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", width_o, width_1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationX);
        animatorSet.setDuration(animDuration);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * The fade-in starts at alpha 0.1, not 0, so the view shows faintly at once.
     */
    public static void setAnnimorAlpha(View view,int duration,Animator.AnimatorListener animatorListener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha);
        animatorSet.setDuration(duration);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    /**
     * The fade-out stops at alpha 0.1, so the view stays faintly visible and still takes part in
     * layout.
     */
    public static void setAnnimorAlpha2(View view,int duration,Animator.AnimatorListener animatorListener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha);
        animatorSet.setDuration(duration);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }
    /**
     * Uses the view's ViewPropertyAnimator. x() and y() target absolute positions, meaning left
     * plus translation, rather than offsets. A later animate() on the same properties replaces
     * this motion.
     */
    public static void moveToXYAnimor(View view,int x, int y, int animatorDuration) {
        view.animate().setInterpolator(new BounceInterpolator()).setDuration(animatorDuration).x(x).y(y).start();
    }

    public static void setAnnimorAlphaValue(View view,int duration,float a1,float a2,Animator.AnimatorListener animatorListener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", a1, a2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha);
        animatorSet.setDuration(duration);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    public static void setAnnimorAlpha1(View view,int duration,Animator.AnimatorListener animatorListener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f);
        // setDuration(duration) on the set applies to each cycle. With 10 repeats the fade-in runs
        // 11 times, about 11 * duration ms in total, and each time it jumps back to 0.1.
        alpha.setRepeatCount(10);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha);
        animatorSet.setDuration(duration);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    /**
     * Over 3800 ms the view grows from 0.1 scale, moves from its own position to the offset (endx,
     * endy) and fades in from 0.1, all together.
     */
    public static void startAnimation(View view,int endx,int endy ,Animator.AnimatorListener animatorListener){
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f,1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",  0.1f,1f);
        ObjectAnimator animatorTX = ObjectAnimator.ofFloat(view, "translationX",  0,endx);
        ObjectAnimator animatorTY = ObjectAnimator.ofFloat(view, "translationY",  0,endy);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX).with(animatorTX).with(animatorTY).with(alphaAnimator);
        animatorSet.setDuration(3800);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * @param view
     */
    public static void startAnimation_chart(View view){
        // Six keyframes make five equal segments of 80 ms within the 400 ms. The scale rises to
        // 0.7, dips to 0.08 in the middle, and settles at 1, with every segment bounced by the
        // interpolator.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f,0.7f,0.6f,0.08f,0.6f,1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",  0.3f,0.7f,0.6f,0.08f,0.6f,1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha",  0.3f,1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX).with(alphaAnimator);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.start();
    }

    /**
     * 初始从屏幕外部滑过来的时候的动画
     * @param view
     * @param endx
     * @param endy
     * @param animatorListener
     */
    public static void startAnimation_move_x(View view,int endx,int endy ,Animator.AnimatorListener animatorListener){
        // The view starts offset by (endx, endy) and slides back to its laid-out position over 500
        // ms with a bounce, fading in from 0.4.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX",  endx,0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY",  endy,0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY).with(alphaAnimator);
        animatorSet.setDuration(500);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.start();
    }

    /**
     *消失的时候的动画
     * @param view
     * @param animatorListener
     */
    public static void startAnimation_remove(View view,Animator.AnimatorListener animatorListener){
        // Over 1800 ms the view shrinks to 0.6, moves 120 px left and 30 px down, and fades to
        // 0.4. It is not hidden or detached; anything further is up to the caller, for example in
        // the listener.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f,0.6f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",  1f,0.6f);
        ObjectAnimator animatorTX = ObjectAnimator.ofFloat(view, "translationX",  0,-120);
        ObjectAnimator animatorTY = ObjectAnimator.ofFloat(view, "translationY",  0,30);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.4f);
        AnimatorSet animatorSet = new AnimatorSet();
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.play(animatorY).with(animatorTX).with(animatorTY).with(animatorX).with(alphaAnimator);
        animatorSet.setDuration(1800);

        animatorSet.start();
    }

    /**
     * 日记消失的时候的动画
     * @param view
     */
    public static void startAnimationriji_remove(View view,Animator.AnimatorListener animatorListener){
        // The view rises 100 px while fading to fully transparent over 1200 ms. It remains in the
        // layout at alpha 0.
        ObjectAnimator animatorTY = ObjectAnimator.ofFloat(view, "translationY",  0,-100);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.play(animatorTY).with(alphaAnimator);
        animatorSet.setDuration(1200);
        animatorSet.start();
    }

    /**
     * 水平平移动画
     * @param view
     * @param animatorListener
     */
    public static void startAnimation_X(View view,int fromX ,int toX,Animator.AnimatorListener animatorListener){
        // Fixed 300 ms slide between two translationX values. The overload below takes the
        // duration as a parameter.
        ObjectAnimator animatorTX = ObjectAnimator.ofFloat(view, "translationX",  fromX,toX);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorTX);
        animatorSet.setDuration(300);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    public static void startAnimation_X(View view,int time,int fromX ,int toX,Animator.AnimatorListener animatorListener){
        ObjectAnimator animatorTX = ObjectAnimator.ofFloat(view, "translationX",  fromX,toX);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorTX);
        animatorSet.setDuration(time);
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }


    /**
     * 缩小并移回原位
     * @param view
     * @param endx
     * @param endy
     */
    public static void startAnimation_chart_end(View view,int endx,int endy){
        // The reverse of startAnimation. Over 300 ms the view returns from the offset (endx, endy)
        // to 0 while shrinking to 0.2 and fading to 0.3.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f,0.2f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",  1f,0.2f);
        ObjectAnimator animatorTX = ObjectAnimator.ofFloat(view, "translationX",  endx,0);
        ObjectAnimator animatorTY = ObjectAnimator.ofFloat(view, "translationY",  endy,0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorY).with(animatorX).with(animatorTX).with(animatorTY).with(alphaAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.start();
    }

    /**
     * 旋转动画
     * @param view
     */
    public static void srartRota(View view){
        // Six keyframes give five 200 ms segments: 90, back to 0, -180, 0, and finally 45 degrees.
        // The view is left tilted at 45.
        ObjectAnimator animator_rota = ObjectAnimator.ofFloat(view,"rotation",0F,90F,0F,-180F,0F,45f);
        animator_rota.setDuration(1000);
        animator_rota.start();
    }

    /**
     * 旋转后回到原角度
     * @param view
     */
    public static void srartRota_end(View view){
        // Five 160 ms segments over 800 ms. Unlike srartRota, it ends at 0 degrees, so the view
        // finishes upright.
        ObjectAnimator animator_rota = ObjectAnimator.ofFloat(view,"rotation",0F,90F,0F,-180F,45f,0F);
        animator_rota.setDuration(800);
        animator_rota.start();
    }

    /**
     * 登录页面的旋转动画
     * @param view
     */
    public static void srartRotaLogin(View view){
        // Each 16 s cycle turns 360 degrees forward in 8 s and back to 0 in the next 8 s,
        // repeating forever. The animator is not returned, so the caller cannot stop it from here.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"rotation",0F,360f,0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(16000);
        animator.start();
    }

    /**
     * 首页的旋转动画
     * @param view
     */
    public static void srartRotaHome(View view,Animator.AnimatorListener animatorListener){
        // One repeat gives two full turns, 1600 ms in total. Since 360 degrees looks the same as
        // 0, the restart causes no visible jump. The listener sits on the animator itself, because
        // no set is used.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"rotation",0F,360F);
        animator.setRepeatCount(1);
        animator.setDuration(800);
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

}
