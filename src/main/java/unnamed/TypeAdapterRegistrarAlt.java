package unnamed;

public final class TypeAdapterRegistrarAlt implements ValueEncoder {
    public static final TypeAdapterRegistrarAlt INSTANCE = new TypeAdapterRegistrarAlt();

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
