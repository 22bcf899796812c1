// Stand-in for LifecycleRegistry under its renamed Lifecycle name: a real androidx.lifecycle.Lifecycle
// that keeps its observers in step with the current state c; a(observer) adds, f(observer) removes.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class w_2 extends Lifecycle {
    public p_2 c = p_2.INITIALIZED;
    final WeakReference<LifecycleOwner> owner;
    final LinkedHashMap<LifecycleObserver, Entry> observers = new LinkedHashMap<>();

    static final class Entry {
        final LifecycleEventObserver observer;
        p_2 state;

        Entry(LifecycleEventObserver observer, p_2 state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public w_2(LifecycleOwner owner) { this.owner = new WeakReference<>(owner); }

    public void a(LifecycleObserver observer) { addObserver(observer); }

    public void f(LifecycleObserver observer) { removeObserver(observer); }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry e = new Entry(Lifecycling.lifecycleEventObserver(observer), c == p_2.DESTROYED ? p_2.DESTROYED : p_2.INITIALIZED);
        observers.put(observer, e);
        sync(e);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    @Override
    public Lifecycle.State getCurrentState() { return c.real(); }

    public void handleLifecycleEvent(Lifecycle.Event event) { moveTo(p_2.of(event.getTargetState())); }

    public void setCurrentState(Lifecycle.State state) { moveTo(p_2.of(state)); }

    public void moveTo(p_2 next) {
        if (c == next) return;
        if (c == p_2.INITIALIZED && next == p_2.DESTROYED) throw new IllegalStateException("no event down from INITIALIZED");
        c = next;
        for (Entry e : new ArrayList<>(observers.values())) sync(e);
        if (c == p_2.DESTROYED) observers.clear();
    }

    void sync(Entry e) {
        LifecycleOwner o = owner.get();
        if (o == null) return;
        while (e.state.compareTo(c) < 0 && observers.containsValue(e)) {
            Lifecycle.Event up = Lifecycle.Event.upFrom(e.state.real());
            e.state = p_2.of(up.getTargetState());
            e.observer.onStateChanged(o, up);
        }
        while (e.state.compareTo(c) > 0 && observers.containsValue(e)) {
            Lifecycle.Event down = Lifecycle.Event.downFrom(e.state.real());
            e.state = p_2.of(down.getTargetState());
            e.observer.onStateChanged(o, down);
        }
    }

    public int getObserverCount() { return observers.size(); }

}
