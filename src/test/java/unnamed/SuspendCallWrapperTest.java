/* SuspendCallWrapper: mode 0 skipping with a shared flag, mode 1 delivering inside a context. */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendCallWrapperTest {
    /**
     * JUnit builds a new instance for each test, so got starts empty and only holds what that
     * test's wrappers delivered.
     */
    private final List<Object> got = new ArrayList<>();
    private final ValueCollector collect = (v, c) -> {
        got.add(v);
        return Unit.INSTANCE;
    };
    /**
     * Returns an empty context and ignores every result, so the tests judge only what reaches got.
     */
    private final Continuation<Object> done = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void mode0DropsWhilePredicateHoldsThenForwardsAllWithSharedFlag() {
        ActionFlag flag = new ActionFlag();
        SuspendInvoke below3 = (v, c) -> (Integer) v < 3;
        SuspendCallWrapper a = new SuspendCallWrapper(flag, collect, below3);
        // Trace: 1 is below 3 and dropped; 5 ends the dropping, so both 5 and the later 2 reach
        // got even though 2 is below 3.
        for (int v : new int[] {1, 5, 2}) {
            a.invoke(v, done);
        }
        // A new wrapper sharing flag forwards 0 because dropping already ended for that flag; the
        // wrapper with a fresh flag drops 1.
        new SuspendCallWrapper(flag, collect, below3).invoke(0, done);
        new SuspendCallWrapper(new ActionFlag(), collect, below3).invoke(1, done);
        assertEquals(Arrays.asList(5, 2, 0), got);
        assertTrue(flag.enabled);
    }

    @Test
    public void mode1DeliversEachValueInsideTheContext() {
        ExecutionContext ctx = new ExecutionContext();
        SuspendCallWrapper w = new SuspendCallWrapper((v, c) -> {
            // Records the value, the ExecutionContext under KEY in the continuation's context, and
            // the thread-local CURRENT, all read while delivery runs.
            got.addAll(Arrays.asList(v, c.getContext().get(ExecutionContext.KEY), ExecutionContext.CURRENT.get()));
            return Unit.INSTANCE;
        }, ctx);
        w.invoke("a", done);
        assertEquals(Arrays.asList("a", ctx, ctx), got);
        // CURRENT holds ctx only during the call and is null again once invoke returns.
        assertNull(ExecutionContext.CURRENT.get());
    }
}
