/*
 * Immutable receipt for a legacy plan: plan id, client instance id, plan SHA-256 and the server
 * cursor. equals compares all four and calls equals on the three strings, so those must be
 * non-null.
 */
package app.learning2;

import a2.Strings;

public final class DeviceMemoryLegacyPlanReceipt {

    public final String planId;

    public final String clientInstanceId;

    public final String planSha256;

    public final int serverCursor;

    /**
     * The cursor is the first argument but the last field; the three String arguments share a
     * type, so passing them in the wrong order still compiles.
     */
    public DeviceMemoryLegacyPlanReceipt(int serverCursor, String planId, String clientInstanceId, String planSha256) {
        this.planId = planId;
        this.clientInstanceId = clientInstanceId;
        this.planSha256 = planSha256;
        this.serverCursor = serverCursor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceMemoryLegacyPlanReceipt) {
            DeviceMemoryLegacyPlanReceipt deviceMemoryLegacyPlanReceipt = (DeviceMemoryLegacyPlanReceipt) obj;
            if (this.planId.equals(deviceMemoryLegacyPlanReceipt.planId) && this.clientInstanceId.equals(deviceMemoryLegacyPlanReceipt.clientInstanceId) && this.planSha256.equals(deviceMemoryLegacyPlanReceipt.planSha256) && this.serverCursor == deviceMemoryLegacyPlanReceipt.serverCursor) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The three strings are folded with 31 in field order, then serverCursor is added without
        // a further multiply.
        return Integer.hashCode(this.serverCursor) + Strings.mixHash(Strings.mixHash(this.planId.hashCode() * 31, 31, this.clientInstanceId), 31, this.planSha256);
    }

    public final String toString() {
        return Strings.startBuilder("DeviceMemoryLegacyPlanReceipt(planId=", this.planId, ", clientInstanceId=", this.clientInstanceId, ", planSha256=").append(this.planSha256).append(", serverCursor=").append(this.serverCursor).append(")").toString();
    }
}
