// Stand-in for rememberSaveable under the invented name saveable.SaveableState: as f1.j_2.c.
package saveable;

public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0<?> init, s0.e0_2 composer, int changed) {
        return f1.j_2.c(inputs, init, composer, changed);
    }
}
