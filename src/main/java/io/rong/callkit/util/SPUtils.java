/*
 * Stores and reads the call module's settings in one private preferences file. put picks the typed
 * setter from the runtime class of value; anything else, a Double or null included, is written as
 * its String.valueOf text, so null becomes "null".
 */
package io.rong.callkit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The call module's SharedPreferences ("callkit_sp"); get returns the stored value as saved.
 */
public class SPUtils {

    private static final String FILE_NAME = "callkit_sp";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but the in-memory value is visible to get at
        // once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        // Only an absent key falls back to defaultValue; a stored value of a different type than
        // the default is returned unchanged.
        return value != null ? value : defaultValue;
    }
}
