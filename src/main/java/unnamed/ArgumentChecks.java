/* Argument preconditions. */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * The message string is evaluated before the call, even when condition holds and nothing is
     * thrown.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
