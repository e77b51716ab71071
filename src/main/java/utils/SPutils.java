/*
 * Reaches the app's preferences through the application context, so no caller passes a Context.
 * Plain values and Gson JSON share the main file, where putBean stores any object as a JSON string
 * under its key and removes the key for null, and getBean parses it back. clear() rewrites the
 * global config string in the same edit that empties the file.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.LoginBean;

import java.util.List;

/**
 * App-wide SharedPreferences: plain values and Gson-stored beans in "tzxs_sp" (emptied by clear(), which
 * keeps the global config), first-start flags in "tzxs_start" (kept across logouts).
 */
public class SPutils {

    private static final String FILE_NAME = "tzxs_sp";
    private static final String FILE_START = "tzxs_start";
    private static final String KEY_LOGIN = "xbapp_login_info";
    private static final String KEY_GLOBAL = "xbapp_global_config";
    /**
     * Gson instances are thread-safe, so one static instance serves every read and write.
     */
    private static final Gson gson = new Gson();

    private static SharedPreferences sp(String name) {
        // getSharedPreferences returns the same cached object per file name, so fetching it on
        // each access does not reread the file.
        return Baseapplicton.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp(FILE_NAME).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object getData(String key, Object defaultValue) {
        // getAll returns the value in the type it was stored with, so a key written with putInt
        // comes back as Integer; the default is used only when the key is missing.
        Object value = sp(FILE_NAME).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public static void putInt(String key, int value) {
        sp(FILE_NAME).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        // getInt throws ClassCastException if the key holds another type, e.g. a Long from putLong
        // or a String from putData.
        return sp(FILE_NAME).getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        sp(FILE_NAME).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return sp(FILE_NAME).getLong(key, defaultValue);
    }

    public static void putInt_start(String key, int value) {
        sp(FILE_START).edit().putInt(key, value).apply();
    }

    public static int getInt_start(String key, int defaultValue) {
        return sp(FILE_START).getInt(key, defaultValue);
    }

    public static void putListData(String key, List<?> list) {
        // Lists go through putBean, so a null list removes the key and getListData then returns
        // null.
        putBean(key, list);
    }

    public static <T> List<T> getListData(String key, Class<T> cls) {
        String json = sp(FILE_NAME).getString(key, null);
        // TypeToken.getParameterized builds List<cls> so Gson creates cls elements rather than
        // generic maps; the key must have been written with a list of that class.
        return json == null ? null : gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        putBean(KEY_LOGIN, loginBean);
    }

    public static LoginBean getLoginInfo() {
        return getBean(KEY_LOGIN, LoginBean.class);
    }

    public static void saveLoginBeanBykey(String key, LoginBean loginBean) {
        // The keyed variants keep further beans under caller-chosen keys in the same main file, so
        // clear() removes them too.
        putBean(key, loginBean);
    }

    public static LoginBean getLoginBeanBykey(String key) {
        return getBean(key, LoginBean.class);
    }

    public static void saveBaseBeanBykey(String key, BaseBean baseBean) {
        putBean(key, baseBean);
    }

    public static BaseBean getBaseBeanBykey(String key) {
        return getBean(key, BaseBean.class);
    }

    public static void saveGlobal(BaseBean baseBean) {
        putBean(KEY_GLOBAL, baseBean);
    }

    public static BaseBean getGlobalInfo() {
        return getBean(KEY_GLOBAL, BaseBean.class);
    }

    public static void clear() {
        // Editor applies clear before the puts of the same edit whatever the call order, so the
        // saved global value is written back; if none was stored, putString with null acts as
        // remove and the file ends empty.
        String global = sp(FILE_NAME).getString(KEY_GLOBAL, null);
        sp(FILE_NAME).edit().clear().putString(KEY_GLOBAL, global).apply();
    }

    private static void putBean(String key, Object bean) {
        if (bean == null) {
            sp(FILE_NAME).edit().remove(key).apply();
        } else {
            sp(FILE_NAME).edit().putString(key, gson.toJson(bean)).apply();
        }
    }

    private static <T> T getBean(String key, Class<T> cls) {
        String json = sp(FILE_NAME).getString(key, null);
        // fromJson throws JsonSyntaxException if the stored string is not valid JSON for cls, e.g.
        // when a key was reused for a plain string.
        return json == null ? null : gson.fromJson(json, cls);
    }
}
