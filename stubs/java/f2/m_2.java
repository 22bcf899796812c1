// Stand-in for Compose UI's HorizontalAlignmentLine under its renamed name.
package f2;

public final class m_2 {
    public final Object a;

    public m_2(Object merger) {
        a = merger;
    }
}
