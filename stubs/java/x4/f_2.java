// Stand-in for Coil's disk cache (renamed): its size limit, file system and directory.
package x4;

public final class f_2 {
    public final long a;
    public final e8.o_2 b;
    public final e8.z_2 c;

    public f_2(long maxSize, e8.o_2 fileSystem, e8.z_2 directory) {
        this.a = maxSize;
        this.b = fileSystem;
        this.c = directory;
    }
}
