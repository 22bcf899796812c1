// Stand-in for Material3's LocalRippleConfiguration under the invented name LocalColorOverrides: by default a configuration with no colour of its own.
package app.compose;

public final class LocalColorOverrides {
    public static final s0.g2_2 LOCAL = new s0.g2_2((t6.a_2) () -> new ColorOverride(16L));

    private LocalColorOverrides() {
    }
}
