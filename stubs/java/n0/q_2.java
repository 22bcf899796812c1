// Stand-in for foundation's Selectable (one text in a SelectionContainer): its id (a), text (d()) and layout
// coordinates (c()); text() and layoutProvider (its text layout result, none until laid out) are the same under the
// names SessionConfig.kt uses.
package n0;

public class q_2 {
    public final long a;
    public s2.g_2 text = new s2.g_2("");
    public f2.w_2 coordinates;
    public kotlin.jvm.functions.Function0<Object> layoutProvider = () -> null;

    public q_2(long selectableId) {
        this.a = selectableId;
    }

    public s2.g_2 d() {
        return text;
    }

    public s2.g_2 text() {
        return text;
    }

    public f2.w_2 c() {
        return coordinates;
    }
}
