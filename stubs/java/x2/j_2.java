// Stand-in for androidx.compose.ui.text.input.ImeAction (boxed: 1 Default, 3 Search, 7 Done ...).
package x2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
