/*
 * Formats and emits a one-line manual-sync result record, and separately scans and clears a map
 * held in dataNeededSet. The two constructors fill dataNeededSet differently. The flag constructor
 * stores a SpeechObservationStats, or null when verbose logging is off. The no-argument one stores
 * an m0_2. So only the first ever appends stats to the record, and clearPending requires the
 * second. isUpdating acts as a latch that stops logging after the first record is handed to the
 * log.
 */
package sync;

import app.practice.EventKindOrdinals;
import app.practice.ManualSyncCountSnapshot;
import app.practice.SessionMatcher2;
import app.practice.SpeechObservationStats;
import app.practice.SyncState;
import app.practice.ValueMapper;

import l.m0_2;



public final class ManualSyncLogger implements SyncComponent {
    public final Object dataNeededSet;
    public boolean isUpdating;
    /**
     * Reported verbatim as platform_account_id_is_70 and read nowhere else in this class.
     */
    public boolean isUpdatingNeeded;
    public boolean verboseLoggingEnabled;

    public ManualSyncLogger(boolean verboseLoggingEnabled, boolean platformAccountIdIs70) {
        this.isUpdating = false;
        this.isUpdatingNeeded = platformAccountIdIs70;
        this.verboseLoggingEnabled = verboseLoggingEnabled;
        this.dataNeededSet = verboseLoggingEnabled ? new SpeechObservationStats() : null;
    }

    // Logs the manual sync result at most once per instance.
    public synchronized void logManualSyncResult(SessionMatcher2 debug, SyncState result, ManualSyncCountSnapshot counts, ValueMapper log) {
        // Null counts throw NullPointerException here, before the verbose check and outside the
        // try, even when logging is off.
        counts.getClass();
        if (this.verboseLoggingEnabled) {
            if (this.isUpdating) {
                return;
            }
            try {
                // debug is asked twice, here and again before writing, and both answers must be
                // true; exceptions from either call, including unboxing a null Boolean, are
                // swallowed by the catch.
                boolean shouldLog = ((Boolean) debug.invoke()).booleanValue();
                if (shouldLog) {
                    boolean updatingNeeded = this.isUpdatingNeeded;
                    // A null result maps to -1, and like any ordinal outside 1 to 4 it returns
                    // without logging or setting the latch.
                    int ordinal = result == null ? -1 : EventKindOrdinals.$SwitchMap$app$practice$SyncState[result.ordinal()];
                    String resultName;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    return;
                                }
                                resultName = "Failure";
                            } else {
                                resultName = "PartialFailure";
                            }
                        } else {
                            resultName = "Success";
                        }
                    } else {
                        resultName = "NoPending";
                    }
                    boolean platformAccountIdIs70 = updatingNeeded;
                    int initialOrdinaryPending = counts.initialOrdinaryPending;
                    // Negative counts print as -1, so -5 becomes -1, while zero and positive
                    // counts print unchanged.
                    if (initialOrdinaryPending < 0) initialOrdinaryPending = -1;
                    int ordinaryPending = counts.ordinaryPending;
                    if (ordinaryPending < 0) ordinaryPending = -1;
                    int ordinaryFailed = counts.ordinaryFailed;
                    if (ordinaryFailed < 0) ordinaryFailed = -1;
                    int sentencePending = counts.sentencePending;
                    if (sentencePending < 0) sentencePending = -1;
                    int directPending = counts.directPending;
                    if (directPending < 0) directPending = -1;
                    // Only a SpeechObservationStats contributes describe() output; an m0_2 or null
                    // adds nothing.
                    SpeechObservationStats fired = this.dataNeededSet instanceof SpeechObservationStats ? (SpeechObservationStats) this.dataNeededSet : null;
                    StringBuilder sb = new StringBuilder();
                    // Example record: "stage=manual-sync-result result=Success
                    // platform_account_id_is_70=false initial_ordinary_pending=3
                    // ordinary_pending=0 ...".
                    sb.append("stage=manual-sync-result result=");
                    sb.append(resultName);
                    sb.append(" platform_account_id_is_70=");
                    sb.append(platformAccountIdIs70);
                    sb.append(" initial_ordinary_pending=");
                    sb.append(initialOrdinaryPending);
                    sb.append(" ordinary_pending=");
                    sb.append(ordinaryPending);
                    sb.append(" ordinary_failed=");
                    sb.append(ordinaryFailed);
                    sb.append(" sentence_pending=");
                    sb.append(sentencePending);
                    sb.append(" direct_pending=");
                    sb.append(directPending);
                    sb.append(fired != null ? fired.describe() : "");
                    String str = sb.toString();
                    if (((Boolean) debug.invoke()).booleanValue()) {
                        // The latch is set before log.invoke, so a log call that throws still
                        // blocks later records.
                        this.isUpdating = true;
                        log.invoke(str);
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }

    public void clearPending() {
        // The cast throws ClassCastException unless dataNeededSet is an m0_2, and reading c throws
        // NullPointerException when it is null.
        m0_2 map = (m0_2) this.dataNeededSet;
        Object[] array = map.c;
        long[] metadata = map.a;
        int length = metadata.length - 2;
        if (length >= 0) {
            // Visit every occupied slot of the map before clearing it.
            for (int group = 0; group <= length; group++) {
                long word = metadata[group];
                // The mask takes the top bit of each byte. A group is skipped when every byte has
                // that bit set and bit 0 clear, so no byte in it can be below 128.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // For group < length, (~(group - length)) >>> 31 is 0, giving 8 slots. At
                    // group == length it is 1, giving 7 slots, and the check below then ends the
                    // scan.
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 255) < 128) {
                            // Eight slots per group, so for example group 2, slot 3 reads
                            // array[19].
                            int index = (group << 3) + slot;
                            Object value = array[index];
                            if (value instanceof g6.b_2) {
                                g6.b_2 data2 = (g6.b_2) value;
                                Object[] elements = data2.elements;
                                int size = data2.size;
                                for (int position = 0; position < size; position++) {
                                    Object data3 = elements[position];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
            }
        }
        map.a();
    }

    public ManualSyncLogger() {
        // The no-argument constructor leaves isUpdating and isUpdatingNeeded at their false
        // defaults while enabling verbose logging.
        verboseLoggingEnabled = true;
        dataNeededSet = new m0_2();
    }
}
