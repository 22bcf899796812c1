/*
 * Draws one of sixteen bodies, cases 0 to 14 plus a default, picked by classId; most are a single
 * p0.r3_2.b call with the stored label and arguments fixed per case. Each branch casts its three
 * arguments, calls getClass() on the receiver so that a null receiver fails at once, and draws
 * only when composer.V returns true; otherwise it calls composer.Y. Branch 6 instead builds a row
 * holding a symbol and a weighted box that holds an optional placeholder and then the content
 * lambda passed as receiver. Branches 5 and 12 show one of two fixed strings in place of the
 * label.
 */
package app.practice;

import app.theme.ThemeColors;

public final class SwitchLambda implements t6.q_2 {
    /** Selects which of the composable bodies below this instance runs. */
    public final int classId;
    /**
     * Drawn as-is by most branches; branch 5 tests it only against null, branch 12 uses it only as
     * input to u6.j_2.a, and branch 6 uses it only for the c7.l_2.J0 test.
     */
    public final String label;

    /**
     * Stores both arguments without checks, so a null label reaches p0.r3_2.b in the branches that
     * draw it, while branch 5 uses null to pick its first fixed string.
     */
    public SwitchLambda(String label, int classId) {
        this.classId = classId;
        this.label = label;
    }

    /**
     * Arguments are cast only inside the chosen case, so a receiver of the wrong type throws
     * ClassCastException only when that branch runs, and a null changedArg fails on intValue();
     * every case ends in break, so there is no fall-through.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // classId is read on each call; any value outside 0 to 14, negatives included, reaches the
        // default branch.
        switch (this.classId) {
            case 0:
                v.t1_2 viewModel = (v.t1_2) receiver;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int change = ((Integer) changedArg).intValue();
                viewModel.getClass();
                // The second argument to V is false only when bit 4 is set and bit 0 is clear:
                // change 16 gives V(0, false), change 17 gives V(1, true), and change 0 gives V(0,
                // true).
                if (!composer.V(change & 1, (change & 17) != 16)) {
                    composer.Y();
                    break;
                } else {
                    long sp = d5.g_2.I(15);
                    // Fills only the label and the fourth slot, from d5.g_2.I(15); cases 4 and 11
                    // repeat this call with 13 and 14 and the same trailing integers 24576, 0,
                    // 262126.
                    p0.r3_2.b(this.label, null, 0L, sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    break;
                }
            case 1:
                v.t1_2 viewModel2 = (v.t1_2) receiver;
                s0.e0_2 composer2 = (s0.e0_2) composerArg;
                int change2 = ((Integer) changedArg).intValue();
                viewModel2.getClass();
                if (!composer2.V(change2 & 1, (change2 & 17) != 16)) {
                    composer2.Y();
                    break;
                } else {
                    w2.j_2 j1 = w2.j_2.j;
                    // Fills the fifth slot with w2.j_2.j and leaves the fourth empty, and the
                    // trailing integers change with that.
                    p0.r3_2.b(this.label, null, 0L, 0L, j1, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                    break;
                }
            case 2:
                v.t1_2 viewModel3 = (v.t1_2) receiver;
                s0.e0_2 composer3 = (s0.e0_2) composerArg;
                int change3 = ((Integer) changedArg).intValue();
                viewModel3.getClass();
                if (!composer3.V(change3 & 1, (change3 & 17) != 16)) {
                    composer3.Y();
                    break;
                } else {
                    long sp2 = d5.g_2.I(10);
                    // Unlike case 0, the eleventh argument is 1 and 24576 is passed in both of the
                    // following integer slots.
                    p0.r3_2.b(this.label, null, 0L, sp2, null, 0L, null, 0L, 0, false, 1, 0, null, composer3, 24576, 24576, 245742);
                    break;
                }
            case 3:
                v.t1_2 viewModel4 = (v.t1_2) receiver;
                s0.e0_2 composer4 = (s0.e0_2) composerArg;
                int change4 = ((Integer) changedArg).intValue();
                viewModel4.getClass();
                if (!composer4.V(change4 & 1, (change4 & 17) != 16)) {
                    composer4.Y();
                    break;
                } else {
                    long color2 = p1.y_2.d(4284771189L);
                    long sp3 = d5.g_2.I(14);
                    d3.k_2 icon2 = new d3.k_2(3);
                    // Adds a value from p1.y_2.d in the third slot and d3.k_2(3) in the seventh;
                    // case 8 builds the same d3.k_2(3).
                    p0.r3_2.b(this.label, null, color2, sp3, null, 0L, icon2, 0L, 0, false, 0, 0, null, composer4, 24960, 0, 261098);
                    break;
                }
            case 4:
                v.t1_2 viewModel5 = (v.t1_2) receiver;
                s0.e0_2 composer5 = (s0.e0_2) composerArg;
                int change5 = ((Integer) changedArg).intValue();
                viewModel5.getClass();
                if (!composer5.V(change5 & 1, (change5 & 17) != 16)) {
                    composer5.Y();
                    break;
                } else {
                    long sp4 = d5.g_2.I(13);
                    p0.r3_2.b(this.label, null, 0L, sp4, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262126);
                    break;
                }
            case 5:
                v.t1_2 viewModel6 = (v.t1_2) receiver;
                s0.e0_2 composer6 = (s0.e0_2) composerArg;
                int change6 = ((Integer) changedArg).intValue();
                viewModel6.getClass();
                if (!composer6.V(change6 & 1, (change6 & 17) != 16)) {
                    composer6.Y();
                    break;
                } else {
                    // The label's text is ignored: null selects the first fixed string, and any
                    // non-null value, an empty one included, selects the second.
                    String label = this.label == null ? "提交朗读" : "重试上传";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                }
            case 6:
                t6.p_2 content = (t6.p_2) receiver;
                s0.e0_2 composer7 = (s0.e0_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                content.getClass();
                // When neither bit 1 nor bit 2 of flags is set, one of them is added from
                // composer7.j(content): true adds 4 and false adds 2, so flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer7.j(content) ? 4 : 2;
                }
                // This branch masks with 19 and compares with 18, unlike the 17/16 test of the
                // others: flags 4 gives V(0, true), while flags 18 gives V(0, false) and goes to
                // Y.
                if (!composer7.V(flags & 1, (flags & 19) != 18)) {
                    composer7.Y();
                    break;
                } else {
                    i1.o_2 modifier = q.o_2.f(v.w1_2.c, p1.y_2.d(4294243572L), b0.e_2.a(20));
                    i1.o_2 paddedModifier = v.b_2.A(modifier, 14, 0.0f, 2);
                    i1.f_2 vertical = i1.b_2.n;
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, vertical, composer7, 48);
                    // The hash of composer7.T, the map from n() and the modifier from i1.a_2.c are
                    // all taken before h0 and written in after the node step below.
                    int keyHash = Long.hashCode(composer7.T);
                    c1.l_2 localMap = composer7.n();
                    i1.o_2 materialized = i1.a_2.c(paddedModifier, composer7);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    composer7.h0();
                    // S chooses between m(layoutNode) and r0(), and both paths then run the same
                    // five slot writes.
                    if (composer7.S) {
                        composer7.m(layoutNode);
                    } else {
                        composer7.r0();
                    }
                    h2.d_2 layoutSlot = h2.f_2.f;
                    // Slot writes keep one order: policy into f, local map into e, key hash into
                    // g, then x with h, then the modifier into d; the inner box repeats this order
                    // exactly.
                    s0.p_2.B(rowPolicy, composer7, layoutSlot);
                    h2.d_2 layoutSlot2 = h2.f_2.e;
                    s0.p_2.B(localMap, composer7, layoutSlot2);
                    Integer keyHashValue = keyHash;
                    h2.d_2 layoutSlot3 = h2.f_2.g;
                    s0.p_2.B(keyHashValue, composer7, layoutSlot3);
                    h2.c_2 layoutSlotModifier = h2.f_2.h;
                    s0.p_2.x(composer7, layoutSlotModifier);
                    h2.d_2 layoutSlot4 = h2.f_2.d;
                    s0.p_2.B(materialized, composer7, layoutSlot4);
                    // The fixed symbol is the row's first child, drawn before the weighted box is
                    // opened.
                    p0.r3_2.b("⌕", null, p1.y_2.d(4288455082L), d5.g_2.I(19), null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24966, 0, 262122);
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    i1.o_2 fill = new v.f1_2(1.0f, true);
                    i1.o_2 weightedModifier = v.b_2.C(fill, 6, 0.0f, 0.0f, 0.0f, 14);
                    // The box reuses layoutNode and the slot constants taken for the row, so both
                    // nodes are opened and filled by the same steps.
                    f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.d, false);
                    int keyHash2 = Long.hashCode(composer7.T);
                    c1.l_2 localMap2 = composer7.n();
                    i1.o_2 materialized2 = i1.a_2.c(weightedModifier, composer7);
                    composer7.h0();
                    if (composer7.S) {
                        composer7.m(layoutNode);
                    } else {
                        composer7.r0();
                    }
                    s0.p_2.B(boxPolicy, composer7, layoutSlot);
                    s0.p_2.B(localMap2, composer7, layoutSlot2);
                    s0.p_2.B(keyHash2, composer7, layoutSlot3);
                    s0.p_2.x(composer7, layoutSlotModifier);
                    s0.p_2.B(materialized2, composer7, layoutSlot4);
                    // Placeholder is shown only while the entered text is blank
                    if (c7.l_2.J0(this.label)) {
                        // Each branch of the placeholder test calls e0 with its own key, and the
                        // single r(false) after the if is paired with whichever one ran.
                        composer7.e0(-2000566569);
                        long hintColor = ThemeColors.hintColor;
                        long sp5 = d5.g_2.I(13);
                        p0.r3_2.b("输入课程名称…", null, hintColor, sp5, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24960, 0, 262122);
                    } else {
                        composer7.e0(-1977924500);
                    }
                    composer7.r(false);
                    // content is drawn inside the box after any placeholder and receives only bits
                    // 1 to 3 of flags through the mask 14; for example flags 5 passes 4.
                    content.f(composer7, flags & 14);
                    // These two r(true) calls pair with the two h0 calls, the inner box first and
                    // then the row, so dropping either would leave the calls unbalanced.
                    composer7.r(true);
                    composer7.r(true);
                    break;
                }
            case 7:
                v.t1_2 viewModel7 = (v.t1_2) receiver;
                s0.e0_2 composer8 = (s0.e0_2) composerArg;
                int change8 = ((Integer) changedArg).intValue();
                viewModel7.getClass();
                if (!composer8.V(change8 & 1, (change8 & 17) != 16)) {
                    composer8.Y();
                    break;
                } else {
                    p0.r3_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                }
            case 8:
                v.x_2 consentScreen = (v.x_2) receiver;
                s0.e0_2 composer9 = (s0.e0_2) composerArg;
                int change9 = ((Integer) changedArg).intValue();
                consentScreen.getClass();
                if (!composer9.V(change9 & 1, (change9 & 17) != 16)) {
                    composer9.Y();
                    break;
                } else {
                    i1.o_2 fullWidth = v.w1_2.c(i1.l_2.b, 1.0f);
                    // Applies v.b_2.A to a v.w1_2.c(i1.l_2.b, 1.0f) modifier; along with case 12,
                    // this is one of only two branches that pass a modifier to the draw call.
                    i1.o_2 spacedModifier = v.b_2.A(fullWidth, 0.0f, 11, 1);
                    // The third slot comes from field a of the object returned by
                    // composer9.l(p0.k0_2.a), the only branch where that slot is not a fixed
                    // constant or empty.
                    long primaryColor = ((p0.j0_2) composer9.l(p0.k0_2.a)).a;
                    w2.j_2 tertiary = w2.j_2.i;
                    long sp6 = d5.g_2.I(13);
                    d3.k_2 icon22 = new d3.k_2(3);
                    p0.r3_2.b(this.label, spacedModifier, primaryColor, sp6, tertiary, 0L, icon22, 0L, 0, false, 0, 0, null, composer9, 1597488, 0, 261032);
                    break;
                }
            case 9:
                v.t1_2 viewModel8 = (v.t1_2) receiver;
                s0.e0_2 composer10 = (s0.e0_2) composerArg;
                int change10 = ((Integer) changedArg).intValue();
                viewModel8.getClass();
                if (!composer10.V(change10 & 1, (change10 & 17) != 16)) {
                    composer10.Y();
                    break;
                } else {
                    p0.r3_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                v.t1_2 viewModel9 = (v.t1_2) receiver;
                s0.e0_2 composer11 = (s0.e0_2) composerArg;
                int change11 = ((Integer) changedArg).intValue();
                viewModel9.getClass();
                if (!composer11.V(change11 & 1, (change11 & 17) != 16)) {
                    composer11.Y();
                    break;
                } else {
                    long sp7 = d5.g_2.I(17);
                    w2.j_2 muted = w2.j_2.i;
                    // Uses w2.j_2.i, the same constant case 8 passes, together with the value from
                    // d5.g_2.I(17).
                    p0.r3_2.b(this.label, null, 0L, sp7, muted, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1597440, 0, 262062);
                    break;
                }
            case 11:
                v.t1_2 viewModel10 = (v.t1_2) receiver;
                s0.e0_2 composer14 = (s0.e0_2) composerArg;
                int change12 = ((Integer) changedArg).intValue();
                viewModel10.getClass();
                if (!composer14.V(change12 & 1, (change12 & 17) != 16)) {
                    composer14.Y();
                    break;
                } else {
                    long sp8 = d5.g_2.I(14);
                    p0.r3_2.b(this.label, null, 0L, sp8, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24576, 0, 262126);
                    break;
                }
            case 12:
                v.t1_2 viewModel11 = (v.t1_2) receiver;
                s0.e0_2 composer15 = (s0.e0_2) composerArg;
                int i = ((Integer) changedArg).intValue();
                viewModel11.getClass();
                if (!composer15.V(i & 1, (i & 17) != 16)) {
                    composer15.Y();
                    break;
                } else {
                    // When u6.j_2.a(label, "en-US") returns true the first fixed string is shown,
                    // otherwise the second; the label itself is never drawn here.
                    String accentName = u6.j_2.a(this.label, "en-US") ? "美音" : "英音";
                    long color3 = p1.y_2.d(4294046193L);
                    b0.d_2 shape = b0.e_2.a(20);
                    i1.o_2 aspect = q.o_2.f(i1.l_2.b, color3, shape);
                    // The result of q.o_2.f is wrapped by v.b_2.z with 10 and 4 and passed as the
                    // second argument.
                    i1.o_2 chipModifier = v.b_2.z(aspect, 10, 4);
                    long sp9 = d5.g_2.I(17);
                    long primaryContain = p1.y_2.d(4283782485L);
                    w2.j_2 accent = w2.j_2.g;
                    p0.r3_2.b(accentName, chipModifier, primaryContain, sp9, accent, 0L, null, 0L, 0, false, 0, 0, null, composer15, 1597824, 0, 262056);
                    break;
                }
            case 13:
                v.t1_2 viewModel12 = (v.t1_2) receiver;
                s0.e0_2 composer16 = (s0.e0_2) composerArg;
                int change14 = ((Integer) changedArg).intValue();
                viewModel12.getClass();
                if (!composer16.V(change14 & 1, (change14 & 17) != 16)) {
                    composer16.Y();
                    break;
                } else {
                    p0.r3_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    break;
                }
            case 14:
                v.t1_2 viewModel13 = (v.t1_2) receiver;
                s0.e0_2 composer17 = (s0.e0_2) composerArg;
                int change15 = ((Integer) changedArg).intValue();
                viewModel13.getClass();
                if (!composer17.V(change15 & 1, (change15 & 17) != 16)) {
                    composer17.Y();
                    break;
                } else {
                    // Field m of the object from composer17.l(p0.w3.a) fills the thirteenth slot,
                    // which no other branch fills, and the last integer changes with it.
                    s2.p0_2 textStyle = ((p0.v3_2) composer17.l(p0.w3.a)).m;
                    w2.j_2 j12 = w2.j_2.j;
                    p0.r3_2.b(this.label, null, 0L, 0L, j12, 0L, null, 0L, 0, false, 0, 0, textStyle, composer17, 1572864, 0, 131006);
                    break;
                }
            default:
                v.t1_2 viewModel14 = (v.t1_2) receiver;
                s0.e0_2 composer18 = (s0.e0_2) composerArg;
                int change16 = ((Integer) changedArg).intValue();
                viewModel14.getClass();
                if (!composer18.V(change16 & 1, (change16 & 17) != 16)) {
                    composer18.Y();
                    break;
                } else {
                    // Identical to cases 7, 9 and 13: the label with every other slot empty.
                    p0.r3_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
