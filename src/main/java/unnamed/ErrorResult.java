/* Scroll result: the request was rejected, with the reason. */
package unnamed;

public final class ErrorResult implements ScrollResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
