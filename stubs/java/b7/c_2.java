// Stand-in for kotlin.sequences' merged sequences under one renamed name: kind 1 is GeneratorSequence (the seed, a
// value or a function giving it, and the function giving each next value, until null), kind 0 DistinctSequence
// (distinctBy the key selector), and kind 2 the sequence sortedWith a comparator.
package b7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements k_2 {
    private final kotlin.sequences.Sequence sequence;

    public c_2(int kind, Object seed, Function1 next) {
        if (kind == 0) {
            this.sequence = kotlin.sequences.SequencesKt.distinctBy((kotlin.sequences.Sequence<Object>) seed,
                    (Function1<Object, Object>) next);
            return;
        }
        Object first = seed instanceof Function0 ? ((Function0) seed).invoke() : seed;
        this.sequence = kotlin.sequences.SequencesKt.generateSequence(first, (Function1<Object, Object>) next);
    }

    public c_2(int kind, Object source, java.util.Comparator comparator) {
        this.sequence = kotlin.sequences.SequencesKt.sortedWith((kotlin.sequences.Sequence<Object>) source,
                (java.util.Comparator<Object>) comparator);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
