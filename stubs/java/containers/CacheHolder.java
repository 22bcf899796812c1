// Stand-in for androidx.collection's LruCache under the invented name the files use: the real one.
package containers;

public class CacheHolder extends androidx.collection.LruCache<Object, Object> {
    public CacheHolder(int maxSize) {
        super(maxSize);
    }
}
