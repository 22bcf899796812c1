// Stand-in for androidx.compose.foundation.text.KeyboardOptions (keyboard type, IME action).
package c0;

public final class k1_2 {
    /** Default: keyboard type and IME action unspecified */
    public static final k1_2 c = new k1_2(0, -1, 0);

    public final int a;
    public final int b;

    public k1_2(int keyboardType, int imeAction, int mask) {
        this.a = keyboardType;
        this.b = imeAction;
    }
}
