/*
 * Reads attributes from a context's theme. It offers typed lookups that fall back to a default and
 * a strict lookup that throws when the attribute is missing.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttributes {
    public static TypedValue resolveTypedValue(Context context, int attribute) {
        TypedValue value = new TypedValue();
        // Passing true follows references to their final value. A null result means the theme does
        // not define the attribute.
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    public static boolean resolveBoolean(Context context, int attributeResourceId, boolean returnValue) {
        TypedValue value = resolveTypedValue(context, attributeResourceId);
        // Only a value of type 18 counts, and any nonzero data is true. Any other type, or no
        // value at all, returns the given default.
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return returnValue;
    }

    public static int resolveInt(Context context, int attributeResourceId, int defaultValue) {
        TypedValue value = resolveTypedValue(context, attributeResourceId);
        // Only a value of type 16 is read; any other type, or no value, returns the default.
        if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }

    public static TypedValue requireTypedValue(int attribute, Context context, String target) {
        TypedValue typedValue = resolveTypedValue(context, attribute);
        if (typedValue != null) {
            return typedValue;
        }
        // On failure, the attribute's resource name and the caller's target text are put into the
        // IllegalArgumentException message.
        String resourceName = context.getResources().getResourceName(attribute);
        StringBuilder sb = new StringBuilder();
        sb.append(target);
        sb.append(" requires a value for the ");
        sb.append(resourceName);
        sb.append(" attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).");
        throw new IllegalArgumentException(sb.toString());
    }
}
