// Stand-in for androidx.compose.ui.text.StringAnnotation: a string value.
package s2;

public final class i0_2 {
    public final String a;

    public i0_2(String value) {
        this.a = value;
    }
}
