// Stand-in for kotlin.sequences.TransformingSequence under its renamed name.
package b7;

import kotlin.sequences.Sequence;

public final class u_2 implements k_2 {
    private final Sequence sequence;

    public u_2(Sequence sequence, kotlin.jvm.functions.Function1 transformer) {
        this.sequence = kotlin.sequences.SequencesKt.map(sequence, transformer);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
