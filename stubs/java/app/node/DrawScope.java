// Stand-in for Compose UI's ContentDrawScope under an invented name: drawContent draws what the node wraps.
package app.node;

public interface DrawScope {
    void drawContent();
}
