// Stand-in for a renamed library composable (invented name) that lays its one content lambda out within a Dp constant
// (dimension, which R8 left as unused reads in app.compose.ContentLambda). The plain renderer shows the content as it
// is; no file reads the constant's value.
package app.compose;

public final class PendingStop {
    public static float dimension;

    private PendingStop() {
    }

    public static void show(c1.h_2 content, s0.e0_2 composer, int changed) {
        host.material.M3.content(content, composer);
    }
}
