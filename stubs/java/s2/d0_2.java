// Stand-in for androidx.compose.ui.text.SaversKt: save(value, saver, scope) and the savers the files name.
package s2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class d0_2 {
    public static final c0_2 a = new c0_2();
    public static final c0_2 b = new c0_2();
    public static final c0_2 c = new c0_2();
    public static final c0_2 d = new c0_2();
    public static final c0_2 e = new c0_2();
    public static final c0_2 f = new c0_2();
    public static final c0_2 g = new c0_2();
    public static final c0_2 h = new c0_2();
    public static final c0_2 i = new c0_2();
    public static final c0_2 p = new c0_2();
    public static final c0_2 v = new c0_2();
    public static final c0_2 w = new c0_2();
    public static final c0_2 x = new c0_2();
    public static final c0_2 z = new c0_2();
    public static final c0_2 B = new c0_2();
    public static final c0_2 C = new c0_2();
    public static final c0_2 D = new c0_2();

    private d0_2() {
    }

    /** save: a null value saves as false. */
    @SuppressWarnings("unchecked")
    public static Object a(Object value, Saver saver, SaverScope scope) {
        if (value == null) return Boolean.FALSE;
        Object saved = saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}
