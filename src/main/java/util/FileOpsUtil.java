package util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Listing, sorting and deleting files.
 */
public class FileOpsUtil {

    /**
     * The plain files (no folders) in dir, or null when dir does not exist.
     */
    public static File[] listFiles(String dir) {
        return new File(dir).listFiles(File::isFile);
    }

    /**
     * The files as a new list in the comparator's order, or the opposite order when reverse is
     * true. A null array gives an empty list.
     */
    public static List<File> sort(File[] files, Comparator<File> comparator, boolean reverse) {
        List<File> list = new ArrayList<>();
        if (files != null) {
            Collections.addAll(list, files);
        }
        Collections.sort(list, reverse ? Collections.reverseOrder(comparator) : comparator);
        return list;
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
