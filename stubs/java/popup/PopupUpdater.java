// Stand-in for the Popup's SideEffect lambda under an invented name: hands the current parameters to its window.
package popup;

public final class PopupUpdater implements functions.Callback<Object> {
    final PopupWindowLayout layout;
    final functions.Callback onDismiss;
    final PopupOptions options;
    final Object layoutDirection;

    public PopupUpdater(PopupWindowLayout layout, functions.Callback onDismiss, PopupOptions options, Object layoutDirection) {
        this.layout = layout;
        this.onDismiss = onDismiss;
        this.options = options;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        layout.update(onDismiss, options, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
