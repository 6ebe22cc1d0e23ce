package util;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public class StoragePathUtil {

    /**
     * The app's external files directory, or its internal files directory when no external
     * storage is mounted. Works live in getRootPath() + "/myWork".
     */
    public static String getRootPath() {
        Application app = ActivityThread.currentApplication();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
