/* A listener for TransitionItem events; each event does nothing unless overridden. */
package unnamed;

public abstract class TransitionListenerBase {
    public void onTransitionEnd(TransitionItem transition) {
    }
}
