/*
 * Builds one row from color, label and text by opening nested node groups on the composer. An
 * outer group receives a row policy and modifier. Inside it, an inner box with a background
 * derived from color shows label. After the box come text and a fixed trailing glyph. Each group
 * sets its policy, locals, key hash and modifier through the h2.f_2 setters before any children
 * are added.
 */
package app.practice;

public final class NavigationRowContent implements t6.q_2 {
    /**
     * The same value feeds both the label's text color and the inner box background (combined with
     * 0.12), so both change together.
     */
    public final long color;
    public final String text;
    public final String label;

    public NavigationRowContent(long color, String text, String label) {
        this.color = color;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object e(Object scopeObject, Object composerObject, Object flagsObject) {
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) flagsObject;
        // composer.V receives bit 0 of changed and a test of whether bits 0 and 4 together differ
        // from exactly bit 4. For example, changed 16 gives false for that test, while 17 or 0
        // give true. When V returns false, only composer.Y runs.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.l_2 base = i1.l_2.b;
            i1.o_2 rowBase = v.b_2.z(v.w1_2.f(v.w1_2.c(base, 1.0F), 47, 0.0F, 2), 15, 5);
            i1.f_2 verticalAlignment = i1.b_2.n;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            c1.l_2 locals = composer.n();
            i1.o_2 rowModifier = i1.a_2.c(rowBase, composer);
            h2.e_2 nodeFactory = h2.f_2.b;
            // An m(nodeFactory) call is made only when composer.S is true; otherwise r0 is called.
            // This opening is paired with the final r(true) at the end of the method.
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setPolicy = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, setPolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(boxedKeyHash, composer, setKeyHash);
            h2.c_2 keyHashUpdate = h2.f_2.h;
            s0.p_2.x(composer, keyHashUpdate);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rowModifier, composer, setModifier);
            i1.o_2 iconSize = v.w1_2.j(base, 28);
            long accent = color;
            i1.o_2 iconBackground = q.o_2.f(iconSize, p1.s_2.b(0.12F, accent), b0.e_2.a);
            f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            c1.l_2 boxLocals = composer.n();
            i1.o_2 boxModifier = i1.a_2.c(iconBackground, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(boxPolicy, composer, setPolicy);
            s0.p_2.B(boxLocals, composer, setLocals);
            // AppUtils.applyKeyAndRun receives the same setKeyHash and keyHashUpdate that the
            // outer row passed through two separate calls.
            AppUtils.applyKeyAndRun(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            s0.p_2.B(boxModifier, composer, setModifier);
            long labelSize = d5.g_2.I(16);
            w2.j_2 labelWeight = w2.j_2.j;
            p0.r3_2.b(label, null, accent, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Paired with the inner box's h0, so the text and glyph that follow are added after
            // the box rather than inside it.
            composer.r(true);
            i1.o_2 textPadding = v.b_2.C(base, 11, 0.0F, 0.0F, 0.0F, 14);
            // The weight is the constant 1.0, so this check always passes and the message is never
            // reported.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 textModifier = textPadding.d(new v.f1_2(1.0F, true));
            long textSize = d5.g_2.I(16);
            p0.r3_2.b(text, textModifier, 0L, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
            // The glyph's color and size 22 are fixed and do not depend on color.
            p0.r3_2.b("\u203a", null, p1.y_2.d(4288717995L), d5.g_2.I(22), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262122);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
