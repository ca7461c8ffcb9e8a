/*
 * Checks that each of three encoder singletons is initialized and that encode rejects both a null
 * value and a String value, with NullPointerException and ClassCastException respectively.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncoderRegistrarTest {

    @Test
    public void singletonsLoadAndEncodeThrowsAsWritten() {
        ValueEncoder[] encoders = {TypeAdapterRegistrar.INSTANCE, TypeAdapterRegistrarAlt.INSTANCE,
                NestedTypeAdapterRegistrar.INSTANCE};
        for (ValueEncoder encoder : encoders) {
            assertNotNull(encoder);
            assertThrows(NullPointerException.class, () -> encoder.encode(null, (EncoderContext) null));
            assertThrows(ClassCastException.class, () -> encoder.encode("value", null));
        }
    }
}
