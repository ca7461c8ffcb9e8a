/* The layout parameters of a rendered content. */
package unnamed;

public interface ContentParams {
}
