// Stand-in for Material3's LocalContentColor under the invented name LocalContentColors: the stand-in renderer's content colour local.
package app.compose;

public final class LocalContentColors {
    public static final s0.g2_2 LOCAL = host.material.M3.CONTENT_COLOR;

    private LocalContentColors() {
    }
}
