/*
 * Declares twenty-five replay phases and nothing else, so any ordering among them comes from
 * ordinal(), which follows declaration order from UNOBSERVED to CLOSED_RETURNED.
 */
package app.practice;

public enum ReplayPhase {
    UNOBSERVED,
    REMOTE_CLOSE,
    OWNER_AFTER_CLOSE,
    RESOLUTION_SHAPE,
    REQUEST_SHAPE,
    REQUEST_TYPES,
    RESOLUTION_DIGEST,
    RESOLUTION_KIND,
    ROW_LOAD,
    ROW_KEY,
    ROW_EXPECTED_DIGEST,
    CLOSURE_SHAPE,
    CLOSURE_ID_STATE,
    ORIGINAL_INPUT_SHAPE,
    ORIGINAL_INPUT_TYPES,
    ORIGINAL_INPUT_DIGEST,
    TIMESTAMP,
    REPLAY_MATCH,
    REPLAY_VERIFY,
    ROW_STATE,
    WRITE_VALIDATE,
    WRITE_TEMP,
    WRITE_RENAME,
    STORED,
    CLOSED_RETURNED
}
