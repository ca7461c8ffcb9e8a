package unnamed;

public final class TypeAdapterRegistrar implements ValueEncoder {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        FieldSpecs.build(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, new FieldIndex(1)), 2)));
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
