package app.learning2;

import app.course.CourseDataKt;
import k6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Callback2;

/**
 * Loads the course graph from the offline database. A null snapshot returns null without touching
 * the database.
 */
public final class FetchResultAction extends i_2 implements Callback2 {
    public final ManifestActivationSnapshot service;
    public final CourseCache session;
    public final boolean retryEnabled;
    public final CourseSummary request;
    public final String token;

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        // Each call runs a fresh instance with the same captured values, bound to the given
        // completion.
        return new FetchResultAction(service, session, token, request, retryEnabled, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseDataKt.throwIfFailure(result);
        ManifestActivationSnapshot snapshot = this.service;
        if (snapshot != null) {
            OfflineCourseDatabase offlineCourseDatabase = session.database;
            // retryEnabled is inverted here. The last argument is true exactly when retry is
            // disabled.
            return offlineCourseDatabase.loadGraphWithMemory(token, request.authorizationId, snapshot, !retryEnabled);
        }
        return null;
    }

    public FetchResultAction(ManifestActivationSnapshot manifestActivationSnapshot, CourseCache courseCache, String token, CourseSummary courseSummary, boolean retryEnabled, Continuation continuation) {
        super(1, continuation);
        this.service = manifestActivationSnapshot;
        this.session = courseCache;
        this.token = token;
        this.request = courseSummary;
        this.retryEnabled = retryEnabled;
    }
}
