// Stand-in for foundation's TextContextMenuItems under the renamed app-package name the files use.
package app.ui2;

public enum u1_2 {
    Autofill
}
