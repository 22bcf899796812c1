// Stand-in for foundation's drawCursorHandle draw lambda (AndroidCursorHandle_androidKt): a filled circle with its top-left quarter squared off.
package app.ui2;

public final class d_2 implements t6.l_2 {
    public final int a;
    public final long b;

    public d_2(int kind, long color) {
        a = kind;
        b = color;
    }

    @Override
    public Object g(Object scopeArg) {
        if (scopeArg instanceof r1.d_2) {
            r1.d_2 scope = (r1.d_2) scopeArg;
            float radius = r1.d_2.unpackX(scope.d()) / 2;
            r1.d_2.f(scope, b, radius, r1.d_2.pack(radius, radius), null, 16);
            r1.d_2.k0(scope, b, 0L, r1.d_2.pack(radius, radius), 0L, null, 24);
        }
        return e6.l_2.a;
    }
}
