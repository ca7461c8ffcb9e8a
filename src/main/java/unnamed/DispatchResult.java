/* Where the router sends an event, and whether the gesture is the overlay's. */
package unnamed;

public final class DispatchResult {
    public final Object target;
    public final boolean handled;

    public DispatchResult(Object target, boolean handled) {
        this.target = target;
        this.handled = handled;
    }
}
