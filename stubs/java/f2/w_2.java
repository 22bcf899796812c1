// Stand-in for Compose UI's LayoutCoordinates under its renamed name.
package f2;

public interface w_2 {
    /** isAttached */
    boolean G();

    /** getSize (packed IntSize) */
    long P();

    /** localPositionOf(source, relativeToSource) */
    long b0(w_2 source, long relativeToSource);

    /** localBoundingBoxOf(source, clipBounds) */
    app.geometry.FloatBounds m(w_2 source, boolean clipBounds);
}
