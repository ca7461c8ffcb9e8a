/* A scroll position for one container, in page units. */
package unnamed;

public final class ScrollOffset {
    public final String key;
    public final float x;
    public final float y;

    public ScrollOffset(String key, float x, float y) {
        this.key = key;
        this.x = x;
        this.y = y;
    }
}
