/* Signals that a request was cancelled: future resolves then. */
package unnamed;

public final class CancelSignal {

    public final SettableResult future = new SettableResult();
}
