// Stand-in for androidx.compose.material3.NavigationBarItemColors (seven colours).
package p0;

public final class k1_2 {
    public final long a, b, c, d, e, f, g;

    public k1_2(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText,
                long disabledIcon, long disabledText) {
        a = selectedIcon;
        b = selectedText;
        c = indicator;
        d = unselectedIcon;
        e = unselectedText;
        f = disabledIcon;
        g = disabledText;
    }
}
