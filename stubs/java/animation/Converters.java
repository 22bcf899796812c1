// Stand-in for Compose animation's Float.VectorConverter under the invented name animation.Converters.
package animation;

public final class Converters {
    public static final VectorConverter FLOAT = new VectorConverter(v -> new o.l_2((Float) v), v -> ((o.l_2) v).a);

    private Converters() {
    }
}
