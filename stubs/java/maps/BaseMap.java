// Stand-in for kotlin.collections.AbstractMap under an invented name: hands on to the real class.
package maps;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected BaseMap() {
        super();
    }
}
