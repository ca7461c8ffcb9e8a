/* The page source kind for no page. */
package unnamed;

public final class PageSource implements PageSourceKind {
    public static final PageSource NONE = new PageSource();

    private PageSource() {
    }

    @Override
    public String key() {
        return null;
    }
}
