package util;

import java.io.File;
import java.util.Comparator;

/**
 * Newest work first: later lastModified first, and for equal times the larger name first (work
 * names are increasing save times).
 */
public class WorkFileSorter implements Comparator<File> {

    @Override
    public int compare(File a, File b) {
        int byTime = Long.compare(b.lastModified(), a.lastModified());
        return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
    }
}
