/*
 * Defers one confirmation: when invoked, it builds an EventMatcher of kind 2 from the view model,
 * key and start and end values, and hands it to the local store's markConfirmed together with the
 * narration identity and the auto-submit flag. It returns markConfirmed's result. The store is
 * read from the view model at call time, not when the object is built.
 */
package app.practice;

import app.learning2.EncryptedLocalStore;

public final class SubmitRequest implements kotlin.jvm.functions.Function0 {
    public final AssessmentViewModel session;
    public final AssessmentNarrationIdentity request;
    public final boolean autoSubmit;
    public final String key;
    public final long start;
    public final long end;

    public SubmitRequest(AssessmentViewModel session, AssessmentNarrationIdentity request, boolean autoSubmit, String key, long start, long end) {
        this.session = session;
        this.request = request;
        this.autoSubmit = autoSubmit;
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        AssessmentViewModel session = this.session;
        EncryptedLocalStore store = session.localStore;
        EventMatcher matcher = new EventMatcher(session, key, start, end, 2);
        return store.markConfirmed(request, autoSubmit, matcher);
    }
}
