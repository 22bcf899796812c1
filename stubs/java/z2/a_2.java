// Stand-in for androidx.compose.ui.text.intl.Locale: a java.util.Locale.
package z2;

public final class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        this.a = locale;
    }
}
