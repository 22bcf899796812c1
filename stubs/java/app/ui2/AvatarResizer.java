// Stand-in for foundation's drag-to-resize state under an invented name: resize(delta) adds a packed Offset delta
// to the current offset.
package app.ui2;

public final class AvatarResizer {
    public long offset;

    public void resize(long delta) {
        offset = o1.b_2.e(offset, delta);
    }
}
