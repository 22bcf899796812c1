// Stand-in for foundation-layout's BoxWithConstraintsScope under an invented name.
package app.ui.layout;

public interface LayoutScope {
    /** getMaxWidth (dp) */
    float maxWidth();
}
