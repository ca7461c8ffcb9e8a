/* A node of the UI tree that an element creates and updates; attached while it is in the tree. */
package unnamed;

public abstract class UiNode {
    public boolean attached;
}
