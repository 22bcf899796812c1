// Stand-in for foundation's text Handle (which selection handle) under the renamed app-package name the files use.
package app.ui2;

public enum x0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
