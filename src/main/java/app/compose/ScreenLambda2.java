/*
 * Emits a single layout node with a box measure policy and runs the wrapped content inside it.
 * Each branch first asks the composer whether its body may be skipped. If the body runs, it builds
 * a modifier, opens the node, sets the measure policy, composition locals, compound hash and
 * modifier in that order, calls inner with flags 0 and closes the node. Only ids 0 and 1 add a
 * size element and an alignment element; all other ids share one body using the plain base
 * modifier.
 */
package app.compose;

/**
 * Composable content lambdas that wrap the given content in a single layout node.
 * The class id selects which modifier the node gets.
 */
public final class ScreenLambda2 implements t6.p_2 {
    /**
     * Picks the branch in f.
     */
    public final int classId;
    /**
     * The content is called once inside the node each time the body runs, and never when the body
     * is skipped.
     */
    public final t6.p_2 inner;

    public ScreenLambda2(int classId, t6.p_2 function2) {
        this.classId = classId;
        this.inner = function2;
    }

    @Override
    public final Object f(Object obj, Object flags) {
        switch (this.classId) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                int iIntValue = ((Number) flags).intValue();
                // The low two bits of flags carry the caller's change state. For flags 2, (2 & 3)
                // == 2, so the second argument is false and V may allow a skip, which leads to Y;
                // for flags 0 or 1 it is true and the body runs.
                if (composer.V(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The base modifier passes through v.b_2.x with j_2.f and is then chained with
                    // an alignment element built from i1.b_2.p; these two steps are what set case
                    // 0 apart.
                    i1.o_2 sizeModifier = v.b_2.x(i1.l_2.b, j_2.f);
                    i1.e_2 alignment = i1.b_2.p;
                    i1.o_2 modifier2Then = sizeModifier.d(new v.p0_2(alignment));
                    // The box policy is aligned to i1.b_2.d, with the same false argument in every
                    // branch.
                    f2.s0_2 boxAlignBoxAlign = v.n_2.d(i1.b_2.d, false);
                    // The composer's long T is folded to an int by Long.hashCode and is written to
                    // the node further down as its compound hash.
                    int iHashCode = Long.hashCode(composer.T);
                    c1.l_2 composableContextCurrentContext = composer.n();
                    // The modifier is materialized against this composer before the node is
                    // opened.
                    i1.o_2 modifierMaterialize = i1.a_2.c(modifier2Then, composer);
                    h2.e_2 layoutNode = h2.f_2.b;
                    // h0 opens the node, and the matching r(true) below must run on this path; a
                    // return added between the two would leave the node open.
                    composer.h0();
                    // While the composer is inserting, S is true and a node is created from the
                    // factory; on recomposition r0 reuses the node that is already there.
                    if (composer.S) {
                        composer.m(layoutNode);
                    } else {
                        composer.r0();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, hash,
                    // then modifier.
                    s0.p_2.B(boxAlignBoxAlign, composer, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext, composer, h2.f_2.e);
                    h2.d_2 layoutSlot = h2.f_2.g;
                    // The hash is written only when inserting or when the stored slot differs from
                    // it, so an unchanged hash costs no write.
                    if (composer.S || !u6.j_2.a(composer.S(), Integer.valueOf(iHashCode))) {
                        a2.a_2.v(iHashCode, composer, iHashCode, layoutSlot);
                    }
                    s0.p_2.B(modifierMaterialize, composer, h2.f_2.d);
                    // Zero passes no change bits down; if inner applies the same check, (0 & 3) !=
                    // 2, so it cannot skip on its flags alone.
                    Integer numValueOf = 0;
                    this.inner.f(composer, numValueOf);
                    composer.r(true);
                } else {
                    // On a skip, the node and its content keep what the last run produced.
                    composer.Y();
                }
                return e6.l_2.a;
            case 1:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                int iIntValue2 = ((Number) flags).intValue();
                if (composer2.V(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Case 1 starts from a v.f1_2 element built with 1.0f and false instead of the
                    // plain base, and it passes j_2.g instead of j_2.f; every later step matches
                    // case 0.
                    i1.o_2 sizeModifier2 = v.b_2.x(new v.f1_2(1.0f, false), j_2.g);
                    i1.e_2 alignment2 = i1.b_2.p;
                    i1.o_2 modifier2Then2 = sizeModifier2.d(new v.p0_2(alignment2));
                    f2.s0_2 boxAlignBoxAlign2 = v.n_2.d(i1.b_2.d, false);
                    int iHashCode2 = Long.hashCode(composer2.T);
                    c1.l_2 composableContextCurrentContext2 = composer2.n();
                    i1.o_2 modifierMaterialize2 = i1.a_2.c(modifier2Then2, composer2);
                    h2.e_2 layoutNode2 = h2.f_2.b;
                    composer2.h0();
                    if (composer2.S) {
                        composer2.m(layoutNode2);
                    } else {
                        composer2.r0();
                    }
                    s0.p_2.B(boxAlignBoxAlign2, composer2, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext2, composer2, h2.f_2.e);
                    h2.d_2 layoutSlot2 = h2.f_2.g;
                    // As in case 0, the hash write is avoided when the slot already holds the same
                    // value.
                    if (composer2.S || !u6.j_2.a(composer2.S(), Integer.valueOf(iHashCode2))) {
                        a2.a_2.v(iHashCode2, composer2, iHashCode2, layoutSlot2);
                    }
                    s0.p_2.B(modifierMaterialize2, composer2, h2.f_2.d);
                    Integer numValueOf2 = 0;
                    this.inner.f(composer2, numValueOf2);
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return e6.l_2.a;
            case 2:
                s0.e0_2 composer3 = (s0.e0_2) obj;
                int iIntValue3 = ((Number) flags).intValue();
                if (composer3.V(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Cases 2, 3 and 4 and the default add no size or alignment element; the plain
                    // base modifier is materialized directly, so the node gets only the box
                    // policy.
                    f2.s0_2 boxAlignBoxAlign3 = v.n_2.d(i1.b_2.d, false);
                    int iHashCode3 = Long.hashCode(composer3.T);
                    c1.l_2 composableContextCurrentContext3 = composer3.n();
                    i1.o_2 modifier2Materialize = i1.a_2.c(i1.l_2.b, composer3);
                    h2.e_2 layoutNode3 = h2.f_2.b;
                    composer3.h0();
                    if (composer3.S) {
                        composer3.m(layoutNode3);
                    } else {
                        composer3.r0();
                    }
                    s0.p_2.B(boxAlignBoxAlign3, composer3, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext3, composer3, h2.f_2.e);
                    h2.d_2 layoutSlot3 = h2.f_2.g;
                    if (composer3.S || !u6.j_2.a(composer3.S(), Integer.valueOf(iHashCode3))) {
                        a2.a_2.v(iHashCode3, composer3, iHashCode3, layoutSlot3);
                    }
                    s0.p_2.B(modifier2Materialize, composer3, h2.f_2.d);
                    Integer numValueOf3 = 0;
                    this.inner.f(composer3, numValueOf3);
                    composer3.r(true);
                } else {
                    composer3.Y();
                }
                return e6.l_2.a;
            // Same body as case 2, so ids 2 and 3 produce identical nodes.
            case 3:
                s0.e0_2 composer4 = (s0.e0_2) obj;
                int iIntValue4 = ((Number) flags).intValue();
                if (composer4.V(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    f2.s0_2 boxAlignBoxAlign4 = v.n_2.d(i1.b_2.d, false);
                    int iHashCode4 = Long.hashCode(composer4.T);
                    c1.l_2 composableContextCurrentContext4 = composer4.n();
                    i1.o_2 modifier2Materialize2 = i1.a_2.c(i1.l_2.b, composer4);
                    h2.e_2 layoutNode4 = h2.f_2.b;
                    composer4.h0();
                    if (composer4.S) {
                        composer4.m(layoutNode4);
                    } else {
                        composer4.r0();
                    }
                    s0.p_2.B(boxAlignBoxAlign4, composer4, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext4, composer4, h2.f_2.e);
                    h2.d_2 layoutSlot4 = h2.f_2.g;
                    if (composer4.S || !u6.j_2.a(composer4.S(), Integer.valueOf(iHashCode4))) {
                        a2.a_2.v(iHashCode4, composer4, iHashCode4, layoutSlot4);
                    }
                    s0.p_2.B(modifier2Materialize2, composer4, h2.f_2.d);
                    Integer numValueOf4 = 0;
                    this.inner.f(composer4, numValueOf4);
                    composer4.r(true);
                } else {
                    composer4.Y();
                }
                return e6.l_2.a;
            // Same body as case 2 as well.
            case 4:
                s0.e0_2 composer5 = (s0.e0_2) obj;
                int iIntValue5 = ((Number) flags).intValue();
                if (composer5.V(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    f2.s0_2 boxAlignBoxAlign5 = v.n_2.d(i1.b_2.d, false);
                    int iHashCode5 = Long.hashCode(composer5.T);
                    c1.l_2 composableContextCurrentContext5 = composer5.n();
                    i1.o_2 modifier2Materialize3 = i1.a_2.c(i1.l_2.b, composer5);
                    h2.e_2 layoutNode5 = h2.f_2.b;
                    composer5.h0();
                    if (composer5.S) {
                        composer5.m(layoutNode5);
                    } else {
                        composer5.r0();
                    }
                    s0.p_2.B(boxAlignBoxAlign5, composer5, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext5, composer5, h2.f_2.e);
                    h2.d_2 layoutSlot5 = h2.f_2.g;
                    if (composer5.S || !u6.j_2.a(composer5.S(), Integer.valueOf(iHashCode5))) {
                        a2.a_2.v(iHashCode5, composer5, iHashCode5, layoutSlot5);
                    }
                    s0.p_2.B(modifier2Materialize3, composer5, h2.f_2.d);
                    Integer numValueOf5 = 0;
                    this.inner.f(composer5, numValueOf5);
                    composer5.r(true);
                } else {
                    composer5.Y();
                }
                return e6.l_2.a;
            // Catches every other id, including negative ones, and runs the same body as case 2.
            default:
                s0.e0_2 composer6 = (s0.e0_2) obj;
                int iIntValue6 = ((Number) flags).intValue();
                if (composer6.V(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    f2.s0_2 boxAlignBoxAlign6 = v.n_2.d(i1.b_2.d, false);
                    int iHashCode6 = Long.hashCode(composer6.T);
                    c1.l_2 composableContextCurrentContext6 = composer6.n();
                    i1.o_2 modifier2Materialize4 = i1.a_2.c(i1.l_2.b, composer6);
                    h2.e_2 layoutNode6 = h2.f_2.b;
                    composer6.h0();
                    if (composer6.S) {
                        composer6.m(layoutNode6);
                    } else {
                        composer6.r0();
                    }
                    s0.p_2.B(boxAlignBoxAlign6, composer6, h2.f_2.f);
                    s0.p_2.B(composableContextCurrentContext6, composer6, h2.f_2.e);
                    h2.d_2 layoutSlot6 = h2.f_2.g;
                    if (composer6.S || !u6.j_2.a(composer6.S(), Integer.valueOf(iHashCode6))) {
                        a2.a_2.v(iHashCode6, composer6, iHashCode6, layoutSlot6);
                    }
                    s0.p_2.B(modifier2Materialize4, composer6, h2.f_2.d);
                    Integer numValueOf6 = 0;
                    // The content runs after the modifier is set and before the node closes, so
                    // anything it emits becomes a child of this node.
                    this.inner.f(composer6, numValueOf6);
                    composer6.r(true);
                } else {
                    composer6.Y();
                }
                // Returns the unit value whether the body ran or was skipped.
                return e6.l_2.a;
        }
    }
}
