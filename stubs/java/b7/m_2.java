// Stand-in for kotlin.sequences.SequencesKt under its renamed name: h0 asSequence, i0 firstOrNull, k0 mapNotNull,
// l0 plus, m0 take, n0 toList, o0 toMutableList, p0 toSet; and the readable names other callers use.
package b7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m_2 {
    private m_2() {
    }

    public static k_2 h0(java.util.Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    public static Object i0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static k_2 k0(Sequence sequence, Function1 transform) {
        return new i_2(SequencesKt.map(sequence, transform), false, (Function1<Object, Boolean>) item -> item == null);
    }

    public static j_2 l0(Sequence first, Sequence second) {
        return new j_2(first, second);
    }

    public static Sequence m0(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static java.util.List n0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static java.util.ArrayList o0(Sequence sequence) {
        return (java.util.ArrayList) SequencesKt.toMutableList(sequence);
    }

    public static java.util.Set p0(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }

    public static k_2 asSequence(java.util.Iterator iterator) {
        return h0(iterator);
    }

    public static java.util.Set toSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }

    public static java.util.List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static java.util.ArrayList toArrayList(Sequence sequence) {
        return o0(sequence);
    }

    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
