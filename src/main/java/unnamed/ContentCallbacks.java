/* The callbacks a rendered content reports to. */
package unnamed;

public interface ContentCallbacks {
}
