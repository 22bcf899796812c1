// Stand-in for Compose UI's SemanticsModifierKt under an invented name.
package semantics;

public final class Semantics {
    private Semantics() {
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static host.ui.Mod semantics(i1.o_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return host.ui.Mod.of(p2.p_2.b(modifier, mergeDescendants, properties));
    }
}
