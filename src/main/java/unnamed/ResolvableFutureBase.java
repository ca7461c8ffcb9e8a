/*
 * A future its owner resolves once, with a value, a failure or a cancellation; listeners added
 * before or after run on their executors once it is resolved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ResolvableFutureBase implements PendingResult {

    /**
     * These are the dispatch wrappers for listeners added while unresolved; they are copied out
     * and cleared on resolution.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    protected boolean set(Object value) {
        return resolve(value, null, false);
    }

    protected boolean setException(Throwable failure) {
        return resolve(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return resolve(null, null, true);
    }

    private boolean resolve(Object value, Throwable failure, boolean cancelled) {
        List<Runnable> pending;
        synchronized (this) {
            // Only the first call among set, setException and cancel takes effect. Later calls
            // return false and leave the stored outcome unchanged.
            if (done) return false;
            done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            // The listeners are copied so they can run after the lock is released, and the lock is
            // not held while their executors are invoked.
            pending = new ArrayList<>(listeners);
            listeners.clear();
            // This wakes every thread waiting in either get method.
            notifyAll();
        }
        for (Runnable listener : pending) listener.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Each listener is handed to its own executor rather than run inline.
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(dispatch);
                return;
            }
        }
        // If the future is already resolved, the listener is handed to its executor at once, from
        // the calling thread.
        dispatch.run();
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // For example, a two-second timeout sets the deadline 2,000,000,000 ns ahead. Each wakeup
        // recomputes what remains, so spurious wakeups never stretch the total wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        // Cancellation is checked before failure. A cancelled future stores neither a failure nor
        // a value.
        if (cancelled) throw new CancellationException("Task was cancelled.");
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }
}
