// Stand-in for foundation's TapGestureDetectorKt under its renamed name: the stand-in renderer sends no pointer
// events (taps reach the code through clickable), so detecting taps ends at once.
package s;

public final class w2_2 {
    private w2_2() {
    }

    /** detectTapGestures(onTap) */
    public static Object e(c2.a0_2 scope, t6.l_2 onTap, Object continuation) {
        return e6.l_2.a;
    }
}
