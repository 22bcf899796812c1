// Stand-in for kotlin.collections.builders.MapBuilder under its renamed name: b is build.
package g6;

public final class f_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public f_2 b() {
        return this;
    }
}
