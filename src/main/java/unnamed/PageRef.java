/* A page by its key and its text: an address or a document. */
package unnamed;

public final class PageRef {
    public final String key;
    public final String text;

    public PageRef(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
