// Stand-in for CreationExtras (renamed): keyed values handed to a view model factory.
package e4;

import java.util.LinkedHashMap;

public class b_2 {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    public Object get(Object key) { return a.get(key); }

    public b_2 set(Object key, Object value) { a.put(key, value); return this; }
}
