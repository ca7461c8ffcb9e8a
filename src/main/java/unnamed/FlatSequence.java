/* Lazy sequences over another; kind 1 maps each key to its touch target and leaves out keys without one. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatSequence implements TouchCandidates {
    public final Iterable source;
    public final TouchHitLambda mapper;
    public final byte kind;

    public FlatSequence(Iterable source, TouchHitLambda mapper, byte kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        // Only kind 1 is handled. Any other kind fails when iteration starts, not when the
        // sequence is built.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        Iterator keys = source.iterator();
        return new Iterator<Object>() {
            // One-value lookahead: the next non-null mapped value, or null when none is buffered
            // yet.
            private Object next;

            @Override
            public boolean hasNext() {
                // Pulls keys until one maps to a non-null value. For example, keys a, b and c
                // mapping to null, X and null yield only X. Calling hasNext again does not use up
                // keys while a value is buffered.
                while (next == null && keys.hasNext()) {
                    next = mapper.invoke(keys.next());
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object value = next;
                // Clearing the buffer lets the next hasNext pull a fresh key. The result is that
                // no value is returned twice.
                next = null;
                return value;
            }
        };
    }
}
