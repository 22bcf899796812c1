// Stand-in for androidx.compose.foundation.text.KeyboardActions: the onDone and onSearch callbacks.
package c0;

public final class j1_2 {
    /** Default: no callbacks */
    public static final j1_2 c = new j1_2(null, null, 0);

    public final kotlin.jvm.functions.Function1 a;
    public final kotlin.jvm.functions.Function1 b;

    public j1_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onSearch, int mask) {
        this.a = onDone;
        this.b = onSearch;
    }
}
