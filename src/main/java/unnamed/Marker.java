/* A shadow painted under an island's content: its shape and blur radius in pixels. */
package unnamed;

public final class Marker {
    public final Segment segment;
    public final float radius;

    public Marker(Segment segment, float radius) {
        this.segment = segment;
        this.radius = radius;
    }
}
