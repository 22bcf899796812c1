/*
 * Composable lambda for a button label that depends on busy and a Boolean held in state. Variant 0
 * shows the text "提交答案" (submit answer) only when neither is true, and otherwise draws p0.p2_2.a.
 * Any other variant always shows text: "下一条" (next) when neither is true, and "请稍候" (please wait)
 * otherwise.
 */
package app.practice;

import app.course2.CourseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubmitLabelContent implements Function3 {

    public final int variant;

    public final boolean busy;

    /**
     * Read through getValue on each invoke and cast to Boolean, so it must hold a Boolean; true
     * has the same effect as busy.
     */
    public final s0.u0_2 state;

    public SubmitLabelContent(boolean busy, s0.u0_2 state, int variant) {
        this.variant = variant;
        this.busy = busy;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object flags) {
        switch (this.variant) {
            case 0:
                {
                    v.t1_2 rowScope = (v.t1_2) receiver;
                    s0.e0_2 composer = (s0.e0_2) scope;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        if (!this.busy && !(Boolean) this.state.getValue()) {
                            // Each branch calls e0 with a different key before it draws and
                            // r(false) after it.
                            composer.e0(-178845462);
                            p0.r3_2.b("提交答案", null, 0L, CourseUtils.packInt(17), w2.j_2.j, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 1597446, 0, 262062);
                            composer.r(false);
                        } else {
                            composer.e0(-178848175);
                            p0.p2_2.a(v.w1_2.j(i1.l_2.b, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v.t1_2 rowScope = (v.t1_2) receiver;
                    s0.e0_2 composer = (s0.e0_2) scope;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // Passes CourseUtils.packInt(16) and w2.j_2.g where variant 0 passes
                        // packInt(17) and w2.j_2.j, and this label never switches to p0.p2_2.a.
                        p0.r3_2.b(!((Boolean) this.state.getValue()).booleanValue() && !this.busy ? "下一条" : "请稍候",
                                null, 0L, CourseUtils.packInt(16), w2.j_2.g, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262062);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
