/* Matches rules and container keys against a set of changed keys for refreshAffected. */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RuleMatcher {

    public static boolean matches(Set keys, ViewCallback callback, KeyRule rule) {
        return (Boolean) callback.invoke(keys, rule);
    }

    public static boolean matchesAny(Set keys, ViewCallback callback, List containerKeys) {
        return ScrollOverlayView.hasDependentKey(callback.view, keys, containerKeys);
    }
}
