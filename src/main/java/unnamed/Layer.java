/* The layer an island lives in: below the web view or above it. */
package unnamed;

public enum Layer {
    UNDERLAY,
    OVERLAY
}
