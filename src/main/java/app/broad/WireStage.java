/*
 * Six stage constants; declaration order fixes their ordinal() and compareTo ordering.
 */
package app.broad;

public enum WireStage {
    WIRE_INTENT,
    WIRE_COMMITTED,
    BEFORE_ACK,
    ACK_COMMITTED,
    STATE_COMMITTED,
    HISTORY_ROW;
}
