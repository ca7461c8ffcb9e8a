/*
 * A field specification being built: the number the next mark applies to, and the marker given to
 * each number so far, in order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FieldIndex {
    public int number;
    public final LinkedHashMap<Integer, Class<?>> markers = new LinkedHashMap<>();

    public FieldIndex(int number) {
        this.number = number;
    }
}
