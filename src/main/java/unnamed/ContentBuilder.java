/* What builds the parts around a rendered content. */
package unnamed;

public interface ContentBuilder {
}
