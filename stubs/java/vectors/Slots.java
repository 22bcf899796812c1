// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name vectors.Slots: the vector stand-in vectors.Vector.
package vectors;

public class Slots extends vectors.Vector {
    public Slots(Object[] content) {
        super(content);
    }
}
