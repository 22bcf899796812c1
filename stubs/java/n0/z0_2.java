// Stand-in for foundation's magnifier keys: a, the semantics key under which a magnifier's position is published
// (the stand-in renderer shows no magnifier).
package n0;

public final class z0_2 {
    public static final o.m_2 a = new o.m_2();

    private z0_2() {
    }
}
