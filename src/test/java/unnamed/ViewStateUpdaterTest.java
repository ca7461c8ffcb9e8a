/* ViewStateUpdater: re-registering a holder on a new key or registry, overwriting otherwise. */
package unnamed;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewStateUpdaterTest {
    /**
     * The "s" prefix shows which saver wrote each saved value.
     */
    private final ValueSaver saver = v -> "s" + v;
    private final SaveRegistry first = new SaveRegistry();
    private final SaveRegistry second = new SaveRegistry();

    @Test
    public void newKeyOrRegistryReRegisters() {
        RememberedValueHolder h = new RememberedValueHolder(saver, first, "a", 1, null);
        h.register();
        // A new key drops "a" and registers "b" with the new value 2 in the same registry.
        new ViewStateUpdater(h, saver, first, "b", 2, null).execute();
        assertEquals(Map.of("b", "s2"), first.save());
        // A new registry unregisters the holder from first and registers it in second.
        new ViewStateUpdater(h, saver, second, "b", 3, null).execute();
        assertEquals(Map.of(), first.save());
        assertEquals(Map.of("b", "s3"), second.save());
    }

    @Test
    public void sameKeyAndRegistryOnlyOverwrites() {
        RememberedValueHolder h = new RememberedValueHolder(saver, first, "a", 1, null);
        h.register();
        // Keeping the entry lets the test show that an update with the same key and registry keeps
        // it rather than registering again.
        SaveRegistryEntry entry = h.entry;
        Object[] inputs = {7};
        // The update returns UnitValue, stores the new inputs and saves through the new saver, so
        // "a" becomes "t2".
        assertSame(UnitValue.INSTANCE, new ViewStateUpdater(h, v -> "t" + v, first, "a", 2, inputs).execute());
        assertSame(entry, h.entry);
        assertSame(inputs, h.inputs);
        assertEquals(Map.of("a", "t2"), first.save());
        // A holder never registered is not registered by an update either.
        new ViewStateUpdater(new RememberedValueHolder(saver, null, "a", 1, null), saver, second, "c", 1, null).execute();
        // The update on an unregistered holder leaves second empty.
        assertEquals(Map.of(), second.save());
    }
}
