/*
 * Holds the resume state for SpeechSupport.syncLesson, which r calls again with null arguments and
 * this object after storing the result and setting the top bit of resumeLabel.
 */
package app.practice;

public final class LessonSyncContinuation extends k6.c_2 {
    public r7.g_2 cache;
    public Object result;
    public int resumeLabel;

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return SpeechSupport.syncLesson(null, null, null, this);
    }

    public LessonSyncContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
