/*
 * Packs several small lambdas into one Function3 class, chosen by the index given at construction.
 * Each invoke switches on index and casts the three untyped arguments to what that branch needs,
 * so callers must pass matching types or a ClassCastException follows. Indexes 0 to 3, 7, 8 and
 * any other value pass a fixed escaped string to p0.r3_2.b. Index 4 and index 5 measure a child
 * and shrink one dimension by twice a padding. Index 6 hands a nested call built from scope.c to
 * v.n_2.a. Text branches return Unit; layout branches return the result of scope.m0.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch of invoke; it is set once and read on every call.
     */
    public final int index;

    public ComposableLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.index) {
            case 0:
                {
                    // first is ignored in text branches; second must be the composer and third an
                    // Integer flag word.
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    // (changed & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01
                    // clear. For example, changed=16 takes the else branch and calls composer.Y,
                    // while changed=0 or changed=17 calls b with the label. changed & 1 is passed
                    // to V alongside.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The trailing constants 6, 0 and 262142 are the same in every text
                        // branch; only the literal differs.
                        p0.r3_2.b("\u660e\u786e\u5f00\u59cb\u65b0\u4e00\u8f6e", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u67e5\u770b\u66f4\u65e9\u7684\u5df2\u540c\u6b65\u8bb0\u5f55", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u6536\u8d77\u5386\u53f2\u7ed3\u679c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u8bcd\u8868\u6765\u6e90\u4e0e\u8bb8\u53ef", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    f2.u0_2 scope = (f2.u0_2) first;
                    f2.r0_2 measurable = (f2.r0_2) second;
                    e3.a_2 constraints = (e3.a_2) third;
                    // padding comes from scope.Q applied to q0.b_2.a, and doubled is the amount
                    // taken off both sides together.
                    int padding = scope.Q(q0.b_2.a);
                    long value = constraints.a;
                    int doubled = padding * 2;
                    // Measure with the horizontal padding removed, then lay out narrower by the same amount
                    f2.g1_2 placeable = measurable.e(e3.b_2.i(doubled, 0, value));
                    int height = placeable.e;
                    // Worked example: padding 8 gives doubled 16, so constraints go through
                    // e3.b_2.i(16, 0, value). A child with d=100 and e=40 then yields a layout 84
                    // wide and 40 high, with the child placed via q0.a_2(8, 1, placeable).
                    int width = placeable.d - doubled;
                    q0.a_2 placement = new q0.a_2(padding, 1, placeable);
                    return scope.m0(width, height, f6.s_2.d, placement);
                }
            case 5:
                {
                    f2.u0_2 scope = (f2.u0_2) first;
                    f2.r0_2 measurable = (f2.r0_2) second;
                    e3.a_2 constraints = (e3.a_2) third;
                    // Mirrors index 4 on the other axis. The padding key is q0.b_2.b, doubled is
                    // the second argument of e3.b_2.i, and q0.a_2 gets 0 as its middle argument.
                    int padding = scope.Q(q0.b_2.b);
                    long value = constraints.a;
                    int doubled = padding * 2;
                    // Measure with the vertical padding removed, then lay out shorter by the same amount
                    f2.g1_2 placeable = measurable.e(e3.b_2.i(0, doubled, value));
                    // With padding 8, a child with e=40 gives a height of 24 while width stays
                    // placeable.d.
                    int height = placeable.e - doubled;
                    int width = placeable.d;
                    q0.a_2 placement = new q0.a_2(padding, 0, placeable);
                    return scope.m0(width, height, f6.s_2.d, placement);
                }
            case 6:
                {
                    r.c_2 scope = (r.c_2) first;
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    // When bits 0x06 of changed are clear, composer.h(scope) fills them with 4 or
                    // 2. The later test (changed & 0x13) != 18 is false only when bits 0x10 and
                    // 0x02 are set and 0x01 is clear; changed=18, for example, calls composer.Y.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(scope) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        // The argument is built inside out: i1.l_2.b passes through v.b_2.A, then
                        // v.w1_2.c with 1.0F, then v.w1_2.e with r.e_2.k, then q.o_2.f with
                        // scope.c and p1.y_2.b.
                        v.n_2.a(q.o_2.f(v.w1_2.e(v.w1_2.c(v.b_2.A(i1.l_2.b, 0.0F, r.e_2.l, 1), 1.0F), r.e_2.k), scope.c,
                                p1.y_2.b), composer, 0);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u5141\u8bb8\u5b89\u88c5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u53d6\u6d88\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            // Any index outside 0 to 8 lands here, so this text branch is also the fallback.
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) second;
                    int changed = (Integer) third;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b("\u68c0\u67e5\u5e76\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
