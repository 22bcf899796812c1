// Stand-in for the Popup's content lambda under an invented name (kind 1): composes the current content of the
// state it holds, skipping when the composer may skip.
package layout;

public final class ContentLambda implements t6.p_2 {
    final int kind;
    final androidx.compose.runtime.State<?> content;

    public ContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = (androidx.compose.runtime.State<?>) content;
    }

    @Override
    public Object f(Object composer, Object changed) {
        s0.e0_2 c = (s0.e0_2) composer;
        int flags = ((Integer) changed).intValue();
        if (c.V(flags & 1, (flags & 3) != 2)) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content.getValue()).invoke(c, 0);
        } else {
            c.Y();
        }
        return e6.l_2.a;
    }
}
