/*
 * An immutable snapshot of an update: its phase, release, bytes downloaded, archive version code,
 * archive signer hash and a message. The masked constructor and copy take a bit mask whose set
 * bits pick defaults or kept values. equals and hashCode cover all six fields, so two states
 * holding the same values compare equal.
 */
package app.update;

import app.practice.AppUtils;
import a2.Strings;

public final class UpdateState {
    public final String archiveSignerSha256;
    public final Long archiveVersionCode;
    public final long downloadedBytes;
    public final String message;
    public final UpdatePhase phase;
    public final ApkReleaseMetadata release;

    /**
     * Each set bit of i replaces its argument with a default: 1 gives phase IDLE, 2 release null,
     * 4 downloadedBytes 0, 8 archiveVersionCode null, 16 message null, and 32 archiveSignerSha256
     * null.
     */
    public UpdateState(UpdatePhase updatePhase, ApkReleaseMetadata apkReleaseMetadata, long j, Long l, String str, String str2, int i) {
        this((i & 1) != 0 ? UpdatePhase.IDLE : updatePhase, (i & 2) != 0 ? null : apkReleaseMetadata, (i & 4) != 0 ? 0L : j, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : str2);
    }

    /**
     * Set bits keep the original field and clear bits take the argument. Release has no argument,
     * so it becomes null when bit 2 is clear, and downloadedBytes is always kept. Example: copy(s,
     * FAILED, null, "x", null, 42) keeps release, archive code and signer, and sets phase FAILED
     * and message "x".
     */
    public static UpdateState copy(UpdateState updateState, UpdatePhase updatePhase, Long l, String str, String str2, int i) {
        UpdatePhase updatePhase2 = (i & 1) != 0 ? updateState.phase : updatePhase;
        ApkReleaseMetadata apkReleaseMetadata = (i & 2) != 0 ? updateState.release : null;
        long j = updateState.downloadedBytes;
        Long l2 = (i & 8) != 0 ? updateState.archiveVersionCode : l;
        String str3 = (i & 16) != 0 ? updateState.message : str;
        String str4 = (i & 32) != 0 ? updateState.archiveSignerSha256 : str2;
        updateState.getClass();
        updatePhase2.getClass();
        return new UpdateState(updatePhase2, apkReleaseMetadata, j, l2, str3, str4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) obj;
        return this.phase == updateState.phase && u6.j_2.a(this.release, updateState.release) && this.downloadedBytes == updateState.downloadedBytes && u6.j_2.a(this.archiveVersionCode, updateState.archiveVersionCode) && u6.j_2.a(this.message, updateState.message) && u6.j_2.a(this.archiveSignerSha256, updateState.archiveSignerSha256);
    }

    public final int hashCode() {
        // Each field is folded in with factor 31, with null fields counting as 0; downloadedBytes
        // goes through AppUtils.combineHashLong.
        int hashCode = this.phase.hashCode() * 31;
        ApkReleaseMetadata apkReleaseMetadata = this.release;
        int combineHashLong = AppUtils.combineHashLong((hashCode + (apkReleaseMetadata == null ? 0 : apkReleaseMetadata.hashCode())) * 31, 31, this.downloadedBytes);
        Long l = this.archiveVersionCode;
        int hashCode2 = (combineHashLong + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.message;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.archiveSignerSha256;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApkUpdateState(phase=");
        sb.append(this.phase);
        sb.append(", release=");
        sb.append(this.release);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", archiveVersionCode=");
        sb.append(this.archiveVersionCode);
        Strings.appendParts(sb, ", message=", this.message, ", archiveSignerSha256=", this.archiveSignerSha256);
        return sb.append(")").toString();
    }

    public UpdateState() {
        this(UpdatePhase.IDLE, null, 0L, null, null, null);
    }

    public UpdateState(UpdatePhase updatePhase, ApkReleaseMetadata apkReleaseMetadata, long j, Long l, String str, String str2) {
        // A null phase throws NullPointerException; every other field may be null.
        updatePhase.getClass();
        this.phase = updatePhase;
        this.release = apkReleaseMetadata;
        this.downloadedBytes = j;
        this.archiveVersionCode = l;
        this.message = str;
        this.archiveSignerSha256 = str2;
    }
}
