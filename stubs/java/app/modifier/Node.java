// Stand-in for Compose UI's Modifier.Node under an invented name: node is the node itself, attached whether it is in
// a layout (the stand-in renderer attaches none).
package app.modifier;

public class Node {
    public final Node node = this;
    public boolean attached;
}
