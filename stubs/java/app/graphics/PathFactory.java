// Stand-in for Compose UI's Path() under an invented name.
package app.graphics;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder();
    }
}
