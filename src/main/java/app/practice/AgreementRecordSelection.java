/*
 * Immutable value that pairs a required id with an acceptedHistory flag and compares, hashes and
 * prints both fields.
 */
package app.practice;

import util.Equality;

import java.util.Objects;

public final class AgreementRecordSelection {
    public final String id;
    public final boolean acceptedHistory;

    public AgreementRecordSelection(String id, boolean acceptedHistory) {
        // A null id fails here with NullPointerException, so hashCode can call id.hashCode()
        // without a guard.
        Objects.requireNonNull(id);
        this.id = id;
        this.acceptedHistory = acceptedHistory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AgreementRecordSelection) {
                AgreementRecordSelection other = (AgreementRecordSelection) o;
                if (Equality.areEqual(id, other.id) && acceptedHistory == other.acceptedHistory) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so the same id yields two different hashes.
        int result = id.hashCode() * 31;
        return Boolean.hashCode(acceptedHistory) + result;
    }

    @Override
    public final String toString() {
        return "AgreementRecordSelection(id=" + id + ", acceptedHistory=" + acceptedHistory + ")";
    }
}
