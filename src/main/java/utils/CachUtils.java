/*
 * Cache helpers: clearCache has DataCleanManager wipe the app caches on the UI thread and reports
 * a size, and clear empties Glide's in-memory cache.
 */
package utils;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public class CachUtils {

    /**
     * 清除缓存并获取当前缓存大小
     * @param context
     * @param act
     * @return
     */
    public static String clearCache(final Context context, final Activity act) {
        // runOnUiThread runs the clearing inline only when called on the UI thread; from any other
        // thread it is queued, so the size below may be read before the clearing happens.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataCleanManager.clearAllCache(act);
            }
        });
        try {
            return DataCleanManager.getTotalCacheSize(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0M";
    }

    public static void clear(Context context){
        Glide.get(context).clearMemory();
    }

}
