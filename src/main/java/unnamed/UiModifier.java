/* The modifier chain a rendered content is laid out with. */
package unnamed;

public interface UiModifier {
}
