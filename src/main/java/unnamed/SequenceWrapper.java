/* Sequences built from a suspending block; kind 0 yields what the block yields, lazily. */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class SequenceWrapper implements Iterable<Object> {
    public final Function2 block;
    public final byte kind;

    public SequenceWrapper(Function2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return SequencesKt.iterator(block);
    }
}
