/* Holds the velocity tracker of the current gesture (kind 26). */
package unnamed;

public final class VelocityCache {
    public final byte kind;
    public VelocityPair current;

    public VelocityCache(byte kind, boolean unused) {
        this.kind = kind;
    }
}
