// Stand-in for foundation's LazyLayoutItemContentFactory under its renamed name: the saveable state holder (a) and
// the item provider's lambda (b); b(key) is an item's content type, which the stand-in's intervals do not carry.
package y;

public final class v_2 {
    public final Object a;
    public final t6.a_2 b;

    public v_2(Object saveableStateHolder, t6.a_2 itemProvider) {
        this.a = saveableStateHolder;
        this.b = itemProvider;
    }

    /** getContentType(key) */
    public Object b(Object key) {
        return null;
    }
}
