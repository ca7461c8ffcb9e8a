/* The outcome of applying scroll offsets. */
package unnamed;

public interface ScrollResult {
}
