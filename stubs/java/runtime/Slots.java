// Stand-in for Composer.Empty under the invented name runtime.Slots: the marker s0.j_2.a.
package runtime;

public final class Slots {
    public static final s0.c_2 EMPTY = s0.j_2.a;
}
