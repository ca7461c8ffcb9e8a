/*
 * Checks that TaskRunnable uses its type byte to pick what to do with a target and a boolean. Type
 * 0 drives a ControlActivation, type 1 a SessionController and type 2 a PendingEmitter, and any
 * other type passes the boolean to a ToggleTarget. Each test builds its target directly, runs
 * TaskRunnable instances in sequence and then inspects the target's fields.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Links a new CompleterFuture back to its FutureCompleter, so the test holds the future that
     * the code under test completes or fails.
     */
    static FutureCompleter completer() {
        FutureCompleter completer = new FutureCompleter();
        completer.future = new CompleterFuture(completer);
        return completer;
    }

    @Test
    public void type0DeactivationFailsWaiterOnceAndActivationRunsDeferredUpdate() throws Exception {
        // Runnable::run executors run submitted work inline, so its effects can be checked as soon
        // as run() returns.
        CameraControlCore core = new CameraControlCore(Runnable::run);
        ControlActivation control = new ControlActivation(core, new ControlExecutor(Runnable::run));
        control.active = true;
        FutureCompleter waiter = completer();
        CompleterFuture waiting = waiter.future;
        control.pendingCompleter = waiter;
        // A false run on an active control fails the pending waiter with ControlInactiveException
        // and clears pendingCompleter.
        new TaskRunnable((byte) 0, control, false).run();
        try {
            waiting.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof ControlInactiveException);
        }
        assertNull(control.pendingCompleter);

        // With an update pending, a false run leaves it unapplied; the later true run copies
        // requestedOptions into sessionOptions, clears updatePending and completes the completer.
        core.requestedOptions.put("zoom", 2f);
        control.updatePending = true;
        FutureCompleter update = completer();
        control.pendingCompleter = update;
        CompleterFuture applied = update.future;
        new TaskRunnable((byte) 0, control, false).run();
        assertFalse(applied.isDone());
        new TaskRunnable((byte) 0, control, true).run();
        assertEquals(Map.of("zoom", 2f), core.sessionOptions);
        assertFalse(control.updatePending);
        assertTrue(applied.isDone());
    }

    @Test
    public void type1ReleasesClosingSessionWhenActive() {
        // For each of states 3, 4 and 5, a false run leaves the state alone; a true run sets
        // active, moves 4 and 5 to RELEASED and keeps 3.
        for (int state = 3; state <= 5; state++) {
            SessionController session = new SessionController();
            session.state = state;
            new TaskRunnable((byte) 1, session, false).run();
            assertEquals(state, session.state);
            new TaskRunnable((byte) 1, session, true).run();
            assertTrue(session.active);
            assertEquals(state == 3 ? 3 : SessionController.RELEASED, session.state);
        }
    }

    @Test
    public void type2EmitsWhenReadyKeepsLatestBeforeIgnoresDisposed() {
        List<Boolean> got = new ArrayList<>();
        PendingEmitter emitter = new PendingEmitter(got::add);
        // The true and false runs before markReady emit nothing, and only the latest held value,
        // false, comes through ahead of the later true; once disposed, false is dropped, giving
        // [false, true].
        new TaskRunnable((byte) 2, emitter, true).run();
        new TaskRunnable((byte) 2, emitter, false).run();
        assertTrue(got.isEmpty());
        emitter.markReady();
        new TaskRunnable((byte) 2, emitter, true).run();
        emitter.disposed = true;
        new TaskRunnable((byte) 2, emitter, false).run();
        assertEquals(List.of(false, true), got);
    }

    @Test
    public void otherTypeSetsEnabled() {
        boolean[] enabled = {false};
        // Type 9 reaches the default branch, which passes true to the ToggleTarget.
        new TaskRunnable((byte) 9, (ToggleTarget) on -> enabled[0] = on, true).run();
        assertTrue(enabled[0]);
    }
}
