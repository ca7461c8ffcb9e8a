/* A pending action that runs at most once, on the first run(). */
package unnamed;

public final class PendingRunnable implements Runnable {
    private Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        Runnable pending;
        synchronized (this) {
            pending = action;
            action = null;
        }
        if (pending != null) {
            pending.run();
        }
    }
}
