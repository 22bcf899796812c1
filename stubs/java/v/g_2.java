// Stand-in for foundation-layout's Arrangement.Vertical as the lazy lists take it, under its renamed name.
package v;

public interface g_2 {
    /** spacing (dp) */
    default float a() {
        return 0f;
    }
}
