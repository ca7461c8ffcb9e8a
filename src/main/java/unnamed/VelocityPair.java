/* A velocity tracker with the scroll container key it was recorded over and the time of its last sample. */
package unnamed;

import android.view.VelocityTracker;

public final class VelocityPair {
    public final String key;
    public final VelocityTracker tracker;
    public Long lastTime;

    public VelocityPair(String key, VelocityTracker tracker, Long lastTime) {
        this.key = key;
        this.tracker = tracker;
        this.lastTime = lastTime;
    }
}
