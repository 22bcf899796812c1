// Stand-in for androidx.collection's MutableLongObjectMap under an invented name.
package longmaps;

import java.util.LinkedHashMap;

public class LongKeyMap {
    final LinkedHashMap<Long, Object> map = new LinkedHashMap<>();

    public Object get(long key) { return map.get(key); }

    public void put(long key, Object value) { map.put(key, value); }

    public void set(long key, Object value) { map.put(key, value); }

    public Object remove(long key) { return map.remove(key); }

    public boolean containsKey(long key) { return map.containsKey(key); }

    public int getSize() { return map.size(); }

    public boolean isEmpty() { return map.isEmpty(); }

    @Override public boolean equals(Object o) { return o instanceof LongKeyMap && ((LongKeyMap) o).map.equals(map); }

    @Override public int hashCode() { return map.hashCode(); }
}
