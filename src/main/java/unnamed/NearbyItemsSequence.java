/* The block of a key sequence: runs NearbyItemsSequence.kt's hit test for one touch point. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * Sequence block that, when invoked, hands the SequenceScope and continuation to
 * NearbyItemsSequenceKt.NearbyItemsSequence, together with the view, hit tester and touch point
 * fixed at construction, and returns what that call returns.
 */
public final class NearbyItemsSequence implements Function2<SequenceScope<String>, Continuation<? super Unit>, Object> {
    public final ScrollOverlayView view;
    public final HitTestContext hitTester;
    public final float x;
    public final float y;

    public NearbyItemsSequence(ScrollOverlayView view, HitTestContext hitTester, float x, float y, Continuation<?> completion) {
        this.view = view;
        this.hitTester = hitTester;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(SequenceScope<String> scope, Continuation<? super Unit> continuation) {
        // The scope and continuation come from this call, and the other arguments from the fields,
        // so every invocation tests the same point.
        return NearbyItemsSequenceKt.NearbyItemsSequence(scope, view, hitTester, x, y, continuation);
    }
}
