// Stand-in for Compose UI's ContentScale.Companion under its renamed name.
package f2;

public final class h_2 {
    /** Crop */
    public static final i_2 a = new i_2() {
    };
    /** Fit */
    public static final i_2 b = new i_2() {
    };

    private h_2() {
    }
}
