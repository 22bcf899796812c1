// Stand-in for androidx.compose.ui.text.UrlAnnotation.
package s2;

public final class q0_2 {
    public final String a;

    public q0_2(String url) {
        this.a = url;
    }
}
