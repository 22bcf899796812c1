// Stand-in for Compose UI's Measurable under its renamed name.
package f2;

public interface r0_2 {
    /** measure(constraints) */
    g1_2 e(long constraints);
}
