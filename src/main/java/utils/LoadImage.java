/*
 * Loads images with Glide, either into ImageViews or as a blocking Bitmap. Each method first
 * checks through isValidContextForGlide that the context is non-null and, for an Activity, neither
 * destroyed nor finishing, and returns without loading otherwise. The methods differ only in their
 * request options: scaling, placeholder and error images, disk cache policy, a cross-fade, or a
 * blur. Some go through GlideApp and others through Glide directly. One shared instance is
 * obtained through getInstance.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.sydatra.tzxs.R;
import com.sunfusheng.progress.GlideApp;
import com.sunfusheng.transformation.BlurTransformation;

import java.util.concurrent.ExecutionException;

public class LoadImage {
    private volatile static LoadImage singleton;
    /**
     * A 300 ms cross-fade, built once when the shared instance is constructed.
     */
    DrawableCrossFadeFactory drawableCrossFadeFactory;

    private LoadImage() {
        if(drawableCrossFadeFactory==null)
            drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    }
    public static LoadImage getInstance() {
        if (singleton == null) {
            synchronized (LoadImage.class) {
                if (singleton == null) {
                    singleton = new LoadImage();
                }
            }
        }
        return singleton;
    }
    
    /** 
    * @Description  : 加载图片返回bitmap
    */
    public Bitmap loadBitmap(Context context, String imgsrc) throws ExecutionException, InterruptedException {
        // Blocks the calling thread on get() until the load ends, and passes its failure on as
        // ExecutionException or InterruptedException. Returns null without loading when the
        // context is not valid.
        if (!LoadImage.isValidContextForGlide(context))
        {
            return null;
        }
        return GlideApp.with(context).asBitmap().load(imgsrc).error(R.mipmap.zhanweitu_fang).override(160, 160).skipMemoryCache(false).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
    }


    
    /** 
    * @Description  : 加载动画
    */
    public void load_animor(Context context, ImageView view, String imgsrc){
        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // A fresh 300 ms cross-fade is built on every call, so the placeholder blends into the
        // loaded image.
        DrawableCrossFadeFactory build = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(context).asDrawable().load(imgsrc)
                .apply(new RequestOptions().placeholder(R.mipmap.zhanweitu_fang))
                .transition(DrawableTransitionOptions.with(build))
                .into(view);
    }
    /**
     * Null gives false, and an Activity gives true only while it is neither destroyed nor
     * finishing. Any other Context, such as the application context, gives true. For example, an
     * Activity after finish() makes every loader return without a request.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public void loadBlurSrc(final Activity activity, final ImageView view, String url) {
        if (!LoadImage.isValidContextForGlide(activity))
        {
            return;
        }
        // Disk caching is off, so each call fetches the URL again. The blurred result is set on
        // the view by a custom target rather than by Glide's own view target.
        GlideApp.with(activity)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(url)

                .placeholder(R.mipmap.logo_icon)
                .error(R.mipmap.logo_icon)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(activity, 10, 3)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    public void load(Activity context, ImageView view, String Url) {

        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // The same image serves as placeholder and error, and the result is cropped to fill the
        // view.
        Glide.with(context).asDrawable().load(Url).skipMemoryCache(false)
                .placeholder(R.mipmap.zhanweitu_fang)
                .error(R.mipmap.zhanweitu_fang)
                .centerCrop()
                .into(view);

    }



    public void loadfit(Activity context, ImageView view, String Url) {

        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // Like load, but fitCenter scales the whole image to fit inside the view.
        Glide.with(context).asDrawable().load(Url).skipMemoryCache(false)
                .placeholder(R.mipmap.zhanweitu_fang)
                .error(R.mipmap.zhanweitu_fang)

                .fitCenter()
                .into(view);

    }
    public void load_user_pay(Activity context, ImageView view, String Url) {

        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // No placeholder or error image is set for this request.
        Glide.with(context).asDrawable().load(Url).skipMemoryCache(false)
                .centerCrop()
                .into(view);

    }

    /**
     * Like the other methods, a destroyed or finishing Activity is dropped before reaching
     * Glide.
     */
    public void setImageRes(Context context, ImageView view, int Res) {
        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        GlideApp.with(context)
                .load(Res)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    public void load(Context context, ImageView view, Uri uri,int id) {


        if (!LoadImage.isValidContextForGlide(context))
        {
            return;
        }
        // The caller's id serves as both placeholder and error image.
        GlideApp.with(context)
                .asDrawable()
                .load(uri)
                .skipMemoryCache(false)
                .placeholder(id)
                .error(id)

                .into(view);
    }

}
