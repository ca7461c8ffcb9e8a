/* A switch that wrappers sharing it see flipped on. */
package unnamed;

public final class ActionFlag {
    public boolean enabled;
}
