/*
 * Builds app storage directory paths as strings. The variants that take a subPath append a
 * normalized "/name" to the Android base directory and create that directory before returning it.
 * The instance holds no state; the lazy singleton only provides shared access to these methods.
 */
package utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    public static final String APP_ROOT_PATH = "xbapp/";
    public static final String IMAGES_PATH = "images/";
    public static final String RECROD_PATH = "xlgrecrod/";

    /**
     * 单例
     */
    private FileUtil() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FileUtil singleton;

    public static FileUtil getInstance() {
        if (singleton == null) {
            synchronized (FileUtil.class) {
                if (singleton == null) {
                    singleton = new FileUtil();
                }
            }
        }
        return singleton;
    }



    /**
     * 获取应用程序根目录
     * @param context
     * @return
     */
    public String getFileDir(Context context){
        return String.valueOf(context.getFilesDir());
    }

    /**
     * 获取应用程序根目录下的子目录
     * @param context
     * @param subPath
     * @return
     */
    public String getFileDir(Context context,String subPath){
        // Example: subPath "images/" becomes filesDir + "/images", and that directory is created
        // if it is missing.
        String path = context.getFilesDir()+formatPath(subPath);
        mkdir(path);
        return path;
    }

    public String getCacheDir(Context context){
        return String.valueOf(context.getCacheDir());
    }

    /**
     * 获取应用缓存目录下的子目录
     * @param context
     * @param subPath
     * @return
     */
    public String getCacheDir(Context context, String subPath){
        String path = context.getCacheDir()+formatPath(subPath);
        mkdir(path);
        return path;
    }

    /**
     * 获取外部存储根目录
     * @param context
     * @return
     */
    public String getExternalFileDir(Context context){
        // Passing "" as the type asks for the root of the app-specific external files directory.
        return String.valueOf(context.getExternalFilesDir(""));
    }

    /**
     * 获取外部存储下的子目录
     * @param context
     * @param subPath
     * @return
     */
    public String getExternalFileDir(Context context,String subPath){
        String path = context.getExternalFilesDir("")+formatPath(subPath);
        mkdir(path);
        return path;
    }

    public String getExternalCacheDir(Context context){
        return String.valueOf(context.getExternalCacheDir());
    }

    /**
     * 获取外部缓存下的子目录
     * @param context
     * @param subPath
     * @return
     */
    public String getExternalCacheDir(Context context, String subPath){
        String path = context.getExternalCacheDir()+formatPath(subPath);
        mkdir(path);
        return path;
    }


    public String getPublicDownloadDir(){
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * 创建目录
     * @param path
     */
    public void mkdir(String path){
        File file = new File(path);
        // mkdirs is called when nothing exists at the path, and also when a plain file occupies
        // it.
        if(!file.exists() || !file.isDirectory()){
            file.mkdirs();
        }
    }

    /**
     * 格式化目录名,最终返回名如:/test
     * @param path
     * @return
     */
    private String formatPath(String path){
        // Trace: "images//" gets a leading slash and has its trailing slashes stripped one at a
        // time, giving "/images". An input of "/" reduces to "", so the base directory itself is
        // returned.
        if(!path.startsWith("/")){
            path = "/"+path;
        }
        while(path.endsWith("/")){
            path = new String(path.toCharArray(), 0, path.length() - 1);
        }
        return path;
    }


    /**
     * True only when external storage is mounted with read and write access.
     */
    public boolean isMountSdcard(){
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
