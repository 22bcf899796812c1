// Stand-in for Compose UI's ComposedModifierKt (materializeModifier) under an invented name.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static host.ui.Mod materialize(i1.o_2 modifier, Object composer) {
        return host.ui.Mod.of(i1.a_2.c(modifier, composer));
    }

    public static host.ui.Mod resolve(i1.o_2 modifier, Object composer) {
        return materialize(modifier, composer);
    }
}
