package app.practice;

/**
 * The state of a speech outbox entry, as SpeechObservationStats counts its direct and legacy lookups. Declaration
 * order fixes ordinal(): the outbox's five states in the order its scan checks them.
 */
public enum SyncStatus {
    INTENT,
    GRANTED,
    CONNECTING,
    RESULT_SAVED,
    CLOSED_WITHOUT_GRANT;

    public static final f6.a_2 entries = new f6.a_2(values());
}
