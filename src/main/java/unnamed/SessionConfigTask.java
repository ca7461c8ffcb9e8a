/*
 * Brings a CameraControlCore's session options up to its requested options and completes the
 * completer with them (kind 5).
 */
package unnamed;

import java.util.Map;

public final class SessionConfigTask implements Runnable {

    public final CameraControlCore session;
    public final FutureCompleter completer;
    public final byte kind;

    public SessionConfigTask(CameraControlCore session, FutureCompleter completer, byte kind) {
        this.session = session;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5 -> {
                session.sessionOptions = Map.copyOf(session.requestedOptions);
                completer.set(session.sessionOptions);
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
