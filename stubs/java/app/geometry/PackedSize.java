// Stand-in for Compose UI's geometry Size (boxed) under an invented name.
package app.geometry;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
