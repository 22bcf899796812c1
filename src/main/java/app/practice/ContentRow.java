/*
 * Wraps one of two row renderers as a two-argument function: invoke picks AnnotationSlot or
 * CountdownBar by variant and forwards the stored subject, value and modifier along with the
 * caller's composer.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRow implements Function2 {
    public final int variant;
    public final int changedFlags;
    /**
     * Its runtime type must match the variant, String for 0 and CountdownTimer for any other
     * value, or the cast in invoke throws ClassCastException.
     */
    public final Object subject;
    public final long value;
    public final i1.o_2 modifier;

    public ContentRow(int changedFlags, int variant, long value, i1.o_2 modifier, Object subject) {
        this.variant = variant;
        this.subject = subject;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Number) obj2).intValue();
                // changedFlags | 1 forces the lowest bit on, so 4 becomes 5 and 5 stays 5.
                AssessmentHelper.AnnotationSlot((String) this.subject, this.value, this.modifier, composer, s0.p_2.C(this.changedFlags | 1));
                break;
            default:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                ((Number) obj2).intValue();
                LessonWidgets.CountdownBar((CountdownTimer) this.subject, this.value, this.modifier, composer2, s0.p_2.C(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
