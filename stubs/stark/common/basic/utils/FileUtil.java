// Stand-in for the stark framework's FileUtil: makes new file paths under the app's storage root.
package stark.common.basic.utils;

import java.io.File;

import util.StoragePathUtil;

public class FileUtil {
    private static long lastName;

    /**
     * Returns "root + folder + / + name + ext" for a name no earlier call and no existing file has
     * used, creating the folder. Names are increasing millisecond times.
     */
    public static synchronized String generateFilePath(String folder, String ext) {
        File dir = new File(StoragePathUtil.getRootPath() + folder);
        dir.mkdirs();
        long name = Math.max(System.currentTimeMillis(), lastName + 1);
        while (new File(dir, name + ext).exists()) {
            name++;
        }
        lastName = name;
        return new File(dir, name + ext).getAbsolutePath();
    }
}
