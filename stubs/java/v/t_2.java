// Stand-in for foundation-layout's BoxWithConstraintsScope under its renamed name.
package v;

public interface t_2 {
    /** getMaxHeight (dp) */
    float a();

    /** getMaxWidth (dp) */
    float b();
}
