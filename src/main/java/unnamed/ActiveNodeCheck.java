/*
 * Returns true for a node that has a root when its parent is missing, its parent has no root, or
 * its delegate is marked detached. A node with no root gives false.
 */
package unnamed;

public abstract class ActiveNodeCheck {
    public static final boolean hasVisibleParent(TreeNode node) {
        if (node.root != null) {
            TreeNode parent = node.getParent();
            return parent == null || parent.root == null || node.delegate.detached;
        }
        return false;
    }
}
