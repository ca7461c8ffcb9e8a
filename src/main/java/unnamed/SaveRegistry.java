/* Holds the provider registered under each key; save() reads the values to keep through them. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveRegistry {
    public final Map<String, NoArgFunction> providers = new LinkedHashMap<>();

    public SaveRegistryEntry register(String key, NoArgFunction provider) {
        providers.put(key, provider);
        return new RegistryEntryHandle(this, key, provider);
    }

    public Map<String, Object> save() {
        Map<String, Object> saved = new LinkedHashMap<>();
        for (Map.Entry<String, NoArgFunction> e : providers.entrySet()) {
            saved.put(e.getKey(), e.getValue().invoke());
        }
        return saved;
    }
}
