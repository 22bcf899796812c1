// Stand-in for androidx.collection's emptyLongObjectMap() under an invented name.
package longmaps;

public final class LongKeyMaps {
    public static final LongKeyMap EMPTY = new LongKeyMap();
}
