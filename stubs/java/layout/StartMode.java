// Stand-in for Compose UI's OnGloballyPositionedModifierKt under an invented name: carried, not run by the stand-in
// renderer.
package layout;

public final class StartMode {
    private StartMode() {
    }

    /** Modifier.onGloballyPositioned(onPositioned) */
    public static host.ui.Mod observe(i1.o_2 modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return host.ui.Mod.of(f2.z_2.m(modifier, onPositioned));
    }
}
