// Stand-in for foundation's legacy text-input connection state: whether it is active (x), the field's value (u),
// offset mapping (z), selection manager (A) and the field's state (v).
package l0;

public class f_2 {
    public boolean x;
    public x2.w_2 u = new x2.w_2(new s2.g_2(""), 0L, null);
    public x2.p_2 z = offset -> offset;
    public n0.y1_2 A;
    public app.ui2.l1_2 v;
}
