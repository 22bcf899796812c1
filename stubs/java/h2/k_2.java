// Stand-in for Compose UI's DelegatableNodeKt (currentValueOf, observeReads, invalidations) under its renamed name.
package h2;

public final class k_2 {
    private k_2() {
    }

    /** currentValueOf(local): the stand-in renderer resolves no locals for a modifier node */
    public static Object h(Object node, Object local) {
        return null;
    }

    /** invalidate for key */
    public static void j(Object node, Object key) {
    }

    /** invalidateDraw */
    public static void o(Object node) {
    }

    /** observeReads(block) */
    public static void t(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
