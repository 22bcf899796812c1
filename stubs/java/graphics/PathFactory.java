// Stand-in for Compose UI's Path() and its argument check under the invented name graphics.PathFactory.
package graphics;

public final class PathFactory {
    private PathFactory() {
    }

    public static DrawPath newPath() {
        return new DrawPath(new android.graphics.Path());
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
