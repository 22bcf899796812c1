// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its renamed name.
package b7;

import kotlin.sequences.Sequence;

public final class a_2 implements k_2 {
    private final Sequence sequence;

    public a_2(Sequence sequence) {
        this.sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
