/* Builds field specifications: mark the current field, move on to another number, build. */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldSpecs {

    public static FieldIndex mark(Class<?> marker, FieldIndex field) {
        field.markers.put(field.number, marker);
        return field;
    }

    public static FieldIndex number(FieldIndex field, int number) {
        field.number = number;
        return field;
    }

    // The finished specification: each field number with its marker, in the order marked.
    public static Map<Integer, Class<?>> build(FieldIndex field) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(field.markers));
    }
}
