// Stand-in for R8's merged statics d5.g_2: the Compose UI member (TextUnit sp), the kotlin.collections members (listOf, listOfNotNull, arrayListOf,
// the list builder, lastIndex, the overflow throws) and FilesKt.resolve.
package d5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class g_2 {
    /** the Int.sp extension: a TextUnit of type sp (1 in the upper half) packed with its float value */
    public static long I(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static List M(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List N(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static java.util.ArrayList h(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static g6.b_2 u() {
        return new g6.b_2();
    }

    public static g6.b_2 n(g6.b_2 builder) {
        return builder;
    }

    public static int F(List list) {
        return list.size() - 1;
    }

    public static void k0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void l0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static java.io.File s(java.io.File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }
}
