/* Executors tied to a Context. */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutors {

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
