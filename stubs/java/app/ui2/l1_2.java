// Stand-in for foundation's LegacyTextFieldState under the renamed app-package name the files use: its text delegate
// (a), focus (b()), the keyboard controller (c), the layout (d()), the handle state (a(), k) and whether the selection
// handles show (s, t), its edit processor (d) and onValueChange (v).
package app.ui2;

public class l1_2 {
    /** textDelegate: the text it lays out (a) */
    public final Delegate a = new Delegate();
    public boolean hasFocus;
    public i2.m2_2 c;
    public t2_2 layoutResult;
    public final s0.u0_2 k = new s0.d1_2(c0.y0_2.None);
    public final s0.u0_2 s = new s0.d1_2(Boolean.FALSE);
    public final s0.u0_2 t = new s0.d1_2(Boolean.FALSE);
    public final app.learning2.t5_2 d = new app.learning2.t5_2();
    public final g0_2 v = new g0_2(this);

    public boolean b() {
        return hasFocus;
    }

    public t2_2 d() {
        return layoutResult;
    }

    public c0.y0_2 a() {
        return (c0.y0_2) k.getValue();
    }

    /** TextDelegate: the field's text */
    public static final class Delegate {
        public s2.g_2 a = new s2.g_2("");

        // The delegate's style, density and font resolver, which the default line's size is measured with
        // (CoroutineTask2 case 1).
        public s2.p0_2 style = s2.p0_2.DEFAULT;
        public e3.c_2 density;
        public w2.d_2 fontResolver;
    }

    // The highlight of c0.m_2's text draw: the highlight range (A), the deletion preview range (B), the highlight
    // paint (y) and its colour (z); the keyboard action runner (x).
    public final s0.u0_2 A = new s0.d1_2(new s2.o0_2(s2.f0_2.b(0, 0)));
    public final s0.u0_2 B = new s0.d1_2(new s2.o0_2(s2.f0_2.b(0, 0)));
    public final p1.g_2 y = new p1.g_2();
    public long z = p1.s_2.b;
    public final c0.g0_2 x = new c0.g0_2();

    // The layout result under its library getter name (ActionDispatchLambda kind 0).
    public t2_2 layoutResult() {
        return layoutResult;
    }
}
