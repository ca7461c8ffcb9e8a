/* The producer side of a TaskImpl: sets its result, exception or cancellation once. */
package unnamed;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }

    public boolean trySetException(Exception exception) {
        return task.finish(null, exception, false);
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }
}
