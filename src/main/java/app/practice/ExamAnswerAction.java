/*
 * Holds every argument of one of two composable calls so the call can run later as a two-argument
 * function taking a composer and an Integer. The constructor chosen fixes variant: the
 * String-based constructor sets 0 and forwards to ReportUtils.ExamPrepCard, and the other sets 1
 * and forwards to q0.u_2.a. Values are stored in loosely typed fields and cast back in invoke to
 * the types that constructor took, so each branch works only with the field types its own
 * constructor supplied.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExamAnswerAction implements Function2 {
    // selects which composable the call is forwarded to
    public final int variant;
    /**
     * Typed CharSequence so it can hold either constructor's text; variant 0 casts it back to
     * String.
     */
    public final CharSequence text;
    public final Function2 content;
    /**
     * firstValue to seventhValue are typed Object because the two constructors store different
     * types in them.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    public final c1.h_2 composableLambda;
    /**
     * Stored as given; invoke sets bit 0 before passing it through s0.p_2.C.
     */
    public final int changedFlags;
    /**
     * Passed unchanged to ExamPrepCard in variant 0, but through s0.p_2.C in variant 1.
     */
    public final int defaultFlags;

    public ExamAnswerAction(CharSequence text, Function2 content, p0.o3_2 firstValue, Function3 secondValue,
            Function2 thirdValue, Function2 fourthValue, boolean firstFlag, boolean secondFlag, t.i_2 fifthValue,
            v.l1_2 sixthValue, p0.l3_2 seventhValue, c1.h_2 composableLambda, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.composableLambda = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) this.text;
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    String third = (String) this.thirdValue;
                    String fourth = (String) this.fourthValue;
                    String fifth = (String) this.fifthValue;
                    Function0 sixth = (Function0) this.sixthValue;
                    Double seventh = (Double) this.seventhValue;
                    s0.e0_2 composer = (s0.e0_2) o;
                    ((Integer) o1).getClass();
                    int changed = s0.p_2.C(this.changedFlags | 1);
                    // Arguments are reordered for ExamPrepCard: firstFlag goes after the fourth
                    // string and secondFlag after the Double, rather than side by side as they are
                    // stored.
                    ReportUtils.ExamPrepCard(text, first, second, third, fourth, this.firstFlag, fifth, sixth, seventh,
                            this.secondFlag, this.content, this.composableLambda, composer, changed, this.defaultFlags);
                    break;
                }
            default:
                {
                    p0.o3_2 first = (p0.o3_2) this.firstValue;
                    Function3 second = (Function3) this.secondValue;
                    Function2 third = (Function2) this.thirdValue;
                    Function2 fourth = (Function2) this.fourthValue;
                    t.i_2 fifth = (t.i_2) this.fifthValue;
                    v.l1_2 sixth = (v.l1_2) this.sixthValue;
                    p0.l3_2 seventh = (p0.l3_2) this.seventhValue;
                    s0.e0_2 composer = (s0.e0_2) o;
                    ((Integer) o1).getClass();
                    int changed = s0.p_2.C(this.changedFlags | 1);
                    int defaults = s0.p_2.C(this.defaultFlags);
                    // Unlike variant 0, the text is passed on as a CharSequence without a cast.
                    q0.u_2.a(this.text, this.content, first, second, third, fourth, this.firstFlag, this.secondFlag,
                            fifth, sixth, seventh, this.composableLambda, composer, changed, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 0; sixthValue must be a Function0 and seventhValue a Double, to match the casts
     * in invoke.
     */
    public ExamAnswerAction(String text, String firstValue, String secondValue, String thirdValue, String fourthValue,
            boolean firstFlag, String fifthValue, Function0 sixthValue, Double seventhValue, boolean secondFlag,
            Function2 content, c1.h_2 composableLambda, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstFlag = firstFlag;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.secondFlag = secondFlag;
        this.content = content;
        this.composableLambda = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
