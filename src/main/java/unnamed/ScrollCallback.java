/* Told of the offsets an accepted scroll request resolved to, after clamping. */
package unnamed;

import java.util.List;

public interface ScrollCallback {
    void onOffsetsResolved(ScrollRequest request, List<ScrollOffset> resolved);
}
