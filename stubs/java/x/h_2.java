// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider (the lazy list's item provider): its interval
// content (b) and the item scope its items are composed in (c).
package x;

public class h_2 {
    public final f_2 b;
    public final c_2 c;

    public h_2(f_2 content, c_2 itemScope) {
        this.b = content;
        this.c = itemScope;
    }
}
