// Stand-in for kotlin.sequences.FlatteningSequence (plus) under its renamed name.
package b7;

import kotlin.sequences.Sequence;

public final class j_2 implements k_2 {
    private final Sequence sequence;

    public j_2(Sequence first, Sequence second) {
        this.sequence = kotlin.sequences.SequencesKt.plus(first, second);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
