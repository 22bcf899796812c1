// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name x.LazyListScope (members a
// and b, as x.f_2 has them): the lazy list's content scope x.f_2 is one.
package x;

public interface LazyListScope {
    /** item(key, content) */
    static void a(LazyListScope scope, Object key, Object content, int mask) {
        f_2.a((f_2) scope, key, content, mask);
    }

    /** items(count, key, contentType, itemContent) */
    void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent);
}
