/*
 * Runnable that applies one boolean to a target, with the type byte choosing how. Type 0 updates a
 * camera control's active state, 1 updates a SessionController, 2 delivers a value to a
 * PendingEmitter, and any other type calls setEnabled on a ToggleTarget. Arrow cases do not fall
 * through, so each run performs exactly one branch.
 */
package unnamed;

/** Runs one of several small tasks; the type selects which one. */
public final class TaskRunnable implements Runnable {

    public final byte type;
    public final Object target;
    public final boolean flag;

    public TaskRunnable(byte type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                ControlActivation control = (ControlActivation) target;
                boolean newValue = flag;
                // Repeated calls with the same value do nothing.
                if (control.active == newValue) return;
                control.active = newValue;
                // On deactivation, a waiting completer is failed with ControlInactiveException and
                // then cleared, so it is failed only once.
                if (!newValue) {
                    ControlInactiveException e = new ControlInactiveException("The camera control has became inactive.");
                    FutureCompleter notifier = control.pendingCompleter;
                    if (notifier != null) {
                        notifier.fail(e);
                        control.pendingCompleter = null;
                    }
                    return;
                }
                // A session update that was deferred while inactive starts now. The task runs on
                // the session executor and ControlCallback is attached on the control executor; a
                // rejected submit fails the future instead of throwing.
                if (control.updatePending) {
                    CameraControlCore session = control.cameraControl;
                    FutureCompleter notifier = new FutureCompleter();
                    SettableResult completer = new SettableResult();
                    notifier.cancellationFuture = completer;
                    CompleterFuture future = new CompleterFuture(notifier);
                    notifier.future = future;
                    notifier.tag = Strings.class;
                    try {
                        session.executor.execute(new SessionConfigTask(session, notifier, (byte) 5));
                        notifier.tag = "updateSessionConfigAsync";
                    } catch (Exception e) {
                        future.completeExceptionally(e);
                    }
                    FutureUtils.guard(future).addListener(new ControlCallback(control, (byte) 4), (ControlExecutor) control.executor);
                    control.updatePending = false;
                }
            }
            case 1 -> {
                SessionController slot = (SessionController) target;
                boolean tentativeActive = flag;
                // The new value is stored even when it is false. release(false) is considered only
                // when the value is true and state is 4 or 5.
                if (!(slot.active = tentativeActive)) return;
                boolean terminal = slot.state == 4 || slot.state == 5;
                if (terminal) slot.release(false);
            }
            case 2 -> {
                PendingEmitter emitter = (PendingEmitter) target;
                boolean emitted = flag;
                if (emitter.disposed) return;
                if (emitter.ready) {
                    emitter.emit(emitted);
                } else {
                    // Before the emitter is ready only the latest value is kept, and any earlier
                    // pending value is overwritten.
                    emitter.pendingValue = emitted;
                }
            }
            default -> ((ToggleTarget) target).setEnabled(flag);
        }
    }
}
