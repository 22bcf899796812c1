// Stand-in for the runtime's ScopeMap under an invented name: a key's value is one value or an l.SetStore of them.
package app.collection;

public class MultiValueMap extends java.util.HashMap<Object, Object> {
    public Object lookup(Object key) {
        return get(key);
    }
}
