/*
 * Bundles what downloading a course involves: the course, an estimated byte total, an asset count,
 * whether the network is metered and whether this is an update. These are compared and hashed
 * field by field.
 */
package app.learning2;

import u6.j_2;

public final class CourseDownloadPlan {

    public final CourseSummary course;
    public final long estimatedBytes;
    public final int assetCount;
    public final boolean meteredNetwork;
    public final boolean update;

    public CourseDownloadPlan(CourseSummary course, long estimatedBytes, int assetCount,
                            boolean meteredNetwork, boolean update) {
        this.course = course;
        this.estimatedBytes = estimatedBytes;
        this.assetCount = assetCount;
        this.meteredNetwork = meteredNetwork;
        this.update = update;
    }

    public String toString() {
        return "CourseDownloadPlan(course=" + this.course + ", estimatedBytes=" + this.estimatedBytes + ", assetCount=" + this.assetCount + ", meteredNetwork=" + this.meteredNetwork + ", update=" + this.update + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and course must be non-null.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only meteredNetwork
        // shifts the result by 6*31 = 186, and flipping only update shifts it by 6.
        int byteHash = (this.course.hashCode() * 31 + Long.hashCode(this.estimatedBytes)) * 31;
        int codeHash = (Integer.hashCode(this.assetCount) + byteHash) * 31;
        int failedHash = (codeHash + Boolean.hashCode(this.meteredNetwork)) * 31;
        return failedHash + Boolean.hashCode(this.update);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDownloadPlan)) {
            return false;
        }
        CourseDownloadPlan cancellableBlock = (CourseDownloadPlan) obj;
        // course goes through j_2.a; the long, int and booleans use ==.
        return j_2.a(this.course, cancellableBlock.course)
                && this.estimatedBytes == cancellableBlock.estimatedBytes
                && this.assetCount == cancellableBlock.assetCount
                && this.meteredNetwork == cancellableBlock.meteredNetwork
                && this.update == cancellableBlock.update;
    }
}
