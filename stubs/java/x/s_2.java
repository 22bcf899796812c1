// Stand-in for foundation's LazyListStateKt under its renamed name: the empty measure result (a).
package x;

public final class s_2 {
    public static final k_2 a = new k_2(null, 0, false, 0f, null, 0f, false, null, null, 0L,
            java.util.Collections.emptyList(), 0, 0, 0, s.j1_2.Vertical, 0, 0);

    private s_2() {
    }
}
