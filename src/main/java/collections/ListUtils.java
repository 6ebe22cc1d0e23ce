package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is out of range. */
    public static <T> T getOrNull(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
