/* Builds one JSON object key by key; a null value is written as JSON null so the key is kept. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectBuilder {
    public final JSONObject object = new JSONObject();

    public void putString(String key, String value) {
        putValue(key, value);
    }

    /** A nested JsonObjectBuilder or JsonArrayBuilder becomes a nested object or array. */
    public void putValue(String key, Object value) {
        try {
            object.put(key, JsonArrayBuilder.unwrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int length() {
        return object.length();
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
