// Stand-in for Compose UI's Color companion (White on an accent) under an invented name.
package app.graphics;

public final class Palette {
    public static final long onAccent = p1.s_2.c;

    private Palette() {
    }
}
