/* Scroll result: the offsets were applied. */
package unnamed;

public final class ScrollAccepted implements ScrollResult {
    public static final ScrollAccepted INSTANCE = new ScrollAccepted();

    private ScrollAccepted() {
    }
}
