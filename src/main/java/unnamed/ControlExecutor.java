/* Runs a camera control's tasks one at a time, in order, on an underlying executor. */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ControlExecutor implements Executor {

    private final Executor base;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * True from the moment a drain is handed to base until that drain finds the queue empty; while
     * it is set, new tasks only join the queue, so tasks run one at a time and in order.
     */
    private boolean draining;

    public ControlExecutor(Executor base) {
        this.base = base;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (draining) return;
            draining = true;
        }
        base.execute(this::drain);
    }

    /**
     * Tasks run outside the lock, so a task may call execute itself. The flag clears under the
     * same lock that saw the queue empty, so a task added just after that starts a new drain.
     */
    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
