// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner (renamed): a is the local.
package c4;

public final class l_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
