// Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner under the invented name the files use:
// dispatcher() is its navigationEventDispatcher.
package navevent;

public interface NavEventDispatcherOwner {
    Object dispatcher();
}
