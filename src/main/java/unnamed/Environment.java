/* The host's memory of scroll positions: for each page source key, the container it was last scrolled to. */
package unnamed;

import java.util.HashMap;

public final class Environment {
    private final HashMap<String, ScrollContainer> saved = new HashMap<>();

    public ScrollContainer find(String sourceKey) {
        return saved.get(sourceKey);
    }

    public void remember(String sourceKey, ScrollContainer container) {
        saved.put(sourceKey, container);
    }
}
