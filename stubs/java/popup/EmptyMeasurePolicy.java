// Stand-in for the Popup's SimpleStack measure policy under an invented name: its children stacked at the top start,
// a Box policy of the stand-in renderer.
package popup;

public final class EmptyMeasurePolicy {
    public static final host.ui.AnyPolicy INSTANCE = host.ui.AnyPolicy.box(i1.b_2.d);

    private EmptyMeasurePolicy() {
    }
}
