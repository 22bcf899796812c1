// Stand-in for Compose UI's ComposedModifierKt (materializeModifier) under an invented name.
package modifier;

public final class Materializer {
    private Materializer() {
    }

    public static host.ui.Mod materialize(i1.o_2 modifier, Object composer) {
        return ui.ComposedModifiers.materialize(modifier, composer);
    }
}
