/*
 * Keeps one process-wide Loader in an AtomicReference. getInstance returns the stored Loader, or
 * builds one through ComponentFactory and publishes it with compare-and-set, so concurrent first
 * callers all receive whichever Loader was stored first.
 */
package app.startup;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ComponentHolder {
    public static final AtomicReference instance = new AtomicReference(null);

    public static final Loader getInstance(Context context) {
        AtomicReference ref = ComponentHolder.instance;
        Object current = ref.get();
        Loader existing = current instanceof Loader ? (Loader) current : null;
        if (existing != null) {
            return existing;
        }
        // The component is created at most once and reused on every retry of the compare-and-set.
        Loader newComponent = null;
        while (true) {
            Object observed = ref.get();
            Loader retained;
            Loader candidate;
            // When another thread has already stored a Loader, that Loader is set to itself and
            // returned, and any Loader built here is dropped.
            if (observed instanceof Loader) {
                candidate = (Loader) observed;
                retained = newComponent;
            } else {
                if (newComponent == null) {
                    context.getApplicationContext();
                    t3.g_2 key = DefaultsHolder.defaultValue;
                    newComponent = ComponentFactory.createComponent(context);
                }
                candidate = newComponent;
                retained = newComponent;
            }
            do {
                if (ref.compareAndSet(observed, candidate)) {
                    return candidate;
                }
            } while (ref.get() == observed);
            newComponent = retained;
        }
    }
}
