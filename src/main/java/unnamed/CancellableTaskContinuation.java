/*
 * Where a suspended caller waiting on a Task resumes: once with a value (or a ResultFailure), or by
 * a cancel. A resume after a cancel is dropped; a second resume is an error.
 */
package unnamed;

public final class CancellableTaskContinuation {
    public Object result;
    public boolean resumed;
    public boolean cancelled;

    public synchronized void resumeWith(Object result) {
        if (cancelled) {
            return;
        }
        if (resumed) {
            throw new IllegalStateException("Already resumed");
        }
        this.result = result;
        resumed = true;
    }

    public synchronized boolean cancel(Throwable cause) {
        if (resumed || cancelled) {
            return false;
        }
        cancelled = true;
        return true;
    }
}
