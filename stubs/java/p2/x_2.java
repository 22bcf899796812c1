// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its renamed name.
package p2;

public final class x_2 {
    /** The delegated properties' KProperty table. */
    public static final a7.d_2[] a = new a7.d_2[2];

    private x_2() {
    }

    /** contentDescription = value */
    public static void c(z_2 receiver, String value) {
        receiver.a(v_2.a, java.util.Collections.singletonList(value));
    }

    /** role = Role(value) */
    public static void d(z_2 receiver, int value) {
        receiver.a(v_2.e, new j_2(value));
    }

    /** liveRegion = value */
    public static void e(z_2 receiver, int value) {
        receiver.a(v_2.f, value);
    }
}
