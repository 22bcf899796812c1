/*
 * A two-argument composable callback with two variants; each emits one text through p0.r3_2.b, and
 * the english flag picks between that variant's two literals.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExitConfirmAction implements Function2 {
    public final int variant;
    public final boolean english;

    public ExitConfirmAction(int variant, boolean english) {
        this.variant = variant;
        this.english = english;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 uses the first pair of literals; any other variant value uses the second pair.
        switch (this.variant) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int i = (Integer) obj2;
                // The int second argument supplies the bits: bit 0, and whether the low two bits
                // differ from 2, go to composer.V. When it returns false, no text is emitted and
                // composer.Y is called instead.
                if (composer.V(i & 1, (i & 3) != 2)) {
                    p0.r3_2.b(this.english ? "先完成今日复习" : "退出本次学习？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int i = (Integer) obj2;
                if (composer.V(i & 1, (i & 3) != 2)) {
                    p0.r3_2.b(this.english ? "输入英文拼写" : "请输入英文答案", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
