/* Matches rules and container keys against the scroll containers that changed, for refreshAffected. */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RuleMatcher {

    /** Whether the rule scrolls with a changed container. */
    public static boolean matches(Set changed, ViewCallback callback, KeyRule rule) {
        return matchesAny(changed, callback, rule.containerKeys);
    }

    public static boolean matchesAny(Set changed, ViewCallback callback, List containerKeys) {
        for (Object key : containerKeys) {
            if ((Boolean) callback.invoke(changed, key)) {
                return true;
            }
        }
        return false;
    }
}
