/* A page given as an HTML document. */
package unnamed;

public final class PageSourceHtml implements PageSourceKind {
    public final PageRef value;

    public PageSourceHtml(PageRef value) {
        this.value = value;
    }

    @Override
    public String key() {
        return value.key;
    }
}
