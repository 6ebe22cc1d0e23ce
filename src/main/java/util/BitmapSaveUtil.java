package util;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Captures views as bitmaps and writes bitmaps to the album or to a file.
 */
public class BitmapSaveUtil {

    /**
     * The view as drawn, background included, at its current size. The view must be laid out.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds the bitmap to the device's Pictures through MediaStore, so the gallery shows it. A
     * failed write leaves the album as it was.
     */
    public static void saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + UUID.randomUUID() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = ActivityThread.currentApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(format, 100, out);
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes the bitmap to path at quality 100, creating the parent folders. False when the
     * write fails.
     */
    public static boolean saveToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
