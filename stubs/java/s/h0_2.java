// Stand-in for foundation's DragGestureDetectorKt under its renamed name: the constant the code reads (a drag slop
// in dp).
package s;

public final class h0_2 {
    public static final float a_3 = 0.125f;

    private h0_2() {
    }
}
