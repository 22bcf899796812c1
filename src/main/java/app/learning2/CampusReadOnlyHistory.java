/*
 * Immutable snapshot of one owner's campus history: its results, points, notices, settlements and
 * a map of pages. Every field except settlements is dereferenced directly in equals and hashCode,
 * so those fields must be non-null. settlements may be null.
 */
package app.learning2;

import a2.Strings;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

import app.practice.AppUtils;
import util.Equality;

public final class CampusReadOnlyHistory {
    public final String ownerId;
    public final String campusName;
    /**
     * results, points and notices compare with List.equals, so element order matters. pages
     * compares with Map.equals, where only the set of entries matters.
     */
    public final List results;
    public final List points;
    public final List notices;
    public final List settlements;
    public final Map pages;

    /**
     * settlements is kept as a List.
     */
    public CampusReadOnlyHistory(String ownerId, String campusName, List results, List points, List notices, List settlements, Map pages) {
        this.ownerId = ownerId;
        this.campusName = campusName;
        this.results = results;
        this.points = points;
        this.notices = notices;
        this.settlements = settlements;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CampusReadOnlyHistory) {
                CampusReadOnlyHistory campusReadOnlyHistory = (CampusReadOnlyHistory) obj;
                if (this.ownerId.equals(campusReadOnlyHistory.ownerId) && this.campusName.equals(campusReadOnlyHistory.campusName) && this.results.equals(campusReadOnlyHistory.results) && this.points.equals(campusReadOnlyHistory.points) && this.notices.equals(campusReadOnlyHistory.notices) && Equality.areEqual(this.settlements, campusReadOnlyHistory.settlements) && this.pages.equals(campusReadOnlyHistory.pages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out, the hash folds in ownerId, campusName, results, points,
        // notices and settlements, then adds pages last without a multiplier. This is the same
        // order in which equals checks them.
        return this.pages.hashCode() + AppUtils.addObjectHash(this.settlements, (this.notices.hashCode() + ((this.points.hashCode() + ((this.results.hashCode() + Strings.addStringHash(this.ownerId.hashCode() * 31, 31, this.campusName)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CampusReadOnlyHistory(ownerId=" + this.ownerId + ", campusName=" + this.campusName + ", results=" + this.results + ", points=" + this.points + ", notices=" + this.notices + ", settlements=" + this.settlements + ", pages=" + this.pages + ")";
    }
}
