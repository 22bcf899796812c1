// Stand-in for androidx.collection's empty ScatterSet under an invented name.
package l;

public final class EmptyStore {
    public static final SetStore EMPTY = new SetStore();
}
