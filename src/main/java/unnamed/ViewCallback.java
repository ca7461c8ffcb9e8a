/* Callbacks into the overlay: 0 its web view and 1 a full refresh (scroll controller), 2 one animation frame
 * (frame gate), 3 whether a container moved with changed keys (refreshAffected's rule matching), 4 a dispatched touch (touch dispatcher). */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Set;

public final class ViewCallback implements NoArgFunction {
    public final ScrollOverlayView view;
    public final byte kind;

    public ViewCallback(ScrollOverlayView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WebView webView = ScrollOverlayView.webViewOf(view);
        switch (kind) {
            case 0:
                return webView;
            case 1:
                if (webView != null) {
                    ScrollOverlayView.refreshViewport(view, webView);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                frame((Long) argument);
                return UnitValue.INSTANCE;
            case 4:
                touched((MotionEvent) argument);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** Kind 3: whether the container moved with the changed keys, itself or through a container around it. */
    public Object invoke(Object keys, Object containerKey) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        Set changed = (Set) keys;
        ScrollContainer container = view.scrollState.container((String) containerKey);
        if (changed.contains(containerKey)) {
            return true;
        }
        if (container != null) {
            for (String outer : container.clipChain) {
                if (changed.contains(outer)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Moves the islands tied to animating elements to the given time, then re-evaluates the gate. */
    private void frame(long millis) {
        WebView webView = ScrollOverlayView.webViewOf(view);
        if (webView == null) {
            return;
        }
        ArrayList<String> active = new ArrayList<>();
        for (String key : view.islandViews.keySet()) {
            if (view.isKeyActive(key, view.animatingKeys)) {
                active.add(key);
            }
        }
        view.updateIslands(active, view.buildViewport(webView, millis));
        view.updateVisualState();
    }

    /** Follows the pointer, and records velocity over the scroll container hit by the down. */
    private void touched(MotionEvent event) {
        view.updateTouchPoint(event);
        VelocityCache cache = view.velocityCache;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (cache.current != null) {
                cache.current.tracker.recycle();
            }
            String key = view.hitTestKey(event.getX(), event.getY());
            cache.current = key == null ? null : new VelocityPair(key, VelocityTracker.obtain(), null);
        }
        VelocityPair tracked = cache.current;
        if (tracked != null) {
            tracked.tracker.addMovement(event);
            tracked.lastTime = event.getEventTime();
        }
    }
}
