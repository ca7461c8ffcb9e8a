/* Where the page shown in the web view comes from. */
package unnamed;

public interface PageSourceKind {
    /** The key scroll positions are remembered under, or null. */
    String key();
}
