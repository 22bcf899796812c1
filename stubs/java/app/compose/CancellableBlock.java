// Stand-in for Material3's NavigationBarKt statics under an invented name: leadingOffset is IndicatorVerticalPadding,
// (active indicator height 32dp - icon size 24dp) / 2.
package app.compose;

public final class CancellableBlock {
    public static final float leadingOffset = 4.0f;

    private CancellableBlock() {
    }
}
