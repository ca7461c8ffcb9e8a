/* Delivers overlay touch events to islands or the web view in the target's coordinates, and keeps the gesture's state. */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public final class TouchDispatcher {
    public final float slop;
    public final TouchRouter router = new TouchRouter();
    /** Told of every event dispatched, in overlay coordinates. */
    public final ViewCallback listener;
    public PendingTouch pending;
    /** The last event dispatched, in its target's coordinates. */
    public MotionEvent lastEvent;

    public TouchDispatcher(int slop, ViewCallback listener) {
        this.slop = slop;
        this.listener = listener;
    }

    /** Returns whether the view took the event. The web view shares the overlay's coordinates. */
    public boolean dispatch(View view, WebView webView, MotionEvent event) {
        listener.invoke(event);
        MotionEvent local = MotionEvent.obtain(event);
        if (view != webView) {
            local.offsetLocation(-(view.getLeft() + view.getTranslationX()), -(view.getTop() + view.getTranslationY()));
        }
        boolean taken = view.dispatchTouchEvent(local);
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = local;
        return taken;
    }

    /** Stops sending the current gesture to the island. */
    public void detach(View island) {
        if (router.target == island) {
            router.target = null;
        }
        if (pending != null && pending.target.view == island) {
            pending.downEvent.recycle();
            pending = null;
        }
    }
}
