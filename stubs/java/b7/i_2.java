// Stand-in for kotlin.sequences.FilteringSequence under its renamed name.
package b7;

import kotlin.sequences.Sequence;

public final class i_2 implements k_2 {
    private final Sequence sequence;

    public i_2(Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.sequence = sendWhen ? kotlin.sequences.SequencesKt.filter(sequence, predicate) : kotlin.sequences.SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
