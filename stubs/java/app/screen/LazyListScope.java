// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name app.screen.LazyListScope: the lazy list's
// content scope x.f_2 is one, so a cast to this name works.
package app.screen;

public interface LazyListScope {
    /** item(key, content) */
    static void item(LazyListScope scope, Object key, Object content, int mask) {
        x.f_2.a((x.f_2) scope, key, content, mask);
    }

    /** items(count, key, contentType, itemContent) */
    default void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        ((x.f_2) this).b(count, key, contentType, itemContent);
    }
}
