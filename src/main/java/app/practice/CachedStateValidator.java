/*
 * Reports whether captured values still line up with the view model: the check callback, today's
 * Shanghai date, an optional snapshot version and the report cache must all agree, and && stops at
 * the first mismatch.
 */
package app.practice;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;

public final class CachedStateValidator implements Function0 {
    public final Function0 check;
    public final LocalDate date;
    public final boolean checkSnapshot;
    public final long snapshotVersion;
    public final AssessmentViewModel store;
    public final LearningReportRequest key;

    public CachedStateValidator(Function0 check, LocalDate date, boolean checkSnapshot, long snapshotVersion, AssessmentViewModel store, LearningReportRequest key) {
        this.check = check;
        this.date = date;
        this.checkSnapshot = checkSnapshot;
        this.snapshotVersion = snapshotVersion;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Example: with checkSnapshot false the snapshot version is never compared; with it true,
        // snapshotVersion 7 against a store at 8 gives false before reportCache is consulted.
        boolean matches = (Boolean)this.check.invoke() && SpeechSupport.todayInShanghai().equals(this.date) && (!this.checkSnapshot || this.snapshotVersion == this.store.snapshotVersion) && this.store.reportCache.matches(this.key, this.store.cacheScopeKey(), this.store.cacheScopeVersion(), this.key.periodDays, this.key.periodDays);
        return matches;
    }
}
