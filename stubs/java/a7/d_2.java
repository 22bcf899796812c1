// Stand-in for kotlin.reflect.KProperty under its renamed name.
package a7;

public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
