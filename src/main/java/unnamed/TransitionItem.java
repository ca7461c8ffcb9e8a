/* A transition and the listeners registered on it. */
package unnamed;

import java.util.ArrayList;

public final class TransitionItem {
    public final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();

    public TransitionItem removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
        return this;
    }
}
