// Stand-in for kotlin.sequences.the sequence of an Iterable (kind 3) under its renamed name.
package b7;

import kotlin.sequences.Sequence;

public final class o_2 implements k_2 {
    private final Sequence sequence;

    public o_2(int kind, Iterable elements) {
        this.sequence = kotlin.collections.CollectionsKt.asSequence(elements);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
