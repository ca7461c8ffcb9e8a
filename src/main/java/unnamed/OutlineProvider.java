/* Outline providers for island content; kind 1 draws an Arc, or the plain bounds without one. */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view its outline according to kind; only kind 1 is handled, and any other kind throws
 * when the outline is requested.
 */
public final class OutlineProvider extends ViewOutlineProvider {
    public final Arc arc;
    public final byte kind;

    public OutlineProvider(Arc arc, byte kind) {
        this.arc = arc;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 1:
                if (arc == null) {
                    outline.setRect(0, 0, view.getWidth(), view.getHeight());
                } else {
                    // The arc's edges push the rect outward: a 100x50 view with left 4 and right 6
                    // gets an outline running from x -4 to 106.
                    outline.setRoundRect(-arc.left, -arc.top, view.getWidth() + arc.right, view.getHeight() + arc.bottom, arc.radius);
                }
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
