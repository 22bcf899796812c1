// Stand-in for Composer.Empty under the invented name runtime.ComposerConstants: the marker s0.j_2.a.
package runtime;

public final class ComposerConstants {
    public static final s0.c_2 empty = s0.j_2.a;

    private ComposerConstants() {
    }
}
