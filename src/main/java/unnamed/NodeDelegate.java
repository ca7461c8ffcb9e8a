/* The part of a TreeNode that tracks whether it has been detached from the tree. */
package unnamed;

public final class NodeDelegate {
    public boolean detached;
}
