/* A shape the page attaches to an island, moved by elements and scrolled by containers, used as clip, tint, shadow or cover. */
package unnamed;

import java.util.List;

public final class KeyRule {
    public final BoundsRect bounds;
    public final List<String> elementKeys;
    public final List<String> containerKeys;
    public final TextStyle color;
    public final Float blurRadius;
    public final List paths;

    public KeyRule(BoundsRect bounds, List elementKeys, List containerKeys, TextStyle color, Float blurRadius, List paths) {
        this.bounds = bounds;
        this.elementKeys = elementKeys;
        this.containerKeys = containerKeys;
        this.color = color;
        this.blurRadius = blurRadius;
        this.paths = paths;
    }
}
