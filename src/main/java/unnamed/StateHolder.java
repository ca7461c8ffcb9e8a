/* A mutable holder for one value of the overlay (kind 22: the scroll delta). */
package unnamed;

public final class StateHolder {
    public final byte kind;
    public Object value;

    public StateHolder(byte kind, boolean unused) {
        this.kind = kind;
    }
}
