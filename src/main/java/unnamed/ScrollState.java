/* The page's scroll containers by key and the sequence number of the last accepted scroll update. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScrollState {
    public final byte kind;
    public Object containers = EmptyMap.INSTANCE;
    public long seq = -1L;

    public ScrollState(byte kind) {
        this.kind = kind;
    }

    public ScrollContainer container(String key) {
        return (ScrollContainer) ((Map) containers).get(key);
    }

    /** Moves known containers to the offsets and returns the keys whose offset changed. */
    public Set apply(List offsets) {
        LinkedHashMap updated = new LinkedHashMap<>((Map) containers);
        LinkedHashSet changed = new LinkedHashSet<>();
        for (Object offsetObject : offsets) {
            ScrollOffset offset = (ScrollOffset) offsetObject;
            ScrollContainer c = (ScrollContainer) updated.get(offset.key);
            if (c != null && (c.scrollX != offset.x || c.scrollY != offset.y)) {
                updated.put(offset.key, ScrollContainer.copyOf(c, null, offset.x, offset.y, 4047));
                changed.add(offset.key);
            }
        }
        if (!changed.isEmpty()) {
            containers = updated;
        }
        return changed;
    }
}
