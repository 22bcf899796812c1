// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name t0.ListenerArray: the vector stand-in vectors.Vector.
package t0;

public class ListenerArray extends vectors.Vector {
    public ListenerArray(Object[] content) {
        super(content);
    }
}
