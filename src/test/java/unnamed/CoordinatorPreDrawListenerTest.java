/*
 * Checks that a CoordinatorLayout's pre-draw work happens only while the layout is attached.
 * Dispatching pre-draw invalidates the attached layout, and does nothing after the layout is
 * replaced as content view.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorPreDrawListenerTest {
    @Test
    public void preDrawChecksChildrenWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        View child = new View(activity);
        layout.addView(child);
        activity.setContentView(layout);
        ViewTreeObserver tree = layout.getViewTreeObserver();
        ShadowView shadow = shadowOf(layout);

        shadow.clearWasInvalidated();
        // Returns false, so no listener cancels the draw, yet the attached layout is invalidated.
        assertFalse(tree.dispatchOnPreDraw());
        assertTrue(shadow.wasInvalidated());

        // Replacing the content view detaches the layout. The tree observer was taken while it was
        // attached, so the later dispatch still goes through it, and the moved child still brings
        // no invalidation.
        activity.setContentView(new View(activity));
        child.setTranslationY(8);
        shadow.clearWasInvalidated();
        tree.dispatchOnPreDraw();
        assertFalse(shadow.wasInvalidated());
    }
}
