/*
 * The producing side of a CompleterFuture: sets its value or fails it, once. tag names the
 * operation; cancellationFuture resolves if the consumer cancels the future.
 */
package unnamed;

public final class FutureCompleter {

    public CompleterFuture future;
    public SettableResult cancellationFuture;
    public Object tag;

    public boolean set(Object value) {
        CompleterFuture target = future;
        return finish(target != null && target.delegate.set(value));
    }

    public boolean fail(Throwable failure) {
        CompleterFuture target = future;
        return finish(target != null && target.completeExceptionally(failure));
    }

    private boolean finish(boolean completed) {
        if (completed) {
            future = null;
            cancellationFuture = null;
            tag = null;
        }
        return completed;
    }
}
