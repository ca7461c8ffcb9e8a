/* The resolved direction of a paragraph of text. */
package unnamed;

public enum ResolvedDirection {
    Ltr,
    Rtl
}
