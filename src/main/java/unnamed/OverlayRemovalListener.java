/*
 * Transition listener that, when a transition ends, removes it from the list mapped to the host's
 * sceneRoot and then unregisters itself, so it reacts only once.
 */
package unnamed;

import java.util.ArrayList;

public final class OverlayRemovalListener extends TransitionListenerBase {
    public final TransitionHost host;
    public final ViewListMap overlayMap;

    public OverlayRemovalListener(TransitionHost host, ViewListMap overlayMap) {
        this.host = host;
        this.overlayMap = overlayMap;
    }

    @Override
    public final void onTransitionEnd(TransitionItem transition) {
        // The map must hold a list for sceneRoot; if the entry is missing, the next line throws.
        ArrayList list = (ArrayList) this.overlayMap.get(this.host.sceneRoot);
        list.remove(transition);
        transition.removeListener(this);
    }
}
