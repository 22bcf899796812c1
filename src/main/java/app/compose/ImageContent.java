/*
 * Emits one layout node that wraps the content lambda. A colour comes from size and alpha, and
 * padding is converted into a shadow size. These go into a SurfaceStyling modifier, and a
 * semantics modifier and the empty pointer handler are then layered on. Both of those objects are
 * cached in composer slots, so recompositions reuse them. Measure policy, locals, hash and
 * modifier are then set on the node before the content runs inside it.
 */
package app.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ImageContent implements t6.p_2 {
    public final i1.o_2 modifier;
    public final p1.l0_2 alignment;
    public final long size;
    public final float alpha;
    public final q.v_2 colorFilter;
    public final float padding;
    public final c1.h_2 content;

    public ImageContent(i1.o_2 modifier2, p1.l0_2 alignment, long size, float alpha,
            q.v_2 colorFilter, float padding, c1.h_2 composableLambda) {
        this.modifier = modifier2;
        this.alignment = alignment;
        this.size = size;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.padding = padding;
        this.content = composableLambda;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        s0.e0_2 composer = (s0.e0_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Same flag test as ContentLambda: changed = 2 passes 0 and false; when V is false, only Y
        // runs and nothing is emitted.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            long surfaceColor = SurfaceStyling.elevatedColor(this.size, this.alpha, composer);
            // The padding goes through y of the e3.c_2 read from i2.n1_2.h before it is used as
            // the shadow size.
            float shadowSize = ((e3.c_2) composer.l(i2.n1_2.h)).y(this.padding);
            i1.o_2 surfaceModifier = SurfaceStyling.surfaceModifier(this.modifier, this.alignment, surfaceColor, this.colorFilter, shadowSize);
            Object cached = composer.S();
            s0.c_2 composerEmpty = s0.j_2.a;
            // A new n0.x0_2(26) is created only when the slot holds the s0.j_2.a marker, so later
            // passes reuse the first instance.
            if (cached == composerEmpty) {
                cached = new n0.x0_2(26);
                composer.o0(cached);
            }
            // false is passed here, whereas SearchBarContent passes true.
            i1.o_2 semanticsModifier = p2.p_2.b(surfaceModifier, false, (t6.l_2) cached);
            Object cached2 = composer.S();
            if (cached2 == composerEmpty) {
                cached2 = EmptyPointerHandler.INSTANCE;
                composer.o0(cached2);
            }
            // e6.l_2.a serves as the key for the cached EmptyPointerHandler.
            i1.o_2 pointerModifier = c2.g0_2.a(semanticsModifier, e6.l_2.a, (PointerInputEventHandler) cached2);
            f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.d, true);
            // This hash of composer.T is the value compared at the setHash check below.
            int hashCode = Long.hashCode(composer.T);
            c1.l_2 locals = composer.n();
            i1.o_2 materialized = i1.a_2.c(pointerModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 factory = h2.f_2.b;
            composer.h0();
            // When composer.S is true, the node is created with factory; otherwise r0 is called.
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(locals, composer, h2.f_2.e);
            h2.d_2 setHash = h2.f_2.g;
            // The hash is written when S is true or the stored value differs, e.g. stored 7 versus
            // hashCode 9.
            if (composer.S || !u6.j_2.a(composer.S(), Integer.valueOf(hashCode))) {
                a2.a_2.v(hashCode, composer, hashCode, setHash);
            }
            s0.p_2.B(materialized, composer, h2.f_2.d);
            // content runs between h0 and r(true), after all node properties are set.
            this.content.f(composer, 0);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
