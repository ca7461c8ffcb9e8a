/* What a SaveRegistry hands back for a registered provider. */
package unnamed;

public interface SaveRegistryEntry {
}
