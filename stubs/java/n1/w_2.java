// Stand-in for Compose UI's FocusState under its renamed name.
package n1;

public interface w_2 {
    /** isFocused */
    boolean b();
}
