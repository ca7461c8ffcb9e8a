/* Builds one JSON array by appending values; a null is appended as JSON null. */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayBuilder {
    public final JSONArray array = new JSONArray();

    public void put(Object value) {
        array.put(unwrap(value));
    }

    public int length() {
        return array.length();
    }

    /** The org.json value a builder or null stands for. */
    static Object unwrap(Object value) {
        if (value == null) return JSONObject.NULL;
        if (value instanceof JsonObjectBuilder) return ((JsonObjectBuilder) value).object;
        if (value instanceof JsonArrayBuilder) return ((JsonArrayBuilder) value).array;
        return value;
    }
}
