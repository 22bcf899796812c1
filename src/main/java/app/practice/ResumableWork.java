/*
 * Resumes the static SpeechSupport.submitSentence: r saves the value, sets the top bit of
 * stateBits and calls it again with nulls and itself.
 */
package app.practice;

public final class ResumableWork extends k6.c_2 {

    public AssessmentSentenceSubmission generation;
    public c1.b_2 action;
    public Object result;
    public int stateBits;

    public ResumableWork(i6.c_2 dVar) {
        super(dVar);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        stateBits |= 0x80000000;
        return SpeechSupport.submitSentence(null, null, null, this);
    }
}
