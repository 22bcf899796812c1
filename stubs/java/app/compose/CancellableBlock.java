// Stand-in for Material3's NavigationBarKt statics under an invented name: leadingOffset is IndicatorVerticalPadding,
// (active indicator height 32dp - icon size 24dp) / 2.
package app.compose;

public final class CancellableBlock {
    public static final float leadingOffset = 4.0f;

    private CancellableBlock() {
    }

    // NavigationBarItemLayout(indicatorRipple, indicator, icon, label, alwaysShowLabel,
    // alphaAnimationProgress, sizeAnimationProgress): the icon over its label; the stand-in renderer draws no indicator.
    public static void show(c1.h_2 indicatorRipple, c1.h_2 indicator, c1.h_2 icon, t6.p_2 label, boolean alwaysShowLabel,
                            t6.a_2 alphaAnimationProgress, t6.a_2 sizeAnimationProgress, s0.e0_2 composer, int changed) {
        host.material.M3.node(composer, new host.ui.LinearPolicy(true, android.view.Gravity.CENTER_VERTICAL,
                android.view.Gravity.CENTER_HORIZONTAL, 4) {
        }, null, () -> {
            host.material.M3.content(icon, composer);
            if (label != null) host.material.M3.content(label, composer);
        });
    }
}
