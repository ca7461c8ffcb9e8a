/* Scroll result: the layout the offsets were sent for is not installed yet. */
package unnamed;

public final class ScrollAbsent implements ScrollResult {
    public static final ScrollAbsent INSTANCE = new ScrollAbsent();

    private ScrollAbsent() {
    }
}
