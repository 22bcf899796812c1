// Stand-in for Coil's Scale (renamed).
package i5;

public enum g_2 {
    FILL, FIT
}
