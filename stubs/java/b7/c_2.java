// Stand-in for kotlin.sequences.GeneratorSequence under its renamed name: the seed (a value, or a function giving it)
// and the function giving each next value, until null.
package b7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements k_2 {
    private final kotlin.sequences.Sequence sequence;

    public c_2(int kind, Object seed, Function1 next) {
        Object first = seed instanceof Function0 ? ((Function0) seed).invoke() : seed;
        this.sequence = kotlin.sequences.SequencesKt.generateSequence(first, (Function1<Object, Object>) next);
    }

    @Override
    public java.util.Iterator iterator() {
        return sequence.iterator();
    }
}
