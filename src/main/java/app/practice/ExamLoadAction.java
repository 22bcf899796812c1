package app.practice;

import kotlin.Unit;
import app.functions.CourseStatus;
import app.functions.ExamSyncTask;
import kotlin.jvm.functions.Function2;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import ui.Modifier2;

/**
 * Holds every argument for one QuestionContent call and replays them whenever it is invoked with a
 * Composer.
 */
public final class ExamLoadAction implements Function2 {
    public final String message;
    public final ExamSyncTask onConfirm;
    public final CourseStatus onCancel;
    public final Function2 onNext;
    public final ExamSyncTask onDismiss;
    public final TestPhase host;
    public final ExamSyncTask onRetry;
    public final LearningQuestion request;
    public final LearningAnswerFeedback resolver;
    public final String tag;
    public final int level;
    public final String title;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Modifier2 style;
    public final boolean dismissible;

    /**
     * The parameter order here differs from the field order, and str is stored as title. The
     * trailing int is not kept.
     */
    public ExamLoadAction(TestPhase testPhase, LearningQuestion learningQuestion, LearningAnswerFeedback learningAnswerFeedback, String str, String message, boolean showHeader, boolean showFooter, String tag, int level, ExamSyncTask onConfirm, CourseStatus courseStatus, Function2 function2, ExamSyncTask examSyncTask, ExamSyncTask onRetry, boolean dismissible, Modifier2 modifier2, int i) {
        this.host = testPhase;
        this.request = learningQuestion;
        this.resolver = learningAnswerFeedback;
        this.title = str;
        this.message = message;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.tag = tag;
        this.level = level;
        this.onConfirm = onConfirm;
        this.onCancel = courseStatus;
        this.onNext = function2;
        this.onDismiss = examSyncTask;
        this.onRetry = onRetry;
        this.dismissible = dismissible;
        this.style = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments must stay in questionContent's parameter order. The flags passed are
        // always updateFlags(1), whatever int the caller supplied.
        CourseDetailScreenKt.questionContent(this.host, this.request, this.resolver, this.title, this.message, this.showHeader, this.showFooter, this.tag, this.level, this.onConfirm, this.onCancel, (t6.p_2) this.onNext, this.onDismiss, this.onRetry, this.dismissible, this.style, composer, ComposerUtils.updateFlags(1));
        return Unit.INSTANCE;
    }
}
