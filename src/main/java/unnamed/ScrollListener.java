/* Told when an island's item comes into or leaves view. */
package unnamed;

public interface ScrollListener {
    void onVisibilityChanged(String key, boolean visible);
}
