// Stand-in for Compose UI's TextInputSession under an invented name: the service that opened it and its platform service.
package layout;

public final class LayoutBinding {
    public final LayoutScope scope;
    public final NodeCoroutineHandler handler;

    public LayoutBinding(LayoutScope scope, NodeCoroutineHandler handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
