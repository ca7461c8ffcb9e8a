/* A page known only by its key, whose content the host supplies. */
package unnamed;

public final class PageSourceKey implements PageSourceKind {
    public final String value;

    public PageSourceKey(String value) {
        this.value = value;
    }

    @Override
    public String key() {
        return value;
    }
}
