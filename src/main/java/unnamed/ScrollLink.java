/* Ties a keyframe to a scroll container's offset along one axis. */
package unnamed;

public final class ScrollLink {
    public final String containerKey;
    public final boolean vertical;

    public ScrollLink(String containerKey, boolean vertical) {
        this.containerKey = containerKey;
        this.vertical = vertical;
    }
}
