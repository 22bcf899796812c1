// Stand-in for androidx.compose.ui.text.VerbatimTtsAnnotation.
package s2;

public final class r0_2 {
    public final String a;

    public r0_2(String verbatim) {
        this.a = verbatim;
    }
}
