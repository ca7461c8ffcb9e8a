/*
 * Checks ThemeAttributes against the application's default theme under Robolectric. resolveBoolean
 * and resolveInt return the themed value when one is set, otherwise the given default.
 * requireTypedValue throws IllegalArgumentException, naming the caller and the attribute, when the
 * theme has no value.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeAttributesTest {

    @Test
    public void resolvesFromTheAppTheme() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ThemeAttributes.resolveBoolean(context, android.R.attr.windowActionBar, false));
        // An enum attribute resolves as a decimal int.
        assertEquals(2, ThemeAttributes.resolveInt(context, android.R.attr.fastScrollOverlayPosition, -1));
        // A value of another type, or none, gives the default.
        assertEquals(-1, ThemeAttributes.resolveInt(context, android.R.attr.windowActionBar, -1));
        // buttonCornerRadius gives back the default true, and layout_width, which the theme does
        // not set, gives back false.
        assertTrue(ThemeAttributes.resolveBoolean(context, android.R.attr.buttonCornerRadius, true));
        assertFalse(ThemeAttributes.resolveBoolean(context, android.R.attr.layout_width, false));

        // The message starts with the component name passed in, then the attribute in
        // package:attr/name form.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ThemeAttributes.requireTypedValue(android.R.attr.layout_width, context, "Chip"));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Chip requires a value for the android:attr/layout_width attribute to be set in your app theme."));
    }
}
