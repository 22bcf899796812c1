// Stand-in for Compose UI's SubcomposeMeasureScope under its renamed name.
package f2;

import java.util.List;

public interface s1_2 extends u0_2 {
    /** subcompose(slotId, content) */
    List A(Object slotId, t6.p_2 content);

    /** isLookingAhead */
    default boolean t() {
        return false;
    }
}
