// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel is an AAR that Maven Central does not
// serve): closeables and keyed tags that clear() closes before onCleared().
package androidx.lifecycle;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared;

    public ViewModel() { }

    protected void onCleared() { }

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) { close(closeable); return; }
        synchronized (closeables) { closeables.add(closeable); }
    }

    public final void clear() {
        cleared = true;
        ArrayList<Object> all = new ArrayList<>();
        synchronized (tags) { all.addAll(tags.values()); }
        synchronized (closeables) { all.addAll(closeables); }
        for (Object o : all) close(o);
        onCleared();
    }

    public boolean isCleared() { return cleared; }

    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T value) {
        T previous;
        synchronized (tags) {
            previous = (T) tags.get(key);
            if (previous == null) tags.put(key, value);
        }
        T result = previous == null ? value : previous;
        if (cleared) close(result);
        return result;
    }

    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        synchronized (tags) { return (T) tags.get(key); }
    }

    private static void close(Object o) {
        try {
            if (o instanceof AutoCloseable) ((AutoCloseable) o).close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
