// Stand-in for Compose UI's CompositionLocals (LocalDensity, LocalLayoutDirection, LocalInspectionMode, ...) under its
// renamed name; the ones the stand-in renderer has no value for default to null.
package i2;

public final class n1_2 {
    /** LocalDensity: the density of the stand-in renderer's Views */
    public static final s0.g2_2 h = new s0.g2_2((t6.a_2) () -> {
        float density = host.ui.ViewNode.context.getResources().getDisplayMetrics().density;
        return (e3.c_2) () -> density;
    });
    /** LocalLayoutDirection */
    public static final s0.g2_2 n = new s0.g2_2((t6.a_2) () -> e3.m_2.Ltr);
    /** LocalInspectionMode */
    public static final s0.g2_2 x = new s0.g2_2((t6.a_2) () -> Boolean.FALSE);
    /** LocalFocusManager */
    public static final s0.g2_2 i = new s0.g2_2((t6.a_2) n1.o_2::new);
    /** LocalFontFamilyResolver */
    public static final s0.g2_2 k = new s0.g2_2((t6.a_2) () -> new w2.e_2(null, new w2.a_2(0)));
    /** LocalWindowInfo */
    public static final s0.g2_2 u = new s0.g2_2((t6.a_2) a2_2::new);
    /** LocalViewConfiguration */
    public static final s0.g2_2 t = new s0.g2_2((t6.a_2) () -> null);
    private static final s0.g2_2 keyboard = new s0.g2_2((t6.a_2) o1_2::new);

    private n1_2() {
    }

    /** LocalSoftwareKeyboardController */
    public static s0.g2_2 c() {
        return keyboard;
    }
}
