// Stand-in for androidx.compose.material3.tokens.CheckboxTokens: the colour roles of a checkbox.
package r0;

public final class c_2 {
    /** selected container */
    public static final f_2 a = f_2.Primary;
    /** disabled container and outline */
    public static final f_2 b = f_2.OnSurface;
    /** selected icon */
    public static final f_2 c = f_2.OnPrimary;
    /** unselected disabled outline */
    public static final f_2 e = f_2.OnSurface;
    /** unselected outline */
    public static final f_2 f = f_2.OnSurfaceVariant;

    private c_2() {
    }
}
