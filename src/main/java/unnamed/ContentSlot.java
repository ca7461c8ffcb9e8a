/* Content that renders itself into a composition context within its scope. */
package unnamed;

public interface ContentSlot {
    void render(ContentScope scope, ComposeContext context);
}
