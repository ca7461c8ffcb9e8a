/* Describes a UiNode: creates a fresh node, or updates an existing one to match this element. */
package unnamed;

public abstract class NodeElement {
    public abstract UiNode create();

    public abstract void update(UiNode uiNode);
}
