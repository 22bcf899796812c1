/*
 * Coroutine body that saves a selection on an AssessmentViewModel and then returns the result of
 * its reloadState(). invoke builds a fresh copy through o, carrying the given continuation and the
 * same captured values, and runs that copy with Unit.
 */
package app.practice;

import app.course.CourseDataKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import k6.i_2;
import kotlin.jvm.functions.Function2;

public final class PersistAndLoadTask extends i_2 implements Function2 {
    public final long $hardwareConcurrency;
    public final String $scope;
    public final AssessmentViewModel this$0;

    public PersistAndLoadTask(long j, Continuation continuation, String str, AssessmentViewModel assessmentViewModel) {
        super(2, continuation);
        this.this$0 = assessmentViewModel;
        this.$hardwareConcurrency = j;
        this.$scope = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistAndLoadTask) o((Continuation) obj2, (e7.y_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        // Copies all three captured values, so each run persists the same value and scope.
        return new PersistAndLoadTask(this.$hardwareConcurrency, continuation, this.$scope, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first, so a failure is raised before anything is persisted.
        CourseDataKt.throwIfFailure(obj);
        // Persisting comes before reloadState, so the reload runs only after the save call has
        // returned.
        this.this$0.persistSelection(this.$hardwareConcurrency, this.$scope);
        this.this$0.repository.getClass();
        return this.this$0.reloadState();
    }
}
