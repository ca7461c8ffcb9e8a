/* A remembered value with the saver, registry and key it is saved by, and its registry entry. */
package unnamed;

public final class RememberedValueHolder {
    public ValueSaver saver;
    public SaveRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveRegistryEntry entry;

    public RememberedValueHolder(ValueSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    // The provider reads saver and value when the registry saves, so later overwrites are kept.
    public void register() {
        if (registry != null) {
            entry = registry.register(key, () -> saver.save(value));
        }
    }
}
