// Stand-in for Coil's buffered ImageSource (renamed): the bytes, their file system and metadata.
package w4;

public final class s_2 implements q_2 {
    public final e8.h_2 a;
    public final e8.o_2 b;
    public final Object c;

    public s_2(e8.h_2 buffer, e8.o_2 fileSystem, Object metadata) {
        this.a = buffer;
        this.b = fileSystem;
        this.c = metadata;
    }
}
