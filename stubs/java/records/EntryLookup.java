// Stand-in for a lookup of a catalog entry by key under an invented name.
package records;

public class EntryLookup {
    public final Object key;

    public EntryLookup(Object key) {
        this.key = key;
    }
}
