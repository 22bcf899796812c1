/*
 * Pairs the secondsByDate map with a total in milliseconds and gives the pair value equality, a
 * matching hash and a readable string.
 */
package app.learning2;

import java.util.LinkedHashMap;

public final class DeviceReportDurationWindow {
    public final LinkedHashMap secondsByDate;
    public final long totalMilliseconds;

    public DeviceReportDurationWindow(LinkedHashMap linkedHashMap, long j) {
        this.secondsByDate = linkedHashMap;
        this.totalMilliseconds = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceReportDurationWindow)) {
            return false;
        }
        DeviceReportDurationWindow deviceReportDurationWindow = (DeviceReportDurationWindow) obj;
        // Map equality ignores insertion order. Two windows holding the same entries added in
        // different orders are equal, even though toString lists them differently. Nothing here
        // checks the total against the map.
        return this.secondsByDate.equals(deviceReportDurationWindow.secondsByDate) && this.totalMilliseconds == deviceReportDurationWindow.totalMilliseconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalMilliseconds) + (this.secondsByDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceReportDurationWindow(secondsByDate=" + this.secondsByDate + ", totalMilliseconds=" + this.totalMilliseconds + ")";
    }
}
