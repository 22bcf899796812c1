// Stand-in for Compose animation's TwoWayConverter under the invented name animation.VectorConverter.
package animation;

import java.util.function.Function;

public final class VectorConverter {
    public final Function<Object, Object> toVector;
    public final Function<Object, Object> fromVector;

    public VectorConverter(Function<Object, Object> toVector, Function<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
