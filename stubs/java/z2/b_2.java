// Stand-in for androidx.compose.ui.text.intl.LocaleList: its locales (d) and Empty (f).
package z2;

import java.util.List;

public final class b_2 {
    public static final b_2 f = new b_2(List.of());

    public final List<a_2> d;

    public b_2(List<a_2> locales) {
        this.d = locales;
    }
}
