/* Web view size, clamped scroll position and zoom at the last full refresh. */
package unnamed;

public final class ViewportSnapshot {
    public final int width;
    public final int height;
    public final float scrollX;
    public final float scrollY;
    public final float scale;

    public ViewportSnapshot(int width, int height, float scrollX, float scrollY, float scale) {
        this.width = width;
        this.height = height;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.scale = scale;
    }
}
