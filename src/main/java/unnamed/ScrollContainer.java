/* A scrollable box in the page: bounds in page units, scroll offset, content size, ancestors and transforms. */
package unnamed;

import java.util.List;

public final class ScrollContainer {
    public final String key;
    public final BoundsRect bounds;
    public final List<String> elementKeys;
    /** Keys of the containers that enclose and clip this one, outermost first. */
    public final List<String> clipChain;
    public final float scrollX;
    public final float scrollY;
    public final float contentWidth;
    public final float contentHeight;
    public final TransformChain transformRef;
    public final HitMode hitMode;

    public ScrollContainer(String key, BoundsRect bounds, List elementKeys, List clipChain, float scrollX, float scrollY,
            float contentWidth, float contentHeight, TransformChain transformRef, HitMode hitMode) {
        this.key = key;
        this.bounds = bounds;
        this.elementKeys = elementKeys;
        this.clipChain = clipChain;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.transformRef = transformRef;
        this.hitMode = hitMode;
    }

    /** Copies the container; bit i of mask set keeps field i, so bits 4 and 5 cleared replace the scroll offset. */
    public static ScrollContainer copyOf(ScrollContainer c, String key, float scrollX, float scrollY, int mask) {
        return new ScrollContainer((mask & 1) != 0 ? c.key : key, c.bounds, c.elementKeys, c.clipChain,
                (mask & 16) != 0 ? c.scrollX : scrollX, (mask & 32) != 0 ? c.scrollY : scrollY, c.contentWidth,
                c.contentHeight, c.transformRef, c.hitMode);
    }

    public float scrollRangeX() {
        return Math.max(0.0F, contentWidth - bounds.width);
    }

    public float scrollRangeY() {
        return Math.max(0.0F, contentHeight - bounds.height);
    }
}
