/*
 * Holds a session key and seven collaborators used to load vocabulary for that session: a currency
 * check, a host factory, terminal-retention and stored-result tasks, a tracer, cached history and
 * a remote reader. Equality, hashing and printing cover all eight fields.
 */
package app.practice;

import app.ui3.MultiStepTask;
import app.ui2.QuizScreenLambda;
import app.tracing.PhaseTracer;
import kotlin.jvm.functions.Function0;

public final class VocabularyBroadAccess {
    public final String sessionKey;
    public final Function0 isCurrent;
    public final VocabularyLoader createHost;
    public final MultiStepTask retainTerminal;
    public final MultiStepTask readStoredResult;
    public final PhaseTracer diagnostic;
    public final QuizScreenLambda cachedHistory;
    public final RemoteResultReader readRemoteResult;

    /**
     * Every argument must be non-null for equals and hashCode to work, since both call methods on
     * each field.
     */
    public VocabularyBroadAccess(String sessionKey, Function0 isCurrent, VocabularyLoader createHost, MultiStepTask retainTerminal,
            MultiStepTask readStoredResult, PhaseTracer diagnostic, QuizScreenLambda cachedHistory,
            RemoteResultReader readRemoteResult) {
        this.sessionKey = sessionKey;
        this.isCurrent = isCurrent;
        this.createHost = createHost;
        this.retainTerminal = retainTerminal;
        this.readStoredResult = readStoredResult;
        this.diagnostic = diagnostic;
        this.cachedHistory = cachedHistory;
        this.readRemoteResult = readRemoteResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VocabularyBroadAccess) {
                VocabularyBroadAccess other = (VocabularyBroadAccess) o;
                // Collaborators are compared with their own equals, so two bundles are equal only
                // when every collaborator is.
                if (sessionKey.equals(other.sessionKey) && isCurrent.equals(other.isCurrent)
                        && createHost.equals(other.createHost) && retainTerminal.equals(other.retainTerminal)
                        && readStoredResult.equals(other.readStoredResult) && diagnostic.equals(other.diagnostic)
                        && cachedHistory.equals(other.cachedHistory) && readRemoteResult.equals(other.readRemoteResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with every field hash equal to 1, the steps give 31, then (1 + 31) * 31 = 992,
        // then 993 * 31 = 30783, and so on.
        int i = sessionKey.hashCode() * 31;
        int i1 = (isCurrent.hashCode() + i) * 31;
        int i2 = (createHost.hashCode() + i1) * 31;
        int i3 = (retainTerminal.hashCode() + i2) * 31;
        int i4 = (readStoredResult.hashCode() + i3) * 31;
        int i5 = (diagnostic.hashCode() + i4) * 31;
        int i6 = (cachedHistory.hashCode() + i5) * 31;
        return readRemoteResult.hashCode() + i6;
    }

    @Override
    public final String toString() {
        // Each field is printed through its own toString.
        return "VocabularyBroadAccess(sessionKey=" + sessionKey + ", isCurrent=" + isCurrent + ", createHost=" + createHost + ", retainTerminal="
                + retainTerminal + ", readStoredResult=" + readStoredResult + ", diagnostic=" + diagnostic + ", cachedHistory=" + cachedHistory + ", readRemoteResult="
                + readRemoteResult + ")";
    }
}
