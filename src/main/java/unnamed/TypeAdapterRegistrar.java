package unnamed;

public final class TypeAdapterRegistrar implements ValueEncoder {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        FieldSpecs.build(FieldSpecs.mark(FieldMarker.class, FieldSpecs.number(FieldSpecs.mark(FieldMarker.class, new FieldIndex(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
