/*
 * Holds a snapshot keyed by owner id, epoch, base URL, authorization hash and date, pairing a
 * local map with a cached map and two status flags, all in final fields. matches tells whether a
 * snapshot still belongs to a given key. equals, hashCode and toString cover all nine fields.
 * copy$default derives a new snapshot from an existing one, swapping in a cached map and setting
 * the pending flag according to its mask.
 */
package app.practice;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import a2.Strings;

public final class LocalFirstReportDisplay {

    public final String ownerId;
    public final long epoch;
    public final String baseUrl;
    public final String authorizationHash;
    public final LocalDate today;
    public final Map local;
    public final Map cached;
    public final boolean readFailed;
    public final boolean localReadPending;

    // Bit 0x80 of mask defaults readFailed to false; bit 0x100 defaults localReadPending to false.
    public LocalFirstReportDisplay(String ownerId, long epoch, String baseUrl, String authorizationHash, LocalDate today, Map local, LinkedHashMap cached, boolean readFailed, int mask) {
        // Without bit 0x100, localReadPending is true. Mask 0 therefore gives localReadPending
        // true, while mask 0x180 gives readFailed false and localReadPending false.
        this(ownerId, epoch, baseUrl, authorizationHash, today, local, cached, (mask & 128) != 0 ? false : readFailed, (mask & 256) == 0);
    }

    public LocalFirstReportDisplay(String ownerId, long epoch, String baseUrl, String authorizationHash, LocalDate today, Map local, Map cached, boolean readFailed, boolean localReadPending) {
        this.ownerId = ownerId;
        this.epoch = epoch;
        this.baseUrl = baseUrl;
        this.authorizationHash = authorizationHash;
        this.today = today;
        this.local = local;
        this.cached = cached;
        this.readFailed = readFailed;
        this.localReadPending = localReadPending;
    }

    /**
     * Copies every field except two: cached takes map unless bit 64 is set, and localReadPending
     * becomes false unless bit 256 is set. For example, i = 0 yields the given map with
     * localReadPending false, while i = 320 returns a field-for-field copy.
     */
    public static LocalFirstReportDisplay copy$default(LocalFirstReportDisplay localFirstReportDisplay, Map map, int i) {
        String ownerId = localFirstReportDisplay.ownerId;
        long epoch = localFirstReportDisplay.epoch;
        String baseUrl = localFirstReportDisplay.baseUrl;
        String authorizationHash = localFirstReportDisplay.authorizationHash;
        LocalDate today = localFirstReportDisplay.today;
        Map local = localFirstReportDisplay.local;
        if ((i & 64) != 0) {
            map = localFirstReportDisplay.cached;
        }
        Map cached = map;
        boolean readFailed = localFirstReportDisplay.readFailed;
        boolean localReadPending = localFirstReportDisplay.localReadPending;
        if ((i & 256) == 0) {
            localReadPending = false;
        }
        return new LocalFirstReportDisplay(ownerId, epoch, baseUrl, authorizationHash, today, local, cached, readFailed, localReadPending);
    }

    /**
     * Compares only the five key fields, not the maps or the flags. It also requires c7.l_2.J0 to
     * be false for the stored authorizationHash, so a snapshot for which it is true never matches.
     */
    public final boolean matches(String ownerId, long epoch, String baseUrl, String authorizationHash, LocalDate today) {
        return u6.j_2.a(this.ownerId, ownerId) && this.epoch == epoch && u6.j_2.a(this.baseUrl, baseUrl) && !c7.l_2.J0(this.authorizationHash) && u6.j_2.a(this.authorizationHash, authorizationHash) && u6.j_2.a(this.today, today);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFirstReportDisplay)) {
            return false;
        }
        LocalFirstReportDisplay that = (LocalFirstReportDisplay) other;
        return u6.j_2.a(this.ownerId, that.ownerId)
                && this.epoch == that.epoch
                && u6.j_2.a(this.baseUrl, that.baseUrl)
                && u6.j_2.a(this.authorizationHash, that.authorizationHash)
                && u6.j_2.a(this.today, that.today)
                && u6.j_2.a(this.local, that.local)
                && u6.j_2.a(this.cached, that.cached)
                && this.readFailed == that.readFailed
                && this.localReadPending == that.localReadPending;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31. ownerId, today, local and cached
        // are dereferenced directly, so they must be non-null for hashing.
        return Boolean.hashCode(this.localReadPending) + AppUtils.combineHashBoolean((this.cached.hashCode() + ((this.local.hashCode() + ((this.today.hashCode() + Strings.combineHash(Strings.combineHash(AppUtils.combineHashLong(this.ownerId.hashCode() * 31, 31, this.epoch), 31, this.baseUrl), 31, this.authorizationHash)) * 31)) * 31)) * 31, 31, this.readFailed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalFirstReportDisplay(ownerId=");
        sb.append(this.ownerId);
        sb.append(", epoch=");
        sb.append(this.epoch);
        Strings.appendFields(sb, ", baseUrl=", this.baseUrl, ", authorizationHash=", this.authorizationHash);
        sb.append(", today=");
        sb.append(this.today);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(", cached=");
        sb.append(this.cached);
        sb.append(", readFailed=");
        sb.append(this.readFailed);
        sb.append(", localReadPending=");
        sb.append(this.localReadPending);
        sb.append(")");
        return sb.toString();
    }
}
