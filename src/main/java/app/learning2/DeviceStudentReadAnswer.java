/*
 * Immutable holder pairing a learning round record with an event and a scope JSON object.
 * Equality, hashing and the string form are all built from exactly these three fields.
 */
package app.learning2;

import org.json.JSONObject;

public final class DeviceStudentReadAnswer {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeviceStudentReadAnswer) {
            DeviceStudentReadAnswer deviceStudentReadAnswer = (DeviceStudentReadAnswer) other;
            // Each field is dereferenced directly, so an instance with a null round, event or
            // scope throws NullPointerException here instead of comparing unequal.
            if (round.equals(deviceStudentReadAnswer.round) && event.equals(deviceStudentReadAnswer.event) && scope.equals(deviceStudentReadAnswer.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them: round, then
        // event, then scope.
        return (((round.hashCode() * 31) + event.hashCode()) * 31) + scope.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceStudentReadAnswer(round=" + round + ", event=" + event + ", scope=" + scope + ")";
    }

    public DeviceStudentReadAnswer(final DeviceLearningRoundRecord roundRecord, final JSONObject event, final JSONObject scope) {
        this.round = roundRecord;
        this.event = event;
        this.scope = scope;
    }

    public final JSONObject event;
    public final JSONObject scope;
    public final DeviceLearningRoundRecord round;

}
