/* Scroll result: the request was stale or nothing in it applied. */
package unnamed;

public final class ScrollEmpty implements ScrollResult {
    public static final ScrollEmpty INSTANCE = new ScrollEmpty();

    private ScrollEmpty() {
    }
}
