/* Raises the error for a state the code does not expect. */
package unnamed;

public final class IllegalStateThrower {

    public static void raise() {
        throw new IllegalStateException("unexpected state");
    }
}
