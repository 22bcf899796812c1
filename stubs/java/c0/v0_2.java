// Stand-in for R8's merged lambda class c0.v0_2: foundation's items(list, key) key lambda (kinds 4, 5, 9, 10 and 12), the key of the item at an index.
package c0;

public final class v0_2 implements t6.l_2 {
    public final int a;
    public final kotlin.jvm.functions.Function1 b;
    public final java.util.List c;

    public v0_2(int kind, kotlin.jvm.functions.Function1 key, java.util.List items) {
        a = kind;
        b = key;
        c = items;
    }

    @Override
    public Object g(Object index) {
        return b.invoke(c.get(((Number) index).intValue()));
    }
}
