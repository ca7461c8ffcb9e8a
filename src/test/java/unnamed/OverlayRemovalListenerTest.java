/*
 * Checks that when a transition ends, the listener removes that transition from the list mapped to
 * its host's root view and unregisters itself from the transition, leaving the other entries in
 * place.
 */
package unnamed;

import static org.junit.Assert.*;

import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayRemovalListenerTest {

    @Test
    public void endedTransitionLeavesHostListAndListenerUnregisters() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TransitionItem ended = new TransitionItem();
        TransitionItem other = new TransitionItem();
        ViewListMap map = new ViewListMap();
        map.put(root, new ArrayList<>(List.of(ended, other)));
        OverlayRemovalListener listener = new OverlayRemovalListener(new TransitionHost(root), map);
        ended.listeners.add(listener);

        listener.onTransitionEnd(ended);

        assertEquals(List.of(other), map.get(root));
        assertTrue(ended.listeners.isEmpty());
        map.clear();
        // With the map cleared there is no list for the root, so a later end call throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> listener.onTransitionEnd(other));
    }
}
