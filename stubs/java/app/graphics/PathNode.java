// Stand-in for Compose UI's Outline.Generic under the invented name app.graphics.PathNode: its path.
package app.graphics;

public final class PathNode {
    public final PathBuilder path;

    public PathNode(PathBuilder path) {
        this.path = path;
    }
}
