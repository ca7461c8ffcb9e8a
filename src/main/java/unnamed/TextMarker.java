/* A tint painted over an island: its shape, ARGB colour, and the paths that limit it when there are any. */
package unnamed;

import java.util.List;

public final class TextMarker {
    public final Segment segment;
    public final int color;
    public final List paths;

    public TextMarker(Segment segment, int color, List paths) {
        this.segment = segment;
        this.color = color;
        this.paths = paths;
    }
}
