// Stand-in for the defaults of Material3's theme locals, merged by R8 (app.compose.b1_2): kind 2 is
// LocalUsingExpressiveTheme's (false), kind 3 LocalMotionScheme's (the standard motion scheme).
package app.compose;

public final class b1_2 implements t6.a_2 {
    final int kind;

    public b1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kind == 2 ? Boolean.FALSE : j1_2.STANDARD;
    }
}
