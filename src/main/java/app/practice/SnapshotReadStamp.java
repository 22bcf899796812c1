/*
 * Immutable pairing of a PracticeMarker with a ReadStamp; two instances are equal only when both
 * parts are equal.
 */
package app.practice;

public final class SnapshotReadStamp {
    public final PracticeMarker read;
    public final ReadStamp stamp;

    public SnapshotReadStamp(PracticeMarker practiceMarker, ReadStamp readStamp) {
        this.read = practiceMarker;
        this.stamp = readStamp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnapshotReadStamp) {
                SnapshotReadStamp other = (SnapshotReadStamp) obj;
                // Both fields are dereferenced, so equals and hashCode throw NullPointerException
                // if either is null on this instance.
                return this.read.equals(other.read) && this.stamp.equals(other.stamp);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // read is weighted by 31 and stamp is added, so swapping two equal-hash parts between
        // instances changes the result.
        return this.stamp.hashCode() + this.read.hashCode() * 31;
    }

    public final String toString() {
        return "Snapshot(read=" + this.read + ", stamp=" + this.stamp + ")";
    }
}
