/*
 * Draws one profile menu row inside a row scope. The row holds an icon drawn by IconPainter and
 * tagged for tests, the label text in the style's q colour at size 16, and a trailing 12-unit
 * element drawn by PaintSpec. Both painters are remembered in the composition and rebuilt only
 * when their keys change. The whole body is skipped when composition.V returns false.
 */
package app.practice;

public final class ProfileMenuContent implements t6.q_2
{
    public final IconKind menuItem;
    public final long sessionId;
    public final String text;
    public final p0.j0_2 style;

    public ProfileMenuContent(IconKind menuItem, long sessionId, String text, p0.j0_2 style) {
        this.menuItem = menuItem;
        this.sessionId = sessionId;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object e(Object paddingValues, Object composer, Object flags) {
        v.x_2 rowScope = (v.x_2) paddingValues;
        s0.e0_2 composition = (s0.e0_2) composer;
        int bits = (Integer) flags;
        rowScope.getClass();
        if (composition.V(bits & 1, (bits & 0x11) != 16)) {
            i1.l_2 companion = i1.l_2.b;
            i1.o_2 menuBar = v.b_2.z(v.w1_2.f(v.w1_2.c(companion, 1.0F), 52, 0.0F, 2), 17, 10);
            i1.f_2 middleCenter = i1.b_2.n;
            v.s1_2 row = v.r1_2.a(v.h_2.g(13), middleCenter, composition, 54);
            int rowHash = Long.hashCode(composition.T);
            c1.l_2 currentDensity = composition.n();
            i1.o_2 resolved = i1.a_2.c(menuBar, composition);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;
            // Opens a node that composition.r(true) closes at the end. When composition.S is true
            // the node is created with the constructor, otherwise the existing one is reused. The
            // row, density, hash and modifier are then set on it through s0.p_2.B and s0.p_2.x.
            composition.h0();
            if (composition.S) {
                composition.m(constructor);
            } else {
                composition.r0();
            }
            s0.p_2.B(row, composition, h2.f_2.f);
            s0.p_2.B(currentDensity, composition, h2.f_2.e);
            s0.p_2.B(rowHash, composition, h2.f_2.g);
            s0.p_2.x(composition, h2.f_2.h);
            s0.p_2.B(resolved, composition, h2.f_2.d);
            i1.o_2 iconSize = v.w1_2.j(companion, 24);
            IconKind icon = menuItem;
            // The tag includes the enum constant's name, so an icon constant X gets the tag
            // profile-menu-icon-X, and renaming a constant changes the tag.
            i1.o_2 testTag = i2.i0_2.t(iconSize, "profile-menu-icon-" + icon.name());
            long menuSessionId = sessionId;
            // The remembered painter is rebuilt only when the session or the icon changes.
            boolean rememberChanged = composition.g(menuSessionId) | composition.f(icon.ordinal());
            Object pointerInput = composition.S();
            s0.c_2 emptyKey = s0.j_2.a;
            if (rememberChanged || pointerInput == emptyKey) {
                pointerInput = new IconPainter(icon, menuSessionId, 4);
                composition.o0(pointerInput);
            }
            q.o_2.b(testTag, (t6.l_2) pointerInput, composition, 0);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weighted = new v.f1_2(1.0F, true);
            p0.j0_2 menuStyle = style;
            long selectedColor = menuStyle.q;
            long size = d5.g_2.I(16);
            p0.r3_2.b(text, weighted, selectedColor, size, null, 0L, null, 0L, 0, false, 0, 0, null, composition, 24576, 0, 262120);
            i1.o_2 selectionButton = v.w1_2.j(companion, 12);
            // The trailing painter is remembered with the style object as its key, so passing a
            // new style instance rebuilds it.
            boolean themeChanged = composition.h(menuStyle);
            Object clickHandler = composition.S();
            if (themeChanged || clickHandler == emptyKey) {
                clickHandler = new PaintSpec(menuStyle, 0);
                composition.o0(clickHandler);
            }
            q.o_2.b(selectionButton, (t6.l_2) clickHandler, composition, 6);
            composition.r(true);
        } else {
            composition.Y();
        }
        return e6.l_2.a;
    }
}
