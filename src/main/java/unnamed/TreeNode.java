/*
 * A node of a tree: its parent, the root of the tree it is attached to (null while not attached),
 * and its delegate.
 */
package unnamed;

public final class TreeNode {
    private final TreeNode parent;
    public TreeNode root;
    public final NodeDelegate delegate = new NodeDelegate();

    public TreeNode(TreeNode parent) {
        this.parent = parent;
    }

    public TreeNode getParent() {
        return parent;
    }
}
