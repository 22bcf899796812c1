/*
 * Immutable description of one archive entry: name, size, crc, offset, flags, time and date as
 * given to the constructor. A dataOffset that starts at 0 is the only field that can change later,
 * and all eight fields take part in equals and hashCode.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;

public final class ArchiveEntry {
    public final long crc;
    public final int date;
    /**
     * Mutable and part of equals and hashCode, so setting it changes the entry's hash. Don't set
     * it while the entry is a key in a hash-based collection.
     */
    public long dataOffset = 0;
    public final int flags;
    public final String name;
    public final long offset;
    public final long size;
    public final int time;

    public ArchiveEntry(String name, long size, long crc, long offset, int flags, int time, int date) {
        this.name = name;
        this.size = size;
        this.crc = crc;
        this.offset = offset;
        this.flags = flags;
        this.time = time;
        this.date = date;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntry)) {
            return false;
        }
        ArchiveEntry archiveEntry = (ArchiveEntry) obj;
        return this.name.equals(archiveEntry.name) && this.size == archiveEntry.size && this.crc == archiveEntry.crc && this.offset == archiveEntry.offset && this.flags == archiveEntry.flags && this.time == archiveEntry.time && this.date == archiveEntry.date && this.dataOffset == archiveEntry.dataOffset;
    }

    public int hashCode() {
        // dataOffset is added last, outside the chained helpers, so changing it shifts the hash by
        // the change in Long.hashCode(dataOffset).
        return Long.hashCode(this.dataOffset) + Strings.combineHashInt(this.date, Strings.combineHashInt(this.time, Strings.combineHashInt(this.flags, AppUtils.combineHashLong(AppUtils.combineHashLong(AppUtils.combineHashLong(this.name.hashCode() * 31, 31, this.size), 31, this.crc), 31, this.offset), 31), 31), 31);
    }

    public String toString() {
        long dataOffset = this.dataOffset;
        return "Entry(name=" + this.name + ", size=" + this.size + ", crc=" + this.crc + ", offset=" + this.offset + ", flags=" + this.flags + ", time=" + this.time + ", date=" + this.date + ", dataOffset=" + dataOffset + ")";
    }
}
