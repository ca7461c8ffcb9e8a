/* Shared checks of command validation: safe integers, the instance field, the components array. */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommandChecks {

    // A whole number within the safe integer range as a Long, else null.
    public static Long toSafeLong(Object value) {
        Double d = JsonValues.toSafeNumber(value);
        if (d == null || d != Math.rint(d)) return null;
        return d.longValue();
    }

    // The "instance" field when it is a positive safe integer, else null.
    public static Long readInstance(JSONObject command) {
        Long instance = toSafeLong(command.opt("instance"));
        return instance != null && instance > 0 ? instance : null;
    }

    public static void fail(String message) {
        throw new CommandFormatException(message);
    }

    // The first bad entry of the "components" array, named by its index; null when there is none or no array.
    public static String findProblem(JSONObject command) {
        Object raw = command.opt("components");
        if (!(raw instanceof JSONArray)) return null;
        JSONArray components = (JSONArray) raw;
        for (int i = 0; i < components.length(); i++) {
            JSONObject component = components.optJSONObject(i);
            if (component == null) return Strings.insertNumber(i, "component ", " must be an object");
            Object id = component.opt("id");
            if (!(id instanceof String) || ((String) id).isEmpty()) return Strings.insertNumber(i, "component ", " has an invalid id");
        }
        return null;
    }
}
