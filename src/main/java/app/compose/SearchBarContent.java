/*
 * Composes a text field from the stored settings. A leading modifier is built only when
 * leadingContent is present. It is combined with the caller's modifier and given minimum sizes
 * from Attempt. Then c0.o_2.a is called with the query callback, the shape and elevation values
 * and the colours. Decoration content is passed as a lambda wrapping CourseSyncEligibility, which
 * captures the text, state flags, content slots, colours and padding.
 */
package app.compose;

import android.content.Context;

import com.feihai.manfen.R;

public final class SearchBarContent implements t6.p_2 {
    public final i1.o_2 modifier;
    public final t6.p_2 leadingContent;
    public final FieldColors colors;
    public final String placeholderText;
    public final t6.l_2 onQueryChange;
    public final boolean enabled;
    public final boolean active;
    public final s2.p0_2 shape;
    public final c0.k1_2 tonalElevation;
    public final c0.j1_2 shadowElevation;
    public final boolean expanded;
    public final int minHeight;

    public final int maxHeight;
    public final x2.e0_2 textStyle;
    public final t.j_2 interactionSource;
    public final t6.p_2 trailingContent;
    public final t6.p_2 supportingContent;
    public final p1.l0_2 contentPadding;

    public SearchBarContent(i1.o_2 modifier, t6.p_2 leadingContent, FieldColors colors, String placeholderText, t6.l_2 onQueryChange, boolean enabled, boolean active, s2.p0_2 shape, c0.k1_2 tonalElevation, c0.j1_2 shadowElevation, boolean expanded, int minHeight, int maxHeight, x2.e0_2 textStyle, t.j_2 interactionSource, t6.p_2 trailingContent, t6.p_2 supportingContent, p1.l0_2 contentPadding) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.placeholderText = placeholderText;
        this.onQueryChange = onQueryChange;
        this.enabled = enabled;
        this.active = active;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.expanded = expanded;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        s0.e0_2 composer = (s0.e0_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Same flag test as the other lambdas; when V is false, only Y runs.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i1.o_2 modifier2 = i1.l_2.b;
            t6.p_2 function2 = this.leadingContent;
            // Each branch opens its own group key with e0 and closes it with r(false), so both
            // paths leave the composer balanced.
            if (function2 != null) {
                composer.e0(-903490605);
                Object cached = composer.S();
                s0.c_2 composerEmpty = s0.j_2.a;
                if (cached == composerEmpty) {
                    // n0.x0_2(24) is created once and reused, through the same s0.j_2.a check as
                    // in ImageContent.
                    cached = new n0.x0_2(24);
                    composer.o0(cached);
                }
                // q0.u_2.e(composer) is the second of four float arguments; the others are 0.
                modifier2 = v.b_2.C(p2.p_2.b(modifier2, true, (t6.l_2) cached), 0.0F, q0.u_2.e(composer), 0.0F, 0.0F, 13);
                composer.r(false);
            } else {
                composer.e0(-903106918);
                composer.r(false);
            }
            // With no leadingContent, this chains modifier with the plain i1.l_2.b.
            i1.o_2 combined = this.modifier.d(modifier2);
            composer.l(i2.k0_2.a);
            ((Context) composer.l(i2.k0_2.b)).getResources().getString(R.string.default_error_message);
            float defaultSize = q0.u_2.a;
            // Minimum width and height come from Attempt, not from minHeight or maxHeight, which
            // go to c0.o_2.a unchanged.
            i1.o_2 sized = v.w1_2.a(combined, Attempt.minWidth, Attempt.minHeight);
            long color = this.colors.brushColor;
            // The colour filter is built from colors.brushColor alone.
            p1.n0_2 colorFilter = new p1.n0_2(color);
            t6.p_2 function22 = this.supportingContent;
            p1.l0_2 padding = this.contentPadding;
            String text = this.placeholderText;
            boolean isEnabled = this.enabled;
            boolean isExpanded = this.expanded;
            x2.e0_2 spacing = this.textStyle;
            t.j_2 observer = this.interactionSource;
            FieldColors fieldColors = this.colors;
            t6.p_2 function23 = this.leadingContent;
            // placeholderText is passed as the text value, null fills the thirteenth argument, and
            // the composable for the decoration is keyed -1189274459 through c1.n_2.d.
            c0.o_2.a(text, this.onQueryChange, sized, isEnabled, this.active, this.shape, this.tonalElevation, this.shadowElevation, isExpanded, this.minHeight, this.maxHeight, spacing, null, observer, colorFilter, c1.n_2.d(-1189274459, new CourseSyncEligibility(text, isEnabled, isExpanded, spacing, observer, function23, this.trailingContent, function22, fieldColors, padding), composer), composer, 0, 4096);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
