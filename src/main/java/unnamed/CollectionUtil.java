/* Collection helpers: a size hint, a one-element list and an array as a list. */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtil {

    /** The size of a collection, or 10 as a guess for any other iterable. */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }

    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
