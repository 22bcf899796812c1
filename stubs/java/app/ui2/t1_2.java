// Stand-in for foundation's TextAnnotatorScope under the renamed app-package name the files use: the initial text (a)
// and the text the annotators restyle (b).
package app.ui2;

public final class t1_2 {
    public final s2.g_2 a;
    public s2.g_2 b;

    public t1_2(s2.g_2 initialText) {
        this.a = initialText;
        this.b = initialText;
    }
}
