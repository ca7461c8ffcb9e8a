/*
 * The future a FutureCompleter completes. Its state lives in delegate; cancelling it also resolves
 * the completer's cancellationFuture so the producing side can stop.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture implements PendingResult {

    public final FutureCompleter completer;
    /**
     * Holds all completion state; every query, get and listener call forwards to it.
     */
    public final ResolvableFutureBase delegate = new SettableResult();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    /**
     * Returns whatever the delegate's setException reports, so a caller can tell whether this
     * failure took effect.
     */
    public boolean completeExceptionally(Throwable failure) {
        return delegate.setException(failure);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The producer is signalled only when this call actually cancelled the delegate; a cancel
        // after completion returns false and leaves cancellationFuture alone.
        if (!delegate.cancel(mayInterruptIfRunning)) return false;
        SettableResult cancellation = completer.cancellationFuture;
        // cancellationFuture may be null, in which case cancelling affects only this future.
        if (cancellation != null) cancellation.set(null);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        // Reads isDone, so the text shows the state at the moment of the call.
        return "CompleterFuture[tag=" + completer.tag + ", done=" + isDone() + "]";
    }
}
