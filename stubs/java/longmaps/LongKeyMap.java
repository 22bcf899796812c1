// Stand-in for androidx.collection's MutableLongObjectMap under an invented name: l.c0_2 is the class; put is set.
package longmaps;

public class LongKeyMap extends l.c0_2 {
    public void put(long key, Object value) { set(key, value); }
}
