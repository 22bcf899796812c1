// Stand-in for material3's CheckDrawingCache (Checkbox.kt) under its renamed name: the check path, its measure and the trimmed path drawn.
package p0;

public final class b0_2 {
    public final p1.i_2 a;
    public final p1.j_2 b;
    public final p1.i_2 c;

    public b0_2() {
        this(p1.k_2.a(), new p1.j_2(), p1.k_2.a());
    }

    public b0_2(p1.i_2 checkPath, p1.j_2 pathMeasure, p1.i_2 pathToDraw) {
        a = checkPath;
        b = pathMeasure;
        c = pathToDraw;
    }
}
