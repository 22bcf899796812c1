// Stand-in for one keyed entry of a catalog under an invented name.
package records;

public class CatalogEntry {
    public final Object key;
    public final Object value;

    public CatalogEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
