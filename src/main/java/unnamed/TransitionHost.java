/* The scene a transition runs in, by its root view. */
package unnamed;

import android.view.ViewGroup;

public final class TransitionHost {
    public final ViewGroup sceneRoot;

    public TransitionHost(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
