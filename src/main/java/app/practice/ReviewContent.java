/*
 * Renders one of two input layouts, and the order of the constructor's arguments picks which:
 * (state, callback) sets mode 1 and (callback, state) sets mode 0. In both modes, state's value is
 * read as a String and paired with a StateUpdater that is cached on the composer and rebuilt when
 * h(state) returns true. Mode 0 shows a labelled block wired to callback, then a p0.e2_2 field.
 * Mode 1 opens a column with a row inside it, holding InputField and a literal text that receives
 * callback through q.o_2.j.
 */
package app.practice;

public final class ReviewContent implements t6.q_2 {
    /**
     * The constructors set only 0 or 1; any other value would reach the default branch.
     */
    public final int mode;
    public final s0.u0_2 state;
    public final t6.a_2 callback;

    public ReviewContent(s0.u0_2 state, t6.a_2 callback) {
        super();
        this.mode = 1;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Overload resolution alone selects the mode, so swapping the two arguments at a call site
     * switches layouts without any error.
     */
    public ReviewContent(t6.a_2 callback, s0.u0_2 state) {
        super();
        this.mode = 0;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changed) {
        switch (mode) {
            case 0: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    // The block gets two literal strings and callback, with 0x36 as its fixed
                    // mask.
                    AssessmentHelper.showLabeledBlock(
                            "\u6240\u6709\u6388\u6743\u8bfe\u7a0b",
                            "\u5f85\u590d\u4e60\u8bcd\u6c47",
                            callback,
                            composer,
                            0x36);
                    s0.u0_2 state = this.state;
                    // state must hold a String or null; any other type throws ClassCastException
                    // at this cast.
                    String text = (String) state.getValue();
                    boolean changedKey = composer.h(state);
                    Object rememberedValue = composer.S();
                    // A new StateUpdater(state, 15) is stored through o0 only when h(state)
                    // returns true or S() returns s0.j_2.a; otherwise the stored one is reused.
                    if (changedKey || rememberedValue == s0.j_2.a) {
                        rememberedValue = new app.ui2.StateUpdater(state, 15);
                        composer.o0(rememberedValue);
                    }
                    // The field's modifier starts from v.w1_2.c(i1.l_2.b, 1.0F) and goes through
                    // v.b_2.C with 8 and 13; ReportUtils.textStyle and b0.e_2.a(9) are fixed
                    // arguments.
                    p0.e2_2.a(text, (functions.Callback2) rememberedValue,
                            v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), false, false, null, null,
                            ReportUtils.textStyle, null, null, null, null, true, 0, 0, b0.e_2.a(9), null, composer,
                            12583296, 12582912, 6160248);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    // The column uses i1.b_2.p with mask 0 and goes through the same h0, m or r0,
                    // and five-slot sequence as the row below, which reuses the factory and slot
                    // constants read here.
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 composed = i1.a_2.c(companion, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 factory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 layoutSlot = h2.f_2.f;
                    s0.p_2.B(columnPolicy, composer, layoutSlot);
                    h2.d_2 layoutSlot2 = h2.f_2.e;
                    s0.p_2.B(locals, composer, layoutSlot2);
                    Integer hashValue = hash;
                    h2.d_2 hashSlot = h2.f_2.g;
                    s0.p_2.B(hashValue, composer, hashSlot);
                    h2.c_2 slotModifier = h2.f_2.h;
                    s0.p_2.x(composer, slotModifier);
                    h2.d_2 layoutSlot3 = h2.f_2.d;
                    s0.p_2.B(composed, composer, layoutSlot3);
                    // The row's modifier is v.w1_2.c(companion, 1.0F) passed through v.b_2.C with
                    // 3 in the position where mode 0's field uses 8.
                    i1.o_2 rowModifier = v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 3, 0.0F, 0.0F, 13);
                    i1.f_2 centerVertically = i1.b_2.n;
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int hash2 = Long.hashCode(composer.T);
                    c1.l_2 locals2 = composer.n();
                    i1.o_2 composed2 = i1.a_2.c(rowModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowPolicy, composer, layoutSlot);
                    s0.p_2.B(locals2, composer, layoutSlot2);
                    // The row repeats the column's slot writes in the same order. applyKeyAndRun
                    // stands in for the separate hash and slot-modifier steps.
                    AppUtils.applyKeyAndRun(hash2, composer, hashSlot, composer, slotModifier);
                    s0.p_2.B(composed2, composer, layoutSlot3);
                    s0.u0_2 state = this.state;
                    String text = (String) state.getValue();
                    boolean changedKey = composer.h(state);
                    Object rememberedValue = composer.S();
                    if (changedKey || rememberedValue == s0.j_2.a) {
                        // Same caching rule as mode 0, but StateUpdater receives 17 here instead of 15.
                        rememberedValue = new app.ui2.StateUpdater(state, 17);
                        composer.o0(rememberedValue);
                    }
                    functions.Callback2 onValueChange = (functions.Callback2) rememberedValue;
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // InputField gets the text, the cached updater and v.f1_2(1.0F, true), with
                    // 0x180 as its fixed mask.
                    AssessmentHelper.InputField(text, onValueChange, new v.f1_2(1.0F, true), composer, 0x180);
                    float horizontalPadding = 8;
                    // The literal text takes callback through q.o_2.j(..., 15), then v.b_2.C with
                    // horizontalPadding (8) in two positions and 4 last; its colour is field a of
                    // the p0.j0_2 read through composer.l.
                    p0.r3_2.b("\u5907\u5fd8\u672c",
                            v.b_2.C(q.o_2.j(companion, false, null, null, callback, 15), 13, horizontalPadding, 0.0F,
                                    horizontalPadding, 4),
                            ((p0.j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(13), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262056);
                    // The first r(true) balances the row's h0 and the second balances the
                    // column's, so anything inserted between them is emitted after the row but
                    // still inside the column.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
