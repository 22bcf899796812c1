// Stand-in for foundation's TextLayoutResultProxy under the renamed app-package name the files use: the text
// layout result it wraps (a).
package app.ui2;

public class t2_2 {
    public final s2.l0_2 a;

    public t2_2(s2.l0_2 value) {
        this.a = value;
    }
}
