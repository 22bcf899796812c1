/*
 * Thirteen stage constants in fixed order; ordinal values follow this declaration order, so
 * inserting a constant shifts every later ordinal.
 */
package app.practice;

public enum RecordingStage {
    JOURNAL_CLAIM_PASS,
    JOURNAL_CLAIM_REFUSED,
    CONNECT_REQUESTED,
    PACKET_SHAPE,
    HELLO_ACCEPTED,
    AUDIO_ENQUEUE_OK,
    END_ENQUEUE_OK,
    FINAL_ACCEPTED,
    FAILURE,
    AGGREGATE_CLEAN_PASS,
    AGGREGATE_CLEAN_FAIL,
    RESULT_SAVED,
    ACK
}
