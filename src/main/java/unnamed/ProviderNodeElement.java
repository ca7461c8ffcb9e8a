/*
 * Element that describes a ProviderNode by its NodeProvider. create makes a fresh node, update
 * moves an existing node to this element's provider, and equality compares providers by identity.
 */
package unnamed;

final class ProviderNodeElement extends NodeElement {
    public final NodeProvider provider;

    public ProviderNodeElement(NodeProvider provider) {
        this.provider = provider;
    }

    @Override
    public final UiNode create() {
        return new ProviderNode(this.provider);
    }

    @Override
    public final void update(UiNode uiNode) {
        ProviderNode node = (ProviderNode) uiNode;
        NodeProvider provider = this.provider;
        node.provider = provider;
        // A node that is already attached registers the new provider with its handle at once; a
        // detached node only records it.
        if (node.attached) {
            provider.attach(node.handle);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProviderNodeElement) {
            return this.provider == ((ProviderNodeElement) other).provider;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal elements hold the very same provider object.
        return this.provider.hashCode();
    }
}
