/*
 * Encoder singleton whose class initialization builds a field specification of eight entries, each
 * marked with FieldMarker and numbered 1 through 8; encode ends in a throw on both of its
 * branches.
 */
package unnamed;

public final class NestedTypeAdapterRegistrar implements ValueEncoder {
    public static final NestedTypeAdapterRegistrar INSTANCE = new NestedTypeAdapterRegistrar();

    static {
        // Read the nesting innermost first: FieldIndex(1) is marked, then each number call assigns
        // the next index up to 8, with a mark applied at every step.
        FieldSpecs.build(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, new FieldIndex(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
