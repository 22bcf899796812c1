// Stand-in for Compose UI's OnGloballyPositionedModifierKt under its renamed name.
package f2;

public final class z_2 {
    private z_2() {
    }

    /** onGloballyPositioned(onPositioned): carried, not run by the stand-in renderer */
    public static i1.o_2 m(i1.o_2 modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier;
    }
}
