// Stand-in for kotlin.sequences' sequence over an Iterable (kind 3) under its renamed name; a sequence stays itself.
package b7;

import kotlin.sequences.Sequence;

public final class o_2 implements k_2 {
    private final Sequence sequence;

    public o_2(int kind, Object elements) {
        this.sequence = elements instanceof Sequence ? (Sequence) elements
                : kotlin.collections.CollectionsKt.asSequence((Iterable) elements);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
