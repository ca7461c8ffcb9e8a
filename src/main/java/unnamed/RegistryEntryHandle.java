/* The entry of one provider registered in a SaveRegistry under a key. */
package unnamed;

public final class RegistryEntryHandle implements SaveRegistryEntry {
    private final SaveRegistry registry;
    private final String key;
    private final NoArgFunction provider;

    public RegistryEntryHandle(SaveRegistry registry, String key, NoArgFunction provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    public void unregister() {
        registry.providers.remove(key, provider);
    }
}
