/* Marks an action view that wants to hear when it is expanded and collapsed. */
package unnamed;

public interface CollapsibleView {
}
