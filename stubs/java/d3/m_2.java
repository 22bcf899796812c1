// Stand-in for androidx.compose.ui.text.style.TextDirection (a boxed int).
package d3;

public final class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }
}
