/*
 * Adapts SpeechObservationStats to one-argument callbacks. Modes 0 and 1 record an HTTP status
 * under two different close modes, and any other mode formats the two counters of one SyncStatus
 * into a text fragment.
 */
package app.practice;

import java.util.Locale;

public final class EventLogger implements t6.l_2 {
    public final int mode;
    public final SpeechObservationStats listener;

    public EventLogger(SpeechObservationStats listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                SpeechObservationStats listener = this.listener;
                // A null listener makes modes 0 and 1 do nothing, though e6.l_2.a is still
                // returned.
                if (listener != null) {
                    listener.recordHttpStatus(CloseMode.CLOSE_IF_ABSENT_POST, intValue);
                }
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                SpeechObservationStats listener2 = this.listener;
                if (listener2 != null) {
                    listener2.recordHttpStatus(CloseMode.BY_EVENT_GET, intValue2);
                }
                break;
            default:
                // Unlike modes 0 and 1, this branch uses listener without a null check, so it
                // needs a non-null listener and an array entry for every ordinal.
                SyncStatus syncStatus = (SyncStatus) obj;
                syncStatus.getClass();
                String lowerCase = syncStatus.name().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                SpeechObservationStats listener3 = this.listener;
                // Both counts are read at the status's ordinal, e.g. ordinal 2 reads
                // directCounts[2] for lookup_ and legacyCounts[2] for result_; the name is
                // lowercased with Locale.ROOT.
                int i = listener3.directCounts[syncStatus.ordinal()];
                String lowerCase2 = syncStatus.name().toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return " lookup_" + lowerCase + "=" + i + " result_" + lowerCase2 + "=" + listener3.legacyCounts[syncStatus.ordinal()];
        }
        return e6.l_2.a;
    }
}
