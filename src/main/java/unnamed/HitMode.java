/* How a scroll container is hit-tested: within its ancestors' clips, or by its own rect alone. */
package unnamed;

public enum HitMode {
    CLIPPED,
    UNCLIPPED
}
