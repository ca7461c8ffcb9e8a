/* The scope a content slot is rendered in. */
package unnamed;

public interface ContentScope {
}
