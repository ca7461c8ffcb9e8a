/* The union of two iterables as an insertion-ordered set. */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtil {

    public static Set union(Iterable first, Iterable second) {
        LinkedHashSet union = new LinkedHashSet<>();
        for (Object value : first) {
            union.add(value);
        }
        for (Object value : second) {
            union.add(value);
        }
        return union;
    }
}
