// Stand-in for androidx.collection's MutableIntObjectMap under an invented name.
package scatter;

import java.util.HashMap;

public class IntKeyMap {
    final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) { return map.get(key); }

    public void set(int key, Object value) { map.put(key, value); }

    public Object remove(int key) { return map.remove(key); }

    public int getSize() { return map.size(); }
}
