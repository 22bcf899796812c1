// Stand-in for R8's merged foundation context-menu item lambdas n0.h1_2 (kinds 0: selection container, 1: text
// field): the item's onClick, given the menu session, runs the action (and the second one, if given) and closes the
// menu.
package n0;

public final class h1_2 implements t6.l_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public h1_2(Object action, Object then, int kind) {
        this.a = action;
        this.b = then;
        this.c = kind;
    }

    @Override
    public Object g(Object session) {
        ((kotlin.jvm.functions.Function0) a).invoke();
        if (b != null) ((kotlin.jvm.functions.Function0) b).invoke();
        if (session instanceof menu.Band) ((menu.Band) session).close();
        return e6.l_2.a;
    }
}
