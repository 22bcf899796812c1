// Stand-in for kotlin.collections.EmptyMap under an invented name: the empty map emptyMap() returns (a layout's alignment lines when none are given).
package ordering;

public final class DefaultOrder extends java.util.AbstractMap<Object, Object> {
    public static final DefaultOrder INSTANCE = new DefaultOrder();

    private DefaultOrder() {
    }

    @Override
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
