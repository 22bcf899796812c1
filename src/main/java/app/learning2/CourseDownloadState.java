/*
 * Immutable snapshot of one course download: its status, byte counts, asset counts and an optional
 * message, with progress derived from the byte counts. A masked constructor and a static copy let
 * callers fill in defaults or carry fields over from an existing state. equals, hashCode and
 * toString all cover the same six fields.
 */
package app.learning2;


import util.Equality;



public final class CourseDownloadState {
    public final EntryStatus status;
    public final long downloadedBytes;
    public final long totalBytes;
    public final int assetCount;
    public final int completedAssets;
    public final String message;

    // Each bit of defaultsMask replaces the matching argument with its default value.
    public CourseDownloadState(EntryStatus status, long downloadedBytes, long totalBytes, int assetCount, int completedAssets, String message, int defaultsMask) {
        // Mask bits map to arguments in order: 1 is status (which becomes NotDownloaded), 2 is
        // downloadedBytes, 4 is totalBytes, 8 is assetCount, 0x10 is completedAssets and 0x20 is
        // message (which becomes null). The numeric fields default to zero. For example, mask 0x21
        // keeps every numeric argument but gives NotDownloaded and a null message.
        this((defaultsMask & 1) != 0 ? EntryStatus.NotDownloaded : status, (defaultsMask & 2) != 0 ? 0L : downloadedBytes, (defaultsMask & 4) == 0 ? totalBytes : 0L,
                (defaultsMask & 8) != 0 ? 0 : assetCount, (defaultsMask & 0x10) == 0 ? completedAssets : 0, (defaultsMask & 0x20) != 0 ? null : message);
    }

    public CourseDownloadState(EntryStatus status, long downloadedBytes, long totalBytes, int assetCount, int completedAssets, String message) {
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.assetCount = assetCount;
        this.completedAssets = completedAssets;
        this.message = message;
    }

    // Copies the state with a new status; bits of mask keep the source's totalBytes, assetCount and message.
    public static CourseDownloadState copy(CourseDownloadState state, EntryStatus status, long totalBytes, int assetCount, String message, int mask) {
        // downloadedBytes and completedAssets always come from the source, and status always comes
        // from the argument. Only bits 4, 8 and 0x20 are read, so mask 0x0C keeps the old
        // totalBytes and assetCount and takes the new message.
        long downloadedBytes = state.downloadedBytes;
        long newTotalBytes = (mask & 4) != 0 ? state.totalBytes : totalBytes;
        int newAssetCount = (mask & 8) != 0 ? state.assetCount : assetCount;
        int completedAssets = state.completedAssets;
        String newMessage = (mask & 0x20) != 0 ? state.message : message;
        return new CourseDownloadState(status, downloadedBytes, newTotalBytes, newAssetCount, completedAssets, newMessage);
    }

    public final float progress() {
        // Guards against dividing by a zero or negative total: an unknown total reports no
        // progress at all.
        if (this.totalBytes <= 0L) {
            return 0.0f;
        }
        // The ratio is computed in double and narrowed to float, with bounds 0 and 1 passed
        // alongside; for example, 50 of 200 bytes gives 0.25.
        return s3.c_2.coerceIn((float) ((double) this.downloadedBytes / (double) this.totalBytes), 0.0f, 1.0f);
    }

    public final EntryStatus getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseDownloadState)) {
            return false;
        }
        CourseDownloadState other = (CourseDownloadState) o;
        // status is compared by identity, the numeric fields by value, and message through
        // Equality, so two states match only when all six fields agree.
        if (status != other.status) {
            return false;
        }
        if (downloadedBytes != other.downloadedBytes) {
            return false;
        }
        if (totalBytes != other.totalBytes) {
            return false;
        }
        if (assetCount != other.assetCount) {
            return false;
        }
        if (completedAssets != other.completedAssets) {
            return false;
        }
        if (!Equality.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, both byte counts, both asset counts and message with multiplier 31, the
        // same fields that equals compares, so equal states hash alike; a null message adds 0.
        int bytesHash = a2.Strings.hashLong(a2.Strings.hashLong(status.hashCode() * 31, 31, downloadedBytes), 31, totalBytes);
        int assetHash = a2.Strings.hashInt(assetCount, bytesHash, 31);
        int completedHash = a2.Strings.hashInt(completedAssets, assetHash, 31);
        return completedHash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CourseDownloadState(status=");
        builder.append(status);
        builder.append(", downloadedBytes=");
        builder.append(downloadedBytes);
        builder.append(", totalBytes=");
        builder.append(totalBytes);
        builder.append(", assetCount=");
        a2.Strings.appendIntFields(builder, assetCount, ", completedAssets=", completedAssets, ", message=");
        return a2.Strings.finish(builder, message, ")");
    }
}
