/* Something an attached ProviderNode registers with, by the node's handle. */
package unnamed;

public interface NodeProvider {
    void attach(Object handle);
}
