/*
 * Defers one of two composable calls: the payload, enabled flag and changedBits are captured up
 * front and passed on when f runs with a composer. Mode 0 casts the payload to a String and calls
 * CourseDetailScreenKt.showMessage. Every other mode casts it to an ActivityType and calls
 * EvaluationUtils.ModeContent. f always returns e6.l_2.a.
 */
package app.practice;

public final class ActionContent implements t6.p_2
{
    public final Object payload;
    public final boolean enabled;
    public final int changedBits;
    public final int mode;

    public ActionContent(Object payload, boolean enabled, int changedBits, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        switch (mode) {
            case 0:
                {
                    String message = (String) payload;
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    ((Integer) flagsObject).intValue();
                    // Bit 1 is forced on before the value reaches s0.p_2.C, so a changedBits of 4
                    // passes 5, and 5 stays 5.
                    int changedFlags = s0.p_2.C(changedBits | 1);
                    CourseDetailScreenKt.showMessage(message, enabled, composer, changedFlags);
                    break;
                }
            default:
                {
                    ActivityType activityType = (ActivityType) payload;
                    s0.e0_2 composerValue = (s0.e0_2) composerObject;
                    ((Integer) flagsObject).getClass();
                    int retainedFlags = s0.p_2.C(changedBits | 1);
                    EvaluationUtils.ModeContent(activityType, enabled, composerValue, retainedFlags);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
