// Stand-in for Coil's ConstraintsSizeResolver (renamed): g(constraints) records the layout constraints.
package u4;

public class m_2 implements i5.i_2 {
    public volatile long a = -1L;

    public void g(long constraints) { a = constraints; }
}
