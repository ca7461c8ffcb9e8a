/* Tests on values read from org.json: safe numbers and values that can stand in JSON. */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public final class JsonValues {
    // 2^53 - 1, the largest integer a double (and a JavaScript number) holds exactly.
    private static final double MAX_SAFE_INTEGER = 9007199254740991.0;

    // The value as a Double when it is a finite number within ±MAX_SAFE_INTEGER, else null.
    public static Double toSafeNumber(Object value) {
        if (!(value instanceof Number)) return null;
        double d = ((Number) value).doubleValue();
        if (Double.isNaN(d) || Math.abs(d) > MAX_SAFE_INTEGER) return null;
        return d;
    }

    // Whether value (depth levels deep) is null, a string, boolean, finite number, or an array or object of such.
    public static boolean isJsonCompatible(int depth, Object value) {
        if (value == null || value == JSONObject.NULL || value instanceof String || value instanceof Boolean) return true;
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return !Double.isNaN(d) && !Double.isInfinite(d);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (!isJsonCompatible(depth + 1, array.opt(i))) return false;
            }
            return true;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                if (!isJsonCompatible(depth + 1, object.opt(keys.next()))) return false;
            }
            return true;
        }
        return false;
    }
}
