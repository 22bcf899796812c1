// Stand-in for Material3's ripple colour given as a plain Color (the ripple factory's colour) under the invented name FixedColorSource.
package app.compose;

public class FixedColorSource {
    public final long color;

    public FixedColorSource(long color) {
        this.color = color;
    }
}
