/* A UiNode bound to a NodeProvider; its handle identifies it to the provider. */
package unnamed;

public final class ProviderNode extends UiNode {
    public NodeProvider provider;
    public final Object handle = new Object();

    public ProviderNode(NodeProvider provider) {
        this.provider = provider;
    }
}
