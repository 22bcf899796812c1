// Stand-in for foundation's legacy platform text-input modifier node: the field's state (s, a LegacyTextFieldState)
// and selection manager (t).
package l0;

public class m_2 {
    public Object s;
    public n0.y1_2 t;
}
