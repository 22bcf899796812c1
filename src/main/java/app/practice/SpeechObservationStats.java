/*
 * Collects diagnostic counters about speech syncing and renders them as one line of key=value
 * pairs. Every method is synchronized on the instance, and the updating methods swallow any
 * throwable, so recording never passes an error to the caller. Counts stop at Integer.MAX_VALUE
 * instead of wrapping. describe builds its line under the same lock and returns a string that
 * starts with a space, or a fixed unknown marker if building fails.
 */
package app.practice;

import e6.g_2;
import e6.f_2;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class SpeechObservationStats {
    /**
     * Starts at -1. describe passes it, together with directRecord, to
     * SpeechSupport.buildCorrelationTag.
     */
    public int directState;
    public int legacyState;
    /**
     * Holds one slot per SyncStatus constant, indexed by ordinal, with the length taken from
     * SyncStatus.entries at construction.
     */
    public final int[] directCounts;
    public final int[] legacyCounts;
    public ManualSpeechCorrelation directRecord;
    public ManualSpeechCorrelation legacyRecord;
    public String legacySelectedState;
    /**
     * Maps each HTTP status to how many times it was seen. TreeMap keeps the keys in ascending
     * numeric order.
     */
    public final TreeMap byEventHttpStatuses;
    public final TreeMap closeIfAbsentHttpStatuses;
    /**
     * Holds four slots: intent, granted, connecting and saved, in that order. A value of -1 marks
     * an unknown or rejected value.
     */
    public int[] directIntents;
    /**
     * Holds -1, or a value from 0 to 31 when set through setSentenceReasonBits.
     */
    public int sentenceReasonBits;
    public int legacySelectedPending;
    public int legacySelectedHistory;
    public ReplayPhase closureStage;
    public ReplayPhase closureFailureStage;

    public SpeechObservationStats() {
        this.directIntents = new int[]{-1, -1, -1, -1};
        this.sentenceReasonBits = -1;
        f6.a_2 entries = SyncStatus.entries;
        this.directCounts = new int[entries.a()];
        this.legacyCounts = new int[entries.a()];
        this.directState = -1;
        this.legacyState = -1;
        this.legacySelectedState = "unobserved";
        this.legacySelectedPending = -1;
        this.legacySelectedHistory = -1;
        f_2[] pairArr = new f_2[0];
        TreeMap treeMap = new TreeMap();
        f6.v_2.a1(treeMap, pairArr);
        this.byEventHttpStatuses = treeMap;
        f_2[] pairArr2 = new f_2[0];
        TreeMap treeMap2 = new TreeMap();
        f6.v_2.a1(treeMap2, pairArr2);
        this.closeIfAbsentHttpStatuses = treeMap2;
        ReplayPhase replayPhase = ReplayPhase.UNOBSERVED;
        this.closureStage = replayPhase;
        this.closureFailureStage = replayPhase;
    }

    public final synchronized void setClosureStage(ReplayPhase replayPhase) {
        try {
            this.closureStage = replayPhase;
        } catch (Throwable th) {
        }
    }

    public final synchronized void setDirectIntents(int intent, int granted, int connecting, int saved) {
        try {
            int[] iArr = {intent, granted, connecting, saved};
            ArrayList arrayList = new ArrayList(4);
            // Example: setDirectIntents(3, -5, 0, 2) stores [3, -1, 0, 2], because every negative
            // argument collapses to -1.
            for (int i10 = 0; i10 < 4; i10++) {
                int i11 = iArr[i10];
                if (i11 < 0) {
                    i11 = -1;
                }
                arrayList.add(Integer.valueOf(i11));
            }
            int[] iArr2 = new int[arrayList.size()];
            int size = arrayList.size();
            int i12 = 0;
            for (int i13 = 0; i13 < size; i13++) {
                iArr2[i12] = ((Number) arrayList.get(i13)).intValue();
                i12++;
            }
            // A new array replaces the old one rather than being written into it.
            this.directIntents = iArr2;
        } catch (Throwable th) {
        }
    }

    public final synchronized void recordHttpStatus(CloseMode mode, int status) {
        // Codes outside 100 to 599 are ignored before any map is touched.
        if (100 <= status && status < 600) {
            try {
                int ordinal = mode.ordinal();
                Map statuses;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // A mode ordinal other than 0 or 1 throws here. The catch below absorbs
                        // it, so nothing is recorded.
                        throw new d5.h_2();
                    }
                    statuses = this.closeIfAbsentHttpStatuses;
                } else {
                    statuses = this.byEventHttpStatuses;
                }
                Integer valueOf = Integer.valueOf(status);
                Integer num = (Integer) statuses.get(valueOf);
                // The sum is computed as a long and then clamped. A count already at 2147483647
                // gives 2147483648, which is stored back as 2147483647 instead of wrapping to a
                // negative number.
                long next = (num != null ? num.intValue() : 0) + 1L;
                statuses.put(valueOf, Integer.valueOf((int) (next > Integer.MAX_VALUE ? Integer.MAX_VALUE : next)));
            } catch (Throwable th) {
            }
        }
    }

    public final synchronized void countDirect(SyncStatus syncStatus) {
        try {
            int[] iArr = this.directCounts;
            int ordinal = syncStatus.ordinal();
            // Uses the same saturating increment as recordHttpStatus. A null syncStatus throws
            // NullPointerException, which the catch swallows.
            long next = iArr[syncStatus.ordinal()] + 1L;
            iArr[ordinal] = (int) (next > Integer.MAX_VALUE ? Integer.MAX_VALUE : next);
        } catch (Throwable th) {
        }
    }

    public final synchronized void countLegacy(SyncStatus syncStatus) {
        try {
            int[] iArr = this.legacyCounts;
            int ordinal = syncStatus.ordinal();
            long next = iArr[syncStatus.ordinal()] + 1L;
            iArr[ordinal] = (int) (next > Integer.MAX_VALUE ? Integer.MAX_VALUE : next);
        } catch (Throwable th) {
        }
    }

    public final synchronized void setSentenceReasonBits(int reasonBits) {
        try {
            Integer valueOf = reasonBits;
            // Example: 5 is kept, while 32 or -3 becomes -1.
            if (!(reasonBits >= 0 && reasonBits < 32)) {
                valueOf = null;
            }
            this.sentenceReasonBits = valueOf != null ? valueOf.intValue() : -1;
        } catch (Throwable th) {
        }
    }

    public final synchronized String describe() {
        Object result;
        try {
            int[] iArr = this.directIntents;
            int i11 = iArr[0];
            int i12 = iArr[1];
            int i13 = iArr[2];
            int i14 = iArr[3];
            int i15 = this.sentenceReasonBits;
            String statusCounts = f6.m_2.P0(SyncStatus.entries, "", null, null, new EventLogger(this, 2), 30);
            String directTag = SpeechSupport.buildCorrelationTag("direct", this.directState, this.directRecord);
            String legacyTag = SpeechSupport.buildCorrelationTag("legacy", this.legacyState, this.legacyRecord);
            String byEventStatuses = SpeechSupport.joinStateEntries(this.byEventHttpStatuses);
            String closeIfAbsentStatuses = SpeechSupport.joinStateEntries(this.closeIfAbsentHttpStatuses);
            String selectedState = this.legacySelectedState;
            int selectedPending = this.legacySelectedPending;
            int selectedHistory = this.legacySelectedHistory;
            String closureStageName = this.closureStage.name().toLowerCase(Locale.ROOT);
            String closureFailureStageName = this.closureFailureStage.name().toLowerCase(Locale.ROOT);
            result = " direct_intent=" + i11 + " direct_granted=" + i12 + " direct_connecting=" + i13 + " direct_saved=" + i14
                    + " sentence_reason_bits=" + i15 + statusCounts + directTag + legacyTag + " by_event_get_http_statuses=" + byEventStatuses
                    + " close_if_absent_post_http_statuses=" + closeIfAbsentStatuses + " legacy_selected_state=" + selectedState
                    + " legacy_selected_pending=" + selectedPending + " legacy_selected_history=" + selectedHistory + " closure_stage=" + closureStageName
                    + " closure_failure_stage=" + closureFailureStageName;
        } catch (Throwable th) {
            // Any throwable while building the line, such as a null closureStage making name()
            // throw, replaces the whole line with the fallback below rather than returning part of
            // it.
            result = new g_2(th);
        }
        return (String) (result instanceof g_2 ? " speech_observation=unknown" : result);
    }
}
