/*
 * An action that copies a new saver, registry, key, value and inputs into a holder of remembered
 * values. It re-registers the holder's entry only when the registry or the key has changed, and it
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ViewStateUpdater implements Action {
    public final RememberedValueHolder holder;
    public final ValueSaver saver;
    public final SaveRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public ViewStateUpdater(RememberedValueHolder holder, ValueSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public final Object execute() {
        RememberedValueHolder holder = this.holder;
        SaveRegistry currentRegistry = holder.registry;
        SaveRegistry newRegistry = this.registry;
        // needsReregister stays true when the key changes. When the key is equal, it falls back to
        // whether the registry changed. Example: same key with a new registry gives true; same key
        // with the same registry gives false.
        boolean needsReregister = true;
        boolean registryChanged = false;
        if (currentRegistry != newRegistry) {
            holder.registry = newRegistry;
            registryChanged = true;
        }
        String currentKey = holder.key;
        String newKey = this.key;
        if (!ObjectUtil.areEqual(currentKey, newKey)) {
            holder.key = newKey;
        } else {
            needsReregister = registryChanged;
        }
        // Saver, value and inputs are always overwritten, even when no re-registration follows.
        holder.saver = this.saver;
        holder.value = this.value;
        holder.inputs = this.inputs;
        // Re-register the entry when the registry or the key changed
        SaveRegistryEntry entry = holder.entry;
        // Without an existing entry, nothing is unregistered or registered here. The entry field
        // is cleared before register is called.
        if (entry != null && needsReregister) {
            ((RegistryEntryHandle) entry).unregister();
            holder.entry = null;
            holder.register();
        }
        return UnitValue.INSTANCE;
    }
}
