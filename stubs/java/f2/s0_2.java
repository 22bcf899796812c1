// Stand-in for Compose UI's MeasurePolicy under its renamed name.
package f2;

import java.util.List;

public interface s0_2 {
    /** measure */
    t0_2 f(u0_2 scope, List measurables, long constraints);
}
