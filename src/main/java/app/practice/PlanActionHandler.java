/*
 * Dispatches four unrelated two-argument actions against one AssessmentViewModel, chosen by kind.
 * Kind 0 draws a control whose click calls dismissDownloadPlan. Kinds 1 and 2 report a key and a
 * value as a mode action for the dictation and context modes. Any other kind opens a chapter.
 * Kinds 1 and 2 leave the switch through break and reach the final return; the others return
 * inside their branch.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanActionHandler implements t6.p_2 {
    public final int kind;
    public final AssessmentViewModel viewModel;

    public PlanActionHandler(AssessmentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) obj;
                    int changed = (Integer) obj2;
                    // Kind 0 draws only when composer.V returns true. changed = 2 passes false as
                    // its second argument.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        AssessmentViewModel assessmentViewModel = this.viewModel;
                        // A new reference is created only when composer.j(viewModel) returns true
                        // or the slot holds the s0.j_2.a marker. Otherwise the stored reference is
                        // reused as the click target.
                        boolean instanceChanged = composer.j(assessmentViewModel);
                        Object objRememberedValue = composer.S();
                        if (instanceChanged || objRememberedValue == s0.j_2.a) {
                            // ViewModelActionRef names dismissDownloadPlan with its JVM signature
                            // ()V and is tied to this view model instance.
                            ViewModelActionRef dismissAction = new ViewModelActionRef(0, assessmentViewModel, AssessmentViewModel.class, "dismissDownloadPlan", "dismissDownloadPlan()V", 0, 0, 24);
                            composer.o0(dismissAction);
                            objRememberedValue = dismissAction;
                        }
                        // The casts rely on the stored ViewModelActionRef being both a u6.h_2 and
                        // a Function0.
                        p0.m_2.g((Function0) (u6.h_2) objRememberedValue, null, false, null, null, null, null, ReportUtils.dismissStyle, composer, 805306368,
                                510);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String key = (String) obj;
                    String value = (String) obj2;
                    // The mode label is fixed for each kind, and key and value pass through
                    // unchanged, so a null argument reaches trackModeAction as null.
                    this.viewModel.trackModeAction("dictation", key, value);
                    break;
                }
            case 2:
                {
                    String key = (String) obj;
                    String value = (String) obj2;
                    this.viewModel.trackModeAction("context", key, value);
                    break;
                }
            default:
                {
                    CourseSummary courseSummary = (CourseSummary) obj;
                    CachedChapter cachedChapter = (CachedChapter) obj2;
                    boolean initialLearningComplete = cachedChapter.initialLearningComplete;
                    AssessmentViewModel assessmentViewModel = this.viewModel;
                    // A chapter whose initial learning is complete goes to review. Any
                    // other chapter goes to study.
                    if (initialLearningComplete) {
                        assessmentViewModel.openChapterReview(courseSummary, cachedChapter);
                    } else {
                        assessmentViewModel.openChapterStudy(courseSummary, cachedChapter);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
