// Stand-in for Compose UI's ModifierNodeElement under an invented name: an element of a modifier chain that makes
// and updates a Modifier.Node; the stand-in renderer carries it.
package app.node;

public abstract class NodeElement implements i1.o_2 {
    public abstract app.modifier.Node create();

    public abstract void update(app.modifier.Node node);
}
