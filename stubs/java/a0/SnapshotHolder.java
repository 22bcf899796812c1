// Stand-in for R8's merged library lambdas under an invented name: kind 3 is Sequence.filterNotNull's predicate
// (whether the element is null), as FilteringSequence b7.i_2 is given it with sendWhen false.
package a0;

public final class SnapshotHolder implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final int kind;

    public SnapshotHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object element) {
        return element == null;
    }
}
