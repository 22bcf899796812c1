// Stand-in for Compose UI's AndroidCanvas_androidKt (nativeCanvas) under its renamed name.
package p1;

public final class c_2 {
    private c_2() {
    }

    /** nativeCanvas */
    public static android.graphics.Canvas a(q_2 canvas) {
        return canvas.a;
    }
}
