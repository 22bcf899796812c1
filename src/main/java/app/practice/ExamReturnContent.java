/*
 * Composable lambda body that holds a label size and emits one fixed text label with it. On
 * invoke, the first argument is ignored and the second is used as the composer.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExamReturnContent implements Function3 {
    public final long $labelSp;

    public ExamReturnContent(long j) {
        this.$labelSp = j;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedFlags) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int i = (Integer) changedFlags;
        // Whether the label is emitted depends on composer.V, given the low bit of the changed
        // flags and whether bits 0x11 differ from 16; otherwise composer.Y is called instead.
        if (composer.V(i & 1, (i & 0x11) != 16)) {
            long fontSize = d5.g_2.I(13);
            w2.j_2 fontWeight = w2.j_2.i;
            p0.r3_2.b("返回考试", null, this.$labelSp, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
