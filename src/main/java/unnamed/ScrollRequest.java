/* Scroll offsets the page sends for a layout (baseSeq), with their own sequence number, zoom and scroll delta. */
package unnamed;

import java.util.List;

public final class ScrollRequest {
    public final List offsets;
    public final Float zoom;
    public final long baseSeq;
    public final long seq;
    public final ScrollDelta delta;

    public ScrollRequest(List offsets, Float zoom, long baseSeq, long seq, ScrollDelta delta) {
        this.offsets = offsets;
        this.zoom = zoom;
        this.baseSeq = baseSeq;
        this.seq = seq;
        this.delta = delta;
    }
}
