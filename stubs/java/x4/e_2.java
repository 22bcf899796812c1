// Stand-in for Coil's DiskCache.Snapshot (renamed): its metadata and data files.
package x4;

public final class e_2 {
    public final e8.z_2 a, b;

    public e_2(e8.z_2 metadata, e8.z_2 data) {
        this.a = metadata;
        this.b = data;
    }
}
