// Stand-in for kotlin.reflect.KProperty0 (a property reference, itself a kotlin.Function) under the invented name provider.Lazy: get() reads the property.
package provider;

public interface Lazy<V> extends base.Key2<V> {
    V get();
}
