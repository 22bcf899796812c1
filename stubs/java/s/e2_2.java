// Stand-in for foundation's ScrollableState under its renamed name.
package s;

public interface e2_2 {
    /** scroll(scrollPriority, block) */
    Object b(app.playback.f1_2 priority, t6.p_2 block, k6.c_2 continuation);

    /** isScrollInProgress */
    boolean c();

    /** dispatchRawDelta(delta): the delta consumed */
    float e(float delta);

    /** canScrollBackward */
    default boolean d() {
        return true;
    }

    /** canScrollForward */
    default boolean a() {
        return true;
    }
}
