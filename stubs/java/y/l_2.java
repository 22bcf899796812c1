// Stand-in for foundation's lazy layout statics under their renamed name.
package y;

public final class l_2 {
    /** The visible items' order: by index. */
    public static final java.util.Comparator<Object> a = (first, second) -> Integer.compare(((x.l_2) first).a, ((x.l_2) second).a);

    private l_2() {
    }

    /** LazySaveableStateHolderProvider(content): content gets the remembered saveable state holder. */
    public static void c(c1.h_2 content, s0.e0_2 composer, int changed) {
        content.e(f1.j_2.e(composer), composer, 0);
    }

    /** findIndexByKey(key, lastKnownIndex): the index again by key when the item at it has another key */
    public static int f(int index, Object key, x.h_2 itemProvider) {
        if (key == null || itemProvider.c() == 0) return index;
        if (index < itemProvider.c() && key.equals(itemProvider.d(index))) return index;
        int found = itemProvider.d.c(key);
        return found != -1 ? found : index;
    }

    /** SkippableItem(itemProvider, saveableStateHolder, index, key): composes the item's content */
    public static void d(x.h_2 itemProvider, Object saveableStateHolder, int index, Object key, s0.e0_2 composer, int changed) {
        i_2 interval = itemProvider.b.a.b(index);
        Object content = interval.c.content;
        int local = index - interval.a;
        if (content instanceof t6.r_2) {
            ((t6.r_2) content).k(itemProvider.c, local, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) content).invoke(itemProvider.c, local, composer.c, 0);
        } else {
            host.material.M3.content(content, itemProvider.c, composer);
        }
    }
}
