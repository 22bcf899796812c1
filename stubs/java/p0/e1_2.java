// Stand-in for Material3's alignment line holder (p0.e1_2): the line a is carried; the stand-in renderer aligns no
// baselines.
package p0;

public final class e1_2 {
    public static final f2.m_2 a = new f2.m_2(null);

    private e1_2() {
    }
}
