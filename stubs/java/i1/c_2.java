// Stand-in for Compose UI's Alignment under its renamed name.
package i1;

public interface c_2 {
    /** The Android Gravity that this alignment comes to. */
    int gravity();
}
