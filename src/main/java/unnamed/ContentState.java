/* The state a rendered content shows. */
package unnamed;

public interface ContentState {
}
