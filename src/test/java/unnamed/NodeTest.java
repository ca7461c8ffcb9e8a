/*
 * Tests two node helpers. The first decides from a node's root field, its parent and its
 * delegate's detached flag whether the node has a visible parent. The second is an element that
 * creates a node holding a provider and, on update, swaps in the new provider and reports the
 * node's handle through a provider only while the node is attached.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NodeTest {

    @Test
    public void activeNodeCheck() {
        TreeNode root = new TreeNode(null);
        root.root = root;
        TreeNode child = new TreeNode(root);
        assertFalse(ActiveNodeCheck.hasVisibleParent(child));
        child.root = root;
        // Setting the child's root to the shared root still gives false.
        assertFalse(ActiveNodeCheck.hasVisibleParent(child));
        child.delegate.detached = true;
        // Marking the child's delegate detached turns the result to true.
        assertTrue(ActiveNodeCheck.hasVisibleParent(child));
        assertTrue(ActiveNodeCheck.hasVisibleParent(root));
        TreeNode orphan = new TreeNode(new TreeNode(null));
        orphan.root = root;
        // A node whose parent differs from its root also gives true.
        assertTrue(ActiveNodeCheck.hasVisibleParent(orphan));
    }

    @Test
    public void providerNodeElementCreatesAndMovesNodes() {
        List<Object> attached = new ArrayList<>();
        NodeProvider first = attached::add;
        NodeProvider second = attached::add;
        ProviderNode node = (ProviderNode) new ProviderNodeElement(first).create();
        assertSame(first, node.provider);

        new ProviderNodeElement(second).update(node);
        assertSame(second, node.provider);
        // While the node is not attached, update only swaps the provider and reports nothing.
        assertTrue(attached.isEmpty());

        node.attached = true;
        new ProviderNodeElement(first).update(node);
        assertSame(first, node.provider);
        assertEquals(List.of(node.handle), attached);
    }
}
