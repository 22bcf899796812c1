// Stand-in for Coil's Precision (renamed).
package i5;

public enum d_2 {
    EXACT, INEXACT
}
