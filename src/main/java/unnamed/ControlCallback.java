/* Runs when a ControlActivation's session update is done (kind 4): completes its waiting completer. */
package unnamed;

/**
 * Runs once a control's session update is done; which action it takes depends on kind.
 */
public final class ControlCallback implements Runnable {

    public final ControlActivation control;
    public final byte kind;

    public ControlCallback(ControlActivation control, byte kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4 -> {
                FutureCompleter waiting = control.pendingCompleter;
                // Clears the field before completing, so each completer is finished at most once
                // through this callback; a later run finds null and does nothing.
                control.pendingCompleter = null;
                if (waiting != null) waiting.set(null);
            }
            // Only kind 4 is handled; any other kind throws when the callback runs.
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
