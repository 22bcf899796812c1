// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual) under its renamed name.
package u6;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
