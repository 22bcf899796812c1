package app.practice;

import app.learning2.StudentAssessment;

/**
 * The status pill beside an assessment's title on its result card (ResultScreenLambda case 0): finished when it holds
 * the last graded attempt, voided for a blank attempt, handed in for a discarded one, else the assessment's kind.
 */
public final class ScoreCardContent implements t6.p_2 {
    public final boolean isDiscarded;
    public final StudentAssessment assessment;
    public final boolean hasLastRecording;
    public final boolean isBlank;

    public ScoreCardContent(boolean isDiscarded, StudentAssessment assessment, boolean hasLastRecording, boolean isBlank) {
        this.isDiscarded = isDiscarded;
        this.assessment = assessment;
        this.hasLastRecording = hasLastRecording;
        this.isBlank = isBlank;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String label = this.hasLastRecording ? "\u5df2\u5b8c\u6210" : this.isBlank ? "\u5df2\u4f5c\u5e9f"
                    : this.isDiscarded ? "\u5df2\u4ea4\u5377" : this.assessment.typeLabel;
            p0.r3_2.b(label, v.b_2.z(i1.l_2.b, 10, 3), 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 262124);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
