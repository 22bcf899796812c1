// Stand-in for androidx.compose.runtime's RememberObserverHolder (the slot that keeps a RememberObserver) under the
// invented name the files use.
package composition;

public final class Observer {
    public final JsonResult wrapped;

    public Observer(JsonResult wrapped) {
        this.wrapped = wrapped;
    }
}
