/* DelegatingInvoker: replaying a captured render call into a composition context. */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingInvokerTest {

    @Test
    public void appliedTwiceRendersCapturedValuesEachTime() {
        NoArgFunction onClick = () -> UnitValue.INSTANCE;
        ContentState state = new ContentState() { };
        UiModifier modifier = new UiModifier() { };
        ContentCallbacks callbacks = new ContentCallbacks() { };
        ContentBuilder builder = new ContentBuilder() { };
        ContentScope scope = new ContentScope() { };
        ContentParams params = new ContentParams() { };
        // The slot appends whatever it receives to the context's node list, so that list records
        // each render call in order.
        ContentSlot slot = (s, context) -> context.nodes.add(s);
        DelegatingInvoker invoker = new DelegatingInvoker(onClick, state, modifier, true, callbacks, builder, scope, params, slot, 0);
        ComposeContext context = new ComposeContext();
        // The first call returns the shared unit value, and the second call, with a different
        // integer, records the same two entries again.
        assertSame(UnitValue.INSTANCE, invoker.apply(context, 0));
        invoker.apply(context, 1);
        // Each render records the captured constructor arguments in order, followed by one integer
        // that the invoker computes and this test pins exactly.
        List<Object> node = Arrays.asList(onClick, state, modifier, true, callbacks, builder, scope, params, 805306369);
        assertEquals(Arrays.asList(node, scope, node, scope), context.nodes);
        // A second argument that is not an integer fails with ClassCastException instead of being
        // ignored.
        assertThrows(ClassCastException.class, () -> invoker.apply(context, "0"));
    }
}
