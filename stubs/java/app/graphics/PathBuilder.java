// Stand-in for Compose UI's graphics Path under an invented name.
package app.graphics;

public final class PathBuilder extends p1.i_2 {
    public PathBuilder() {
        super(new android.graphics.Path());
    }

    public void moveTo(float x, float y) {
        g(x, y);
    }

    public void lineTo(float x, float y) {
        f(x, y);
    }
}
