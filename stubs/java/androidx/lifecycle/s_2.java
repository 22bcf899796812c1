// Stand-in for LifecycleEventObserver (renamed): the real interface.
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
}
