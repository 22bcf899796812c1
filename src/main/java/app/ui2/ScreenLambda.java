/*
 * Carries every argument of one of two text-field-style composable calls and replays that call
 * when invoked, with kind choosing which one. Kind 0 forwards to c0.o_2.a and kind 1 forwards to
 * c0.h1_2.g. Each constructor takes its arguments in the same order as its target call, so the two
 * orders differ. Fields that differ in type between the kinds are stored as Object and cast back
 * in f.
 */
package app.ui2;

public final class ScreenLambda implements t6.p_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds a String for kind 0 and an x2.w_2 value for kind 1.
     */
    public final Object label;
    public final t6.l_2 onValueChange;
    public final i1.o_2 modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final s2.p0_2 textStyle;
    /**
     * Holds c0.k1_2 for kind 0 and x2.k_2 for kind 1.
     */
    public final Object colors;
    public final c0.j1_2 shape;
    public final boolean selected;
    public final int count;
    public final int maxLines;
    public final x2.e0_2 keyboardOptions;
    public final t6.l_2 trailing;
    public final t.j_2 interactionSource;
    public final p1.o_2 outline;
    public final c1.h_2 contentPadding;
    /**
     * The first changed-flags word; f sets its lowest bit before use.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Kind 0 expects a String label and c0.k1_2 colors. The painter argument is stored in
     * outline.
     */
    public ScreenLambda(String label, t6.l_2 onValueChange, i1.o_2 modifier, boolean enabled, boolean expanded, s2.p0_2 textStyle, c0.k1_2 colors, c0.j1_2 shape, boolean selected, int count, int maxLines, x2.e0_2 keyboardOptions, t6.l_2 trailing, t.j_2 interactionSource, p1.o_2 painter, c1.h_2 contentPadding, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.selected = selected;
        this.count = count;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.trailing = trailing;
        this.interactionSource = interactionSource;
        this.outline = painter;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 1 constructor; its parameter order follows c0.h1_2.g, and painter is stored in outline.
     */
    public ScreenLambda(x2.w_2 label, t6.l_2 onValueChange, i1.o_2 modifier, s2.p0_2 textStyle, x2.e0_2 keyboardOptions, t6.l_2 trailing, t.j_2 interactionSource, p1.o_2 painter, boolean enabled, int count, int maxLines, x2.k_2 colors, c0.j1_2 shape, boolean expanded, boolean selected, c1.h_2 contentPadding, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.trailing = trailing;
        this.interactionSource = interactionSource;
        this.outline = painter;
        this.enabled = enabled;
        this.count = count;
        this.maxLines = maxLines;
        this.colors = colors;
        this.shape = shape;
        this.expanded = expanded;
        this.selected = selected;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object f(Object composer, Object $changed) {
        // The incoming $changed value is read but not used; the stored flags are passed on
        // instead.
        switch (this.kind) {
            case 0: {
                String label = (String) this.label;
                c0.k1_2 colors = (c0.k1_2) this.colors;
                s0.e0_2 composer2 = (s0.e0_2) composer;
                ((Number) $changed).intValue();
                // The lowest bit is forced on before p_2.C; for example, stored flags 6 become 7.
                // Kind 0 passes changedFlags2 on unchanged.
                int updatedFlags = s0.p_2.C(this.changedFlags | 1);
                c0.o_2.a(label, this.onValueChange, this.modifier, this.enabled, this.expanded, this.textStyle, colors, this.shape, this.selected, this.count, this.maxLines, this.keyboardOptions, this.trailing, this.interactionSource, this.outline, this.contentPadding, composer2, updatedFlags, this.changedFlags2);
                break;
            }
            default: {
                x2.w_2 value = (x2.w_2) this.label;
                x2.k_2 layout2 = (x2.k_2) this.colors;
                s0.e0_2 composer3 = (s0.e0_2) composer;
                ((Number) $changed).intValue();
                int updatedFlags = s0.p_2.C(this.changedFlags | 1);
                // Unlike kind 0, kind 1 also passes the second flags word through p_2.C.
                int updatedFlags2 = s0.p_2.C(this.changedFlags2);
                c0.h1_2.g(value, this.onValueChange, this.modifier, this.textStyle, this.keyboardOptions, this.trailing, this.interactionSource, this.outline, this.enabled, this.count, this.maxLines, layout2, this.shape, this.expanded, this.selected, this.contentPadding, composer3, updatedFlags, updatedFlags2);
                break;
            }
        }
        // Both branches end here and return the unit value.
        return e6.l_2.a;
    }
}
