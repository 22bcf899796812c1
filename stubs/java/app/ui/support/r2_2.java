// Stand-in for foundation's detectTapGestures per-gesture suspend lambda under its renamed name (its scope, press scope
// and the four handlers); the stand-in renderer sends no pointer events, so a gesture ends at once.
package app.ui.support;

public final class r2_2 extends k6.i_2 implements t6.p_2 {
    final Object scope;
    final s.m1_2 pressScope;
    final Object onDoubleTap;
    final Object onLongPress;
    final Object onPress;
    final Object onTap;

    public r2_2(Object scope, s.m1_2 pressScope, Object onDoubleTap, Object onLongPress, Object onPress, Object onTap,
                i6.c_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.pressScope = pressScope;
        this.onDoubleTap = onDoubleTap;
        this.onLongPress = onLongPress;
        this.onPress = onPress;
        this.onTap = onTap;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return e6.l_2.a;
    }

    @Override
    public Object r(Object result) {
        return e6.l_2.a;
    }
}
