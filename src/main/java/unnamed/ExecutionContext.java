/* A coroutine context element naming the context values are delivered in; CURRENT is the thread's. */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExecutionContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ExecutionContext> KEY = new CoroutineContext.Key<ExecutionContext>() {
    };
    public static final ThreadLocal<ExecutionContext> CURRENT = new ThreadLocal<>();

    public ExecutionContext() {
        super(KEY);
    }
}
