/*
 * Two-argument callback that draws one report section for an AssessmentAttempt into the given
 * Composer. The section is picked by the kind fixed at construction, and the second argument is
 * only null-checked.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class IndexedCallback implements Function2 {
    public final int kind;
    public final AssessmentAttempt target;

    public IndexedCallback(AssessmentAttempt assessmentAttempt, int index, int kind) {
        this.kind = kind;
        this.target = assessmentAttempt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Kinds 0 to 2 draw the score breakdown and 3 and 4 the grading status. Kind 5 and every
        // other value, negatives included, draw the historical scores; kind 7, for example, falls
        // to default. Every branch passes ComposerUtils.stepIndex(1) as the third argument.
        switch (kind) {
            case 0:
                ReportUtils.ScoreBreakdownSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            case 1:
                ReportUtils.ScoreBreakdownSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            case 2:
                ReportUtils.ScoreBreakdownSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            case 3:
                ReportUtils.GradingStatusSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            case 4:
                ReportUtils.GradingStatusSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            case 5:
                ReportUtils.HistoricalScoreSection(target, composer, ComposerUtils.stepIndex(1));
                break;
            default:
                ReportUtils.HistoricalScoreSection(target, composer, ComposerUtils.stepIndex(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
