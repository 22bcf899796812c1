/*
 * Renders a read-failure screen by passing a title, the stored message, a retry label and the
 * retry callback to EvaluationUtils.ErrorState. The variant picks the title: 0, 1 and 2 each have
 * their own, 3 through 6 share a generic one, and any other value, including negatives, gets the
 * account title. Only variant 1 replaces a null message with an empty string.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReadErrorContent implements Function3 {
    /**
     * Only values 0 to 6 have their own case, and every other value falls through to default.
     */
    public final int variant;
    public final String message;
    public final Function0 onRetry;

    public ReadErrorContent(int i, String str, Function0 callback) {
        this.variant = i;
        this.message = str;
        this.onRetry = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        x.c_2 scope = (x.c_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        // The flags argument is unboxed from Integer, so a null value throws NullPointerException.
        int iIntValue = (Integer) obj3;
        // Keeps bits 0 and 4 of the flags. For example, flags 16 gives 16, so V receives false,
        // while flags 17 gives 17 and V receives true.
        int changed = iIntValue & 0x11;
        switch (variant) {
            case 0:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("通知读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    // When V returns false, ErrorState is not called and only Y runs. Every case
                    // shares this shape.
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    String message = this.message;
                    // A null message is replaced by "" in this variant only. The other cases pass
                    // the message as it is.
                    EvaluationUtils.ErrorState("备忘本读取失败", message == null ? "" : message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("测试成绩读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    // Variants 3 through 6 produce identical calls, so changing the generic title
                    // means editing all four cases.
                    EvaluationUtils.ErrorState("读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 5:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 6:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            // Any variant outside 0 to 6 lands here and uses the account title.
            default:
                if (composer.V(iIntValue & 1, changed != 16)) {
                    EvaluationUtils.ErrorState("账户信息读取失败", this.message, null, "重试", this.onRetry, composer, 3078, 4);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
