/* Finds the touch target for an island key (kind 0): the island, yielding each axis its content under the touch cannot scroll. */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Looks an island key up in both the overlay's island views and its page entries. It then moves
 * the event into the island's coordinates and probes which axes can scroll under the touch point.
 * The result is null for a key missing from either map, or for an island that is offscreen or has
 * no parent.
 */
public final class TouchHitLambda {
    public final ScrollOverlayView view;
    public final MotionEvent event;
    public final byte kind;

    public TouchHitLambda(ScrollOverlayView view, WebView webView, MotionEvent event, byte kind) {
        this.view = view;
        this.event = event;
        this.kind = kind;
    }

    public Object invoke(Object key) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        PageView island = view.islandViews.get(key);
        ItemInfo item = view.pageEntries.get(key);
        // A null result means this island cannot take the touch.
        if (island == null || item == null || island.offscreen || island.getParent() == null) {
            return null;
        }
        // Subtracts the island's position and translation from the overlay coordinates. For
        // example, x 300 on an island at left 100 with translation 20 gives 180.
        float x = event.getX() - island.getLeft() - island.getTranslationX();
        float y = event.getY() - island.getTop() - island.getTranslationY();
        // An axis yields to the web view when nothing under the point can scroll along it.
        return new TouchTarget(island, item.forcedYield, !scrolls(island, x, y, false), !scrolls(island, x, y, true));
    }

    /** Whether the view, or a descendant under the point, can scroll along the axis. */
    private static boolean scrolls(View v, float x, float y, boolean vertical) {
        // Either direction counts, so a view scrolled to one end still scrolls along that axis.
        if (vertical ? v.canScrollVertically(1) || v.canScrollVertically(-1) : v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Children are walked from last to first, and the first scrolling child found under
            // the point ends the search.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x - child.getLeft() - child.getTranslationX();
                float cy = y - child.getTop() - child.getTranslationY();
                // The point must lie within the child's width and height. The recursion receives
                // the point in the child's own coordinates.
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && scrolls(child, cx, cy, vertical)) {
                    return true;
                }
            }
        }
        return false;
    }
}
