// Stand-in for foundation's lazy layout statics under their renamed name.
package y;

public final class l_2 {
    /** The visible items' order: by index. */
    public static final java.util.Comparator<Object> a = (first, second) -> Integer.compare(((x.l_2) first).a, ((x.l_2) second).a);

    private l_2() {
    }

    /** LazySaveableStateHolderProvider(content): content gets the remembered saveable state holder. */
    public static void c(c1.h_2 content, s0.e0_2 composer, int changed) {
        content.e(f1.j_2.e(composer), composer, 0);
    }
}
