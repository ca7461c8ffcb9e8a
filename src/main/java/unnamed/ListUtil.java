/* List helpers: first element, copy and concatenation. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers on raw lists. copyOf and concat each build a new ArrayList, so changes to the result do
 * not reach their inputs.
 */
public final class ListUtil {

    public static Object firstOrNull(List list) {
        // Returns null both for an empty list and for a list whose first element is null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static List copyOf(Iterable iterable) {
        ArrayList copy = new ArrayList<>();
        for (Object value : iterable) {
            copy.add(value);
        }
        return copy;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList joined = new ArrayList<>(first);
        for (Object value : second) {
            joined.add(value);
        }
        return joined;
    }
}
