/* The underlay: the layer just below the web view that holds underlay islands and paints the page colour. */
package unnamed;

import android.widget.FrameLayout;

public final class BackgroundView extends FrameLayout {

    public BackgroundView(ScrollOverlayView overlay) {
        super(overlay.getContext());
    }
}
