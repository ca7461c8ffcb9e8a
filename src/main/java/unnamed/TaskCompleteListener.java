/* Told when a Task completes, whatever its outcome. */
package unnamed;

public interface TaskCompleteListener {
    void onComplete(Task task);
}
