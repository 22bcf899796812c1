/*
 * Immutable value holding a point id, a signed long delta and a source string. equals compares all
 * three fields, and hashCode mixes them through AppUtils.combineHashLong, so equal points hash
 * alike.
 */
package app.learning2;

import app.practice.AppUtils;

public final class ReadOnlyPoint {
    public final String pointId;
    public final long delta;
    public final String source;

    public ReadOnlyPoint(long delta, String pointId, String source) {
        this.pointId = pointId;
        this.delta = delta;
        this.source = source;
    }

    /**
     * pointId and source must be non-null, because equals and hashCode dereference them.
     */
    public boolean equals(Object o) { return this == o || o instanceof ReadOnlyPoint && this.pointId.equals(((ReadOnlyPoint) o).pointId) && this.delta == ((ReadOnlyPoint) o).delta && this.source.equals(((ReadOnlyPoint) o).source); }
    public int hashCode() { return AppUtils.combineHashLong(this.pointId.hashCode() * 31, 31, this.delta) + this.source.hashCode(); }
    public String toString() { return "ReadOnlyPoint(id=" + this.pointId + ", delta=" + this.delta + ", source=" + this.source + ")"; }

}
