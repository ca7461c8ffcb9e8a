/* A result that arrives later: a Future that also runs listeners once it is done. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {

    void addListener(Runnable listener, Executor executor);
}
