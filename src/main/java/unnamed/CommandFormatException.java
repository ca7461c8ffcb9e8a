/* The exception a command validation throws when a field breaks its rule; the message names the field. */
package unnamed;

public final class CommandFormatException extends RuntimeException {

    public CommandFormatException(String message) {
        super(message);
    }
}
