/* One item the page lays out for an island: its bounds in page units and what moves, clips and covers it. */
package unnamed;

import java.util.List;

public final class ItemInfo {
    public final String key;
    private final BoundsRect bounds;
    public final String hostTransitionName;
    public final OffsetOverride override;
    public final Layer layer;
    public final boolean visible;
    public final float alpha;
    /** Keys of the elements that move the item and set its opacity. */
    public final List preconditions;
    /** Keys of the scroll containers the item scrolls with and is clipped by, outermost first. */
    public final List<String> depends;
    /** The item's own rule shapes: they mask its island, and a touch must lie in all of them for the island to take it. */
    public final List<KeyRule> preconditionsAlt;
    public final boolean pinned;
    /** Axes (Booleans x, y) along which a drag goes back to the web view even when the island disallows it, or null. */
    public final FloatPair forcedYield;

    public ItemInfo(String key, BoundsRect bounds, String hostTransitionName, OffsetOverride override, Layer layer,
            boolean visible, float alpha, List preconditions, List depends, List preconditionsAlt,
            boolean pinned, FloatPair forcedYield) {
        this.key = key;
        this.bounds = bounds;
        this.hostTransitionName = hostTransitionName;
        this.override = override;
        this.layer = layer;
        this.visible = visible;
        this.alpha = alpha;
        this.preconditions = preconditions;
        this.depends = depends;
        this.preconditionsAlt = preconditionsAlt;
        this.pinned = pinned;
        this.forcedYield = forcedYield;
    }

    /** Bounds in page units, or null while the page has not laid the item out. */
    public BoundsRect bounds() {
        return bounds;
    }
}
