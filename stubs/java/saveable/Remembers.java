// Stand-in for rememberSaveable under the invented name saveable.Remembers: as f1.j_2.c.
package saveable;

public final class Remembers {
    private Remembers() {
    }

    public static Object remember(Object[] inputs, kotlin.jvm.functions.Function0<?> init, s0.e0_2 composer, int changed) {
        return f1.j_2.c(inputs, init, composer, changed);
    }
}
