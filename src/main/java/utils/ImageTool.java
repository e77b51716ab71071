/*
 * Writes a bitmap as a JPEG file under the app's external Pictures/qrcode directory and registers
 * it with the system gallery. getQrcodeDir gives the directory, saveJPGE_After writes the file and
 * scanPhotos inserts that same path into MediaStore.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a QR-code bitmap as JPEG and adds it to the gallery.
 */
public class ImageTool {

    public static String getQrcodeDir(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qrcode");
        // mkdirs returns false when the directory already exists, which is the normal case after
        // the first save, so its result is not checked.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static void saveJPGE_After(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG quality; try-with-resources closes the stream even
            // if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
    }

    public static void scanPhotos(String filePath, Context context) throws IOException {
        File file = new File(filePath);
        // insertImage adds a new media store entry on each call, so scanning one path twice lists
        // the picture twice.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
    }
}
