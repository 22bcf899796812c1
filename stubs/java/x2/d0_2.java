// Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion: None.
package x2;

public final class d0_2 {
    public static final e0_2 a = new e0_2() {
    };

    private d0_2() {
    }
}
