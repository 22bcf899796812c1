/*
 * Coroutine step that loads a course graph from the offline database for one account. The load
 * uses the course's authorization id and a manifest activation snapshot. invoke builds a new
 * instance with the same inputs, bound to the supplied continuation, and runs its body at once. A
 * null snapshot yields null without touching the database.
 */
package app.learning2;

import app.course.CourseDataKt;
import k6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Callback2;

public final class FetchResultAction extends i_2 implements Callback2 {
    public final ManifestActivationSnapshot snapshot;
    public final CourseCache repository;
    public final boolean forceRemote;
    public final CourseSummary course;
    public final String accountId;

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        return new FetchResultAction(snapshot, repository, accountId, course, forceRemote, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any database work starts.
        CourseDataKt.throwIfFailure(result);
        ManifestActivationSnapshot snapshot = this.snapshot;
        if (snapshot != null) {
            OfflineCourseDatabase offlineCourseDatabase = repository.database;
            // forceRemote is inverted here. The last argument, localOnly, is true exactly when no
            // remote read is forced.
            return offlineCourseDatabase.loadGraphWithMemory(accountId, course.authorizationId, snapshot, !forceRemote);
        }
        return null;
    }

    /**
     * All inputs are captured at construction, so each copy made by invoke reads the same account,
     * course, snapshot and flag.
     */
    public FetchResultAction(ManifestActivationSnapshot snapshot, CourseCache repository, String accountId, CourseSummary course, boolean forceRemote, Continuation continuation) {
        super(1, continuation);
        this.snapshot = snapshot;
        this.repository = repository;
        this.accountId = accountId;
        this.course = course;
        this.forceRemote = forceRemote;
    }
}
