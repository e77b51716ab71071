/*
 * Sends a plain-text share intent through the Android chooser. The public methods differ only in
 * the chooser title they pass to share, which builds the text and starts the chooser.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a link with title and description through the system share sheet.
 */
public class ShareUtil {

    public static final String SHAREURL = "https://www.share-host.example/share/X_B/download";
    public static final String SHARE_CARD_URL = "https://www.share-host.example/share/X_B/card?userId=";
    public static final String SHARE_DYNAMIC_URL = "https://www.share-host.example/share/X_B/trends?trendId=";

    private static final ShareUtil instance = new ShareUtil();

    public static ShareUtil getInstance() {
        return instance;
    }

    public void shareWx(Activity activity, int scene, String title, String desc, String url, String imageUrl) {
        // scene 0 picks the first chooser title, and any other value picks the second.
        share(activity, scene == 0 ? "分享到微信" : "分享到朋友圈", title, desc, url);
    }

    public void shareQQ(Activity activity, String title, String desc, String url, String imageUrl) {
        share(activity, "分享到QQ", title, desc, url);
    }

    public void shareQzone(Activity activity, String title, String desc, String url, String imageUrl) {
        share(activity, "分享到QQ空间", title, desc, url);
    }

    private void share(Activity activity, String chooserTitle, String title, String desc, String url) {
        // The text is the title, then the description on its own line when not empty, then the
        // link, falling back to SHAREURL when url is empty; e.g. title "Hi", empty desc and null
        // url give "Hi", a newline and SHAREURL.
        String text = title + (TextUtils.isEmpty(desc) ? "" : "\n" + desc) + "\n" + (TextUtils.isEmpty(url) ? SHAREURL : url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject carries the title alone, for targets that read EXTRA_SUBJECT separately from
        // the body.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the sheet every time, even when the user has set a default app for
        // ACTION_SEND.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
