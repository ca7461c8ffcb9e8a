/* A page loaded from an address. */
package unnamed;

public final class PageSourceUrl implements PageSourceKind {
    public final PageRef value;

    public PageSourceUrl(PageRef value) {
        this.value = value;
    }

    @Override
    public String key() {
        return value.key;
    }
}
