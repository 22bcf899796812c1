// Stand-in for kotlin.collections.ArraysKt under its renamed name: r0 toSet (setOf), o0 joinToString(""), Z copyInto.
package f6;

public final class l_2 {
    private l_2() {
    }

    public static java.util.Set r0(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static String o0(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static void Z(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
