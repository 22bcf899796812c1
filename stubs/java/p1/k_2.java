// Stand-in for Compose UI's AndroidPath_androidKt (Path()) under its renamed name.
package p1;

public final class k_2 {
    private k_2() {
    }

    /** Path() */
    public static i_2 a() {
        return new i_2(new android.graphics.Path());
    }
}
