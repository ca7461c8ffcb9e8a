/* Future helpers. */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureUtils {

    // A future that follows source but whose cancellation does not reach source.
    public static PendingResult guard(PendingResult source) {
        // A source that is already done is returned as is, without wrapping.
        if (source.isDone()) return source;
        SettableResult guarded = new SettableResult();
        // The listener copies the outcome into guarded. A value is set directly, a failure passes
        // on its cause, and cancellation or interruption cancels guarded. Cancelling guarded only
        // touches guarded, never source.
        source.addListener(() -> {
            try {
                guarded.set(source.get());
            } catch (ExecutionException e) {
                guarded.setException(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                guarded.cancel(false);
            }
        }, Runnable::run);
        // Runnable::run runs the listener directly on the thread that completes source.
        return guarded;
    }
}
