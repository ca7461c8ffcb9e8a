/* Fails a camera control's pending operation when the control becomes inactive. */
package unnamed;

public final class ControlInactiveException extends Exception {

    public ControlInactiveException(String message) {
        super(message);
    }
}
