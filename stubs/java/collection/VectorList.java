// Stand-in for Compose UI's MutableVectorWithMutationTracking under an invented name: a layout node's child vector.
package collection;

public class VectorList {
    public final vectors.Vector vector;

    public VectorList(vectors.Vector vector) {
        this.vector = vector;
    }
}
