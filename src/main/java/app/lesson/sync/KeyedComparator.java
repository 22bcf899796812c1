package app.lesson.sync;

import app.broad.BroadStratum;
import collections.MapCapacity;
import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambdas of the broad round's stratum choice (AttemptTransition): kind 19 is the selector
 * of a stratum's answered count in the map it holds, kind 20 the compareBy comparator over the
 * selector it holds.
 */
public final class KeyedComparator implements Comparator, Function1 {
    public final int kind;
    public final Object captured;

    public KeyedComparator(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object stratum) {
        return MapCapacity.getValue(((BroadStratum) stratum).id, (Map) this.captured);
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = (Function1) this.captured;
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
