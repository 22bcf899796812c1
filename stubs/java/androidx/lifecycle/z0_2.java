// Stand-in for ViewModelProvider (renamed): gets a view model from a store by key, creating it
// through the factory when the store has none of that class; a is its ViewModelProviderImpl (get by KClass and key).
package androidx.lifecycle;

import android.app.Application;
import java.lang.reflect.Constructor;

public class z0_2 {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    final ViewModelStore store;
    final x0_2 factory;
    final e4.b_2 extras;
    public final provider.ViewModelLookup a = new provider.ViewModelLookup(this);

    public z0_2(ViewModelStore store, x0_2 factory, e4.b_2 extras) {
        this.store = store;
        this.factory = factory == null ? DEFAULT_FACTORY : factory;
        this.extras = extras == null ? e4.a_2.b : extras;
    }

    public <T extends v0_2> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends v0_2> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) return modelClass.cast(existing);
        v0_2 created = factory.create(modelClass, extras);
        store.put(key, created);
        return modelClass.cast(created);
    }

    // The default factory: a constructor taking the Application (from the extras), else a public no-arg one.
    public static final x0_2 DEFAULT_FACTORY = (modelClass, extras) -> {
        try {
            Application app = extras == null ? null : (Application) extras.get(e4.b_2.APPLICATION_KEY);
            if (app != null) {
                for (Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (p.length == 1 && p[0].isAssignableFrom(app.getClass())) return (v0_2) c.newInstance(app);
                }
            }
            return (v0_2) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    };
}
