// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name vectors.NodeVector: the vector stand-in vectors.Vector.
package vectors;

public class NodeVector extends vectors.Vector {
    public NodeVector(Object[] content) {
        super(content);
    }
}
