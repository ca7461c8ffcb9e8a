/* The page's last scroll direction per axis; an axis that is not positive pins the scroll position at 0. */
package unnamed;

public final class ScrollDelta {
    public final float x;
    public final float y;

    public ScrollDelta(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
