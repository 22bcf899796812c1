// Stand-in for foundation's local that provides the press-gesture channel (input.GestureChannel) to a tap-gesture node,
// under its renamed name: a is the local; the stand-in renderer provides no value for it (h2.k_2.h gives null).
package j0;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}
