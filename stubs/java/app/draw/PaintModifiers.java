// Stand-in for Compose UI's Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter)
// under the invented name app.draw.PaintModifiers: carried (the stand-in renderer shows painters through Image).
package app.draw;

public final class PaintModifiers {
    private PaintModifiers() {
    }

    public static <M> M paint(M modifier, Object painter, Object contentScale, float alpha, Object colorFilter, int mask) {
        return modifier;
    }
}
