// Stand-in for androidx.compose.ui.text.input.KeyboardType (boxed: 1 Text, 3 Number, 7 Password ...).
package x2;

public final class l_2 {
    public final int a;

    public l_2(int value) {
        this.a = value;
    }
}
