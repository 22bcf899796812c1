// Stand-in for kotlin.reflect.KProperty under an invented name (a delegated property's slot).
package app.reflect;

public interface Slot<V> extends a7.d_2<V> {
}
