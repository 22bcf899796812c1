// Stand-in for Compose UI's Color companion (White as a background) under an invented name.
package graphics;

public final class BaseColors {
    public static final long background = p1.s_2.c;

    private BaseColors() {
    }
}
