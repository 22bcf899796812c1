// Stand-in for Material3's ripple indication (app.compose.s2_2): carried, the stand-in renderer draws no ripple.
package app.compose;

public final class s2_2 {
    final float radius;

    s2_2(float radius) {
        this.radius = radius;
    }
}
