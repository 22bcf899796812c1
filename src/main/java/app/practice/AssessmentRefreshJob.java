package app.practice;

import app.course.CourseDataKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One of the account's home refreshes that TeachingRecoveryJob variant 1 starts side by side; kind picks it, in the
 * order the view model lists them: 0 notifications, 1 assessments (with assignments and manifests) and the daily
 * homeworks whose startable count the Home tab shows, 2 word book,
 * 3 teacher contact, 4 the storage figures of the account. onChanged is called once the refresh is started.
 */
public final class AssessmentRefreshJob extends k6.i_2 implements Function2 {
    public final int kind;
    public final AssessmentViewModel viewModel;
    public final String accountId;
    public final Function0 onChanged;

    public AssessmentRefreshJob(AssessmentViewModel viewModel, String accountId, Function0 onChanged, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((AssessmentRefreshJob) o((Continuation) completionArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new AssessmentRefreshJob(viewModel, accountId, onChanged, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseDataKt.throwIfFailure(result);
        switch (kind) {
            case 0:
                viewModel.refreshNotifications();
                break;
            case 1:
                viewModel.refreshAssessments();
                viewModel.refreshDailyHomeworks();
                break;
            case 2:
                viewModel.refreshWordBook();
                break;
            case 3:
                viewModel.refreshTeacherContact();
                break;
            default:
                viewModel.refreshStorage(accountId);
                break;
        }
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
