// Stand-in for Compose UI's graphics Shape under its renamed name.
package p1;

public interface l0_2 {
    /** The corner radius in px that the stand-in renderer draws this shape with, for a box of w by h px. */
    default float cornerRadius(float w, float h, float density) {
        return 0f;
    }
}
