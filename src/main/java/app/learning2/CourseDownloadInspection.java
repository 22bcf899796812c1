/*
 * Immutable result of inspecting a course download. It holds the new manifest and its raw JSON,
 * the total byte size and asset count, network and update flags, and an optional archive
 * descriptor. It also holds the previous manifest, the snapshot expected to be replaced, and two
 * flags about the source and the snapshot clock. Equality, hashing and text form cover all eleven
 * fields in declaration order.
 */
package app.learning2;

import a2.Strings;
import org.json.JSONObject;
import app.practice.AppUtils;
import util.Equality;

public final class CourseDownloadInspection {
    /**
     * Dereferenced directly in equals and hashCode, so it must be non-null. archive, expectedOld
     * and previousManifest may be null, and each then hashes as 0.
     */
    public final CachedCourseManifest manifest;
    /**
     * org.json's JSONObject keeps Object's equals and hashCode, so two inspections match only when
     * they hold the very same raw instance, not merely equal JSON. hashCode reads raw directly, so
     * hashing needs it non-null.
     */
    public final JSONObject raw;
    public final long totalBytes;
    public final int assetCount;
    public final boolean meteredNetwork;
    public final boolean update;
    public final StudentCourseArchiveDescriptor archive;
    public final ManifestActivationSnapshot expectedOld;
    public final CachedCourseManifest previousManifest;
    public final boolean sourceUnchanged;
    public final boolean snapshotClockOnly;

    public CourseDownloadInspection(CachedCourseManifest manifest, JSONObject raw, long totalBytes, int assetCount, boolean meteredNetwork, boolean update, StudentCourseArchiveDescriptor archive, ManifestActivationSnapshot expectedOld, CachedCourseManifest previousManifest, boolean sourceUnchanged, boolean snapshotClockOnly) {
        this.manifest = manifest;
        this.raw = raw;
        this.totalBytes = totalBytes;
        this.assetCount = assetCount;
        this.meteredNetwork = meteredNetwork;
        this.update = update;
        this.archive = archive;
        this.expectedOld = expectedOld;
        this.previousManifest = previousManifest;
        this.sourceUnchanged = sourceUnchanged;
        this.snapshotClockOnly = snapshotClockOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CourseDownloadInspection) {
                CourseDownloadInspection courseDownloadInspection = (CourseDownloadInspection) obj;
                // Stops at the first mismatch. Booleans and counts use ==, and nullable references
                // go through Equality.areEqual.
                if (this.manifest.equals(courseDownloadInspection.manifest) && Equality.areEqual(this.raw, courseDownloadInspection.raw) && this.totalBytes == courseDownloadInspection.totalBytes && this.assetCount == courseDownloadInspection.assetCount && this.meteredNetwork == courseDownloadInspection.meteredNetwork && this.update == courseDownloadInspection.update && Equality.areEqual(this.archive, courseDownloadInspection.archive) && Equality.areEqual(this.expectedOld, courseDownloadInspection.expectedOld) && Equality.areEqual(this.previousManifest, courseDownloadInspection.previousManifest) && this.sourceUnchanged == courseDownloadInspection.sourceUnchanged && this.snapshotClockOnly == courseDownloadInspection.snapshotClockOnly) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with manifest's hash times 31, adds raw's hash, multiplies by 31 again, then folds
        // in totalBytes as a long.
        int hash = AppUtils.addLongHash((this.raw.hashCode() + (this.manifest.hashCode() * 31)) * 31, 31, this.totalBytes);
        hash = AppUtils.addBooleanHash(AppUtils.addBooleanHash(Strings.addIntHash(this.assetCount, hash, 31), 31, this.meteredNetwork), 31, this.update);
        hash = (hash + (this.archive == null ? 0 : this.archive.hashCode())) * 31;
        hash = (hash + (this.expectedOld == null ? 0 : this.expectedOld.hashCode())) * 31;
        hash = AppUtils.addBooleanHash((hash + (this.previousManifest != null ? this.previousManifest.hashCode() : 0)) * 31, 31, this.sourceUnchanged);
        // snapshotClockOnly's boolean hash, 1231 or 1237, is added last with no trailing
        // multiplication.
        return Boolean.hashCode(this.snapshotClockOnly) + hash;
    }

    @Override
    public final String toString() {
        // Copies each field into a local first, then appends name and value pairs in declaration
        // order inside CourseDownloadInspection(...).
        CachedCourseManifest manifest = this.manifest;
        JSONObject raw = this.raw;
        long totalBytes = this.totalBytes;
        int assetCount = this.assetCount;
        boolean meteredNetwork = this.meteredNetwork;
        boolean update = this.update;
        StudentCourseArchiveDescriptor archive = this.archive;
        ManifestActivationSnapshot expectedOld = this.expectedOld;
        CachedCourseManifest previousManifest = this.previousManifest;
        boolean sourceUnchanged = this.sourceUnchanged;
        boolean snapshotClockOnly = this.snapshotClockOnly;
        StringBuilder sb = new StringBuilder();
        sb.append("CourseDownloadInspection(manifest=");
        sb.append(manifest);
        sb.append(", raw=");
        sb.append(raw);
        sb.append(", totalBytes=");
        sb.append(totalBytes);
        sb.append(", assetCount=");
        sb.append(assetCount);
        sb.append(", meteredNetwork=");
        sb.append(meteredNetwork);
        sb.append(", update=");
        sb.append(update);
        sb.append(", archive=");
        sb.append(archive);
        sb.append(", expectedOld=");
        sb.append(expectedOld);
        sb.append(", previousManifest=");
        sb.append(previousManifest);
        sb.append(", sourceUnchanged=");
        sb.append(sourceUnchanged);
        sb.append(", snapshotClockOnly=");
        sb.append(snapshotClockOnly);
        sb.append(")");
        return sb.toString();
    }
}
