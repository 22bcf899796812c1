// Stand-in for the Popup's DisposableEffect lambda under an invented name: its result dismisses the popup's window.
package popup;

public final class PopupDisposer implements functions.Callback2<Object, Object> {
    final PopupWindowLayout layout;

    public PopupDisposer(PopupWindowLayout layout, int kind) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object scope) {
        return (s0.x_2) layout::dismiss;
    }
}
