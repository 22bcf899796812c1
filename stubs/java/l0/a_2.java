// Stand-in for foundation's localToScreen lambda over the legacy text-input node: maps a matrix to the screen; the
// stand-in renderer keeps no layout coordinates, so the matrix stays as given.
package l0;

public final class a_2 implements t6.l_2 {
    public final m_2 a;

    public a_2(m_2 node) {
        this.a = node;
    }

    @Override
    public Object g(Object matrix) {
        return e6.l_2.a;
    }
}
