/* The Task a TaskCompletionSource completes once; listeners added after completion run at once. */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * finish writes the outcome once, under the instance lock, and the getters take the same lock.
 * Listeners queued before completion are snapshotted and cleared inside the lock, then called
 * outside it in the order they were added. This lets a listener call back into the task without
 * blocking.
 */
public final class TaskImpl extends Task {
    public boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;
    private final ArrayList<TaskCompleteListener> listeners = new ArrayList<>();

    // sets the outcome unless one is already set; returns whether this call set it
    boolean finish(Object result, Exception exception, boolean canceled) {
        ArrayList<TaskCompleteListener> toRun;
        synchronized (this) {
            // A later finish returns false and leaves the first outcome and the listeners
            // untouched.
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            // Copying and then clearing runs each queued listener once. A listener added from
            // inside the loop finds complete set and runs on its own.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskCompleteListener listener : toRun) {
            listener.onComplete(this);
        }
        return true;
    }

    @Override
    public synchronized Exception getException() {
        // Null on success, on cancellation and before completion, because this getter does not
        // check complete.
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        // Checks run in this order: not complete, then canceled, then failed. A failure is
        // rethrown wrapped in a RuntimeException.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public Task addOnCompleteListener(TaskCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs outside the lock, on the thread that adds the listener.
        listener.onComplete(this);
        return this;
    }
}
