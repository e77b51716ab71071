/*
 * Asks at runtime only for those permissions of a group that are not yet granted, under one
 * request code per group, and reads the device's ANDROID_ID. The user's answer arrives in the
 * activity's onRequestPermissionsResult under REQUEST_CODE_MEDIA or REQUEST_CODE_LOCATION.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests (media, location) and the device id sent at login.
 */
public class PermissionUtil {

    public static final int REQUEST_CODE_MEDIA = 1001;
    public static final int REQUEST_CODE_LOCATION = 1002;

    public static void initPermission(Activity activity) {
        request(activity, REQUEST_CODE_MEDIA, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void initPermission_adress(Activity activity) {
        request(activity, REQUEST_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Any single permission passed here is requested under REQUEST_CODE_LOCATION, so a result
     * handler keyed on that code treats it as a location request.
     */
    public static void apply(Activity activity, String permission) {
        request(activity, REQUEST_CODE_LOCATION, permission);
    }

    public static String getAndroidID(Context context) {
        // ANDROID_ID is a 64-bit value in hex text that a factory reset changes.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static void request(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted no request is made and no result callback follows, so
        // the caller gets no answer to wait for.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
