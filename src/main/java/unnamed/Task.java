/*
 * The outcome of an asynchronous operation: a result, an exception, or a cancellation, once
 * complete.
 */
package unnamed;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Task addOnCompleteListener(TaskCompleteListener listener);
}
