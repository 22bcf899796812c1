// Stand-in for kotlin.collections.CollectionsKt (sorting) under its renamed name: y0 sort, z0 sortWith.
package f6;

public final class p_2 {
    private p_2() {
    }

    public static void y0(java.util.List list) {
        kotlin.collections.CollectionsKt.sort(list);
    }

    public static void z0(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
