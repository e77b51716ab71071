// Stand-in for the OPPO push SDK's Utils (com.heytap.mcssdk, not served by any registry here): the app's version code from the PackageManager.
package com.heytap.mcssdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Utils {
    private Utils() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
