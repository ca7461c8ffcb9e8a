/* Resolves accepted scroll offsets through the controller, notes which containers they move and tells the caller. */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Resolves each requested scroll offset through the view's scroll controller and keeps the results
 * in input order. The keys of containers whose current scroll differs from the resolved offset go
 * into changedKeys. Then the callback, if one is set, gets the request and the resolved list.
 */
public final class OffsetResolver {
    public final ScrollCallback callback;
    public final ScrollOverlayView view;
    public final ScrollRequest request;
    public final Ref changedKeys;

    public OffsetResolver(ScrollCallback callback, ScrollOverlayView view, ScrollRequest request, Ref changedKeys) {
        this.callback = callback;
        this.view = view;
        this.request = request;
        this.changedKeys = changedKeys;
    }

    public List apply(List offsets) {
        ArrayList<ScrollOffset> resolved = new ArrayList<>();
        LinkedHashSet<String> changed = new LinkedHashSet<>();
        for (Object offsetObject : offsets) {
            ScrollOffset offset = view.scrollController.resolve((ScrollOffset) offsetObject);
            resolved.add(offset);
            ScrollContainer c = view.scrollState.container(offset.key);
            // An offset for a key with no known container is still returned but never counted as
            // changed; the set drops repeated keys and keeps first-seen order.
            if (c != null && (c.scrollX != offset.x || c.scrollY != offset.y)) {
                changed.add(offset.key);
            }
        }
        changedKeys.value = changed;
        if (callback != null) {
            callback.onOffsetsResolved(request, resolved);
        }
        return resolved;
    }
}
